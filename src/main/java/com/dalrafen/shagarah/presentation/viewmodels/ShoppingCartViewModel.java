/*
 * Backs a shopping cart screen. It adds items to a user's cart, loads the cart contents, address
 * and phone, and saves the address and phone through DatabaseRepository. Each read runs on the io
 * scheduler and delivers on the main thread into its own MediatorLiveData, while every failure
 * writes its message to the single errorState. All observer subscriptions go into one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Address;
import com.dalrafen.shagarah.data.models.StoreItemCart;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ShoppingCartViewModel extends ViewModel {
    /**
     * Every observer in this class registers its subscription here in onSubscribe.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private MediatorLiveData<List<StoreItemCart>> userCartItemsLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Boolean> addingItemLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Address> addressLiveData = new MediatorLiveData<>();
    private MediatorLiveData<String> phoneLiveData = new MediatorLiveData<>();
    private MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private DatabaseRepository databaseRepository;

    @Inject
    public ShoppingCartViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unlike clear, dispose also makes the container dispose any subscription added later, so
        // callbacks cannot register after the view model is gone.
        disposable.dispose();
    }

    /**
     * Publishes the repository's Boolean result on addingItemLiveData. A failure sets only
     * errorState and leaves addingItemLiveData unchanged.
     */
    public void addItemToShoppingCart(String userId, StoreItemCart storeItemCart) {
        databaseRepository
                .addItemToShoppingCart(userId, storeItemCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean added) {
                        addingItemLiveData.setValue(added);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }
                });

    }

    /**
     * Each emitted list replaces the previous value. When the stream completes, null is set, so
     * observers must treat null as the last value after a list. Example: lists A then B, then
     * completion, give observers A, B, null.
     */
    public void getUserCartItems(String userId) {
        databaseRepository
                .getUsersCartItems(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new Observer<List<StoreItemCart>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<StoreItemCart> list) {
                        userCartItemsLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        userCartItemsLiveData.setValue(null);
                    }
                });
    }

    public void saveNewAddress(String address) {

    }
    public void savePhone(String phone) {

    }

    /**
     * Delegates without subscribing, so neither success nor failure is reported through this view
     * model.
     */
    public void saveUserAddress(String userId, Address address) {
        databaseRepository.saveUserAddress(userId, address);
    }

    public void saveUserPhone(String userId, String phone) {
        databaseRepository.saveUserPhone(userId, phone);
    }

    /**
     * Loads the user's address and publishes it on addressLiveData. Errors are sent to errorState
     * as a message.
     */
    public void getShippedAddress(String userId) {
        databaseRepository.getUserAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<Address>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Address address) {
                        // An address without an id means none has been saved yet
                        if (address.getId() == null) {
                            addressLiveData.setValue(null);
                        } else {
                            addressLiveData.setValue(address);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }
                });
    }

    /**
     * Publishes the user's phone string as the repository returns it, with errors going to
     * errorState.
     */
    public void getUserPhone(String userId) {
        databaseRepository.getUserPhone(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(String phone) {
                        phoneLiveData.setValue(phone);

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }
                });
    }

    /**
     * The observe* accessors return the MediatorLiveData itself, so callers can also set values or
     * add sources to it.
     */
    public MediatorLiveData<List<StoreItemCart>> observeUserCartItemsLiveData() {
        return userCartItemsLiveData;
    }

    /**
     * Forwards to the repository with no result observed.
     */
    public void updateShoppingCartViews() {
        databaseRepository.updateShoppingCartViews();
    }
    public MediatorLiveData<Address> observeAddressLiveData() {
        return addressLiveData;
    }

    public MediatorLiveData<String> observePhoneLiveData() {
        return phoneLiveData;
    }

    public MediatorLiveData<String> observeErrorState() {
        return errorState;
    }
}
