/*
 * Holds checkout state for a screen. placeNewOrder runs the repository's order call on an I/O
 * thread and publishes either the Boolean result or the error message on the main thread, through
 * live data the screen reads via the observe methods. Every subscription goes into one
 * CompositeDisposable that onCleared clears, so a pending order call stops delivering once the
 * view model is gone.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Order;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderSummaryViewModel extends ViewModel {

	private CompositeDisposable disposable = new CompositeDisposable();
	private MediatorLiveData<Boolean> addingOrderLiveData = new MediatorLiveData<>();
	private MediatorLiveData<String> addressLiveData = new MediatorLiveData<>();
	private MediatorLiveData<String> phoneLiveData = new MediatorLiveData<>();
	private MediatorLiveData<String> errorState = new MediatorLiveData<>();
	private DatabaseRepository databaseRepository;

	@Inject
	public OrderSummaryViewModel(DatabaseRepository databaseRepository) {
		this.databaseRepository = databaseRepository;
	}

	public void placeNewOrder(Order newOrder) {
		// Results are switched to the main thread because setValue on live data must be called
		// there.
		databaseRepository.placeNewOrder(newOrder).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(Boolean isAdded) {
						addingOrderLiveData.setValue(isAdded);
					}

					@Override
					public void onError(Throwable e) {
						// getMessage can be null, so observers may receive a null error string.
						errorState.setValue(e.getMessage());
					}
				});
	}

	public void clearShoppingCart(String userId) {
		// The repository is called directly, and no result or failure from it reaches this view
		// model's live data.
		databaseRepository.clearShoppingCart(userId);
	}

	public void saveNewAddress(String address) {

	}

	public void savePhone(String address) {

	}

	public void updateCheckoutViews() {
		databaseRepository.updateCheckoutViews();
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		disposable.clear();
	}

	public MediatorLiveData<Boolean> observeAddingOrderLiveData() {
		return addingOrderLiveData;
	}

	public MediatorLiveData<String> observeAddressLiveData() {
		return addressLiveData;
	}

	public MediatorLiveData<String> observePhoneLiveData() {
		return phoneLiveData;
	}

	public MediatorLiveData<String> observeErrorState() {
		return errorState;
	}
}
