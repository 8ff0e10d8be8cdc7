/*
 * Loads store items, a user's cart and slider images from DatabaseRepository on an IO thread and
 * publishes them to LiveData on the main thread for the UI to observe. Add-to-cart results are
 * published the same way. Each load or add call starts a new subscription and registers its
 * Disposable in one shared CompositeDisposable, which onCleared clears. Errors from every stream
 * go to a single errorState as the exception message. The update and track methods only forward to
 * the repository and subscribe to nothing.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.StoreItemCart;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class StoreViewModel extends ViewModel {

    /**
     * Collects every subscription made by the load and add methods so onCleared can dispose them
     * together; clear() leaves the container reusable, unlike dispose().
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private DatabaseRepository databaseRepository;
    /**
     * Written with setValue from main-thread callbacks; holds the store list, then null once the
     * stream completes.
     */
    private MediatorLiveData<List<StoreItemCart>> storeItemsLiveData = new MediatorLiveData<>();
    private MediatorLiveData<List<StoreItemCart>> userCartItemsLiveData = new MediatorLiveData<>();
    private MediatorLiveData<List<String>> sliderImagesLiveData = new MediatorLiveData<>();
    /**
     * Receives the Boolean result of addItemToShoppingCart.
     */
    private MediatorLiveData<Boolean> addingItemLiveData = new MediatorLiveData<>();
    /**
     * Shared by all four requests, so an observer sees the latest failure from whichever request
     * failed last; the value may be null if the exception carries no message.
     */
    private MediatorLiveData<String> errorState = new MediatorLiveData<>();

    @Inject
    public StoreViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }
    /**
     * Each call starts a new subscription, so calling it twice runs two requests whose results
     * both land in sliderImagesLiveData.
     */
    public void getSliderImages() {
        // observeOn(mainThread) is needed because LiveData.setValue throws when called off the
        // main thread; subscribeOn(io) keeps the repository work off that thread.
        databaseRepository.getSliderImages().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .toObservable().subscribe(new Observer<List<String>>() {
                                              @Override
                                              public void onSubscribe(Disposable d) {
                                                  // Registered so onCleared can cancel a request that
                                                  // is still in flight.
                                                  disposable.add(d);
                                              }

                                              @Override
                                              public void onNext(List<String> newsList) {
                                                  sliderImagesLiveData.setValue(newsList);
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  errorState.setValue(e.getMessage());
                                              }

                                              @Override
                                              public void onComplete() {
                                                  // Overwrites the emitted list with null when the
                                                  // stream completes, so observers receive the list
                                                  // first, then null, and must skip null.
                                                  sliderImagesLiveData.setValue(null);
                                              }
                                          }
                );
    }
    public void getStoreItems() {
        databaseRepository.getStoreItems().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .toObservable().subscribe(new Observer<List<StoreItemCart>>() {
                                              @Override
                                              public void onSubscribe(Disposable d) {
                                                  disposable.add(d);
                                              }

                                              @Override
                                              public void onNext(List<StoreItemCart> newsList) {
                                                  storeItemsLiveData.setValue(newsList);
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  errorState.setValue(e.getMessage());
                                              }

                                              @Override
                                              public void onComplete() {
                                                  // Same completion rule as the slider images: the
                                                  // list is followed by null.
                                                  storeItemsLiveData.setValue(null);
                                              }
                                          }
                );
    }

    /**
     * userName is passed unchanged to the repository's cart query.
     */
    public void getUserCartItems(String userName) {
        databaseRepository.getUsersCartItems(userName).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .toObservable().subscribe(new Observer<List<StoreItemCart>>() {
                                              @Override
                                              public void onSubscribe(Disposable d) {
                                                  disposable.add(d);
                                              }

                                              @Override
                                              public void onNext(List<StoreItemCart> newsList) {
                                                  userCartItemsLiveData.setValue(newsList);
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  errorState.setValue(e.getMessage());
                                              }

                                              @Override
                                              public void onComplete() {
                                                 userCartItemsLiveData.setValue(null);
                                              }
                                          }
                );
    }


    /**
     * Fire-and-forget: calls the repository and keeps no handle on any result, so nothing is added
     * to the CompositeDisposable.
     */
    public void updateStoreViews(){
        databaseRepository.updateStoreViews();
    }
    public void addItemToShoppingCart(String userId, StoreItemCart orderItem) {
        // Single-value request: onSuccess delivers one Boolean and there is no completion
        // callback, so addingItemLiveData is never reset to null here.
        databaseRepository.addItemToShoppingCart(userId,orderItem).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean b) {
                        addingItemLiveData.setValue(b);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }
                });
    }
    /**
     * Forwards the search text to the repository without subscribing to any result.
     */
    public void trackSearchStoreItems(String s){
        databaseRepository.trackSearchStoreItems(s);
    }
    public void updateStoreItemViews(String articleId){
        databaseRepository.updateStoreItemViews(articleId);
    }
    /**
     * Returns the MediatorLiveData itself, so callers can observe it and could also set values on
     * it.
     */
    public MediatorLiveData<List<StoreItemCart>> observeStoreItemsLiveData() {
        return storeItemsLiveData;
    }
    public MediatorLiveData<List<StoreItemCart>> observeUserCartItemsLiveData() {
        return userCartItemsLiveData;
    }

    public MediatorLiveData<String> observeErrorState() {
        return errorState;
    }

    public MediatorLiveData<List<String>> observeSliderImagesLiveData() {
        return sliderImagesLiveData;
    }

    /**
     * Runs when the owning scope is finished; clearing disposes pending requests so their
     * callbacks no longer write to the LiveData.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
