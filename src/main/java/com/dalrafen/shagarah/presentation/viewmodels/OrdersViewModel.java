/*
 * Loads order lists for a screen: getOrders fetches all orders and getUserOrders fetches those of
 * one user. Each runs on an I/O thread and posts the list or the error message to live data on the
 * main thread. Both methods write the same list live data, so observers see whichever load
 * finishes last. onCleared disposes the shared subscription container.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Order;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class OrdersViewModel extends ViewModel {

	private CompositeDisposable disposable = new CompositeDisposable();
	private MediatorLiveData<List<Order>> orderListLiveDate = new MediatorLiveData<>();
	private MediatorLiveData<String> errorState = new MediatorLiveData<>();
	private DatabaseRepository databaseRepository;

	@Inject
	public OrdersViewModel(DatabaseRepository databaseRepository) {
		this.databaseRepository = databaseRepository;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// dispose, unlike clear, leaves the container disposed, so any subscription added after
		// this point is cancelled at once.
		disposable.dispose();
	}

	public void getOrders() {
		databaseRepository.getOrders().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.toObservable()
				.subscribe(new Observer<List<Order>>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposable.add(d);
			}

			@Override
			public void onNext(List<Order> orders) {
				orderListLiveDate.setValue(orders);
			}

			@Override
			public void onError(Throwable e) {
				// getMessage may be null, in which case observers receive null.
				errorState.setValue(e.getMessage());
			}

			@Override
			public void onComplete() {
				// The list was already delivered in onNext.
			}
		});
	}

	public void getUserOrders(String userId) {
		databaseRepository.getUserOrders(userId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.toObservable()
				.subscribe(new Observer<List<Order>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onNext(List<Order> orders) {
						orderListLiveDate.setValue(orders);
					}

					@Override
					public void onError(Throwable e) {
						errorState.setValue(e.getMessage());
					}

					@Override
					public void onComplete() {
						// The list was already delivered in onNext.
					}
				});
	}

	public MediatorLiveData<List<Order>> observeOrderLiveData() {
		return orderListLiveDate;
	}

	public MediatorLiveData<String> observeErrorState() {
		return errorState;
	}
}
