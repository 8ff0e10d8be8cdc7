/*
 * Fetches one request by id from DatabaseRepository on the io scheduler and publishes it on the
 * main thread through requestLiveData. Failures arrive as a message on errorState, and onCleared
 * cancels a fetch still pending.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Request;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the one request a detail screen shows.
 */
public class SelectedRequestViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MediatorLiveData<Request> requestLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private final DatabaseRepository databaseRepository;

    @Inject
    public SelectedRequestViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    public void getRequest(String requestId) {
        // Each call adds its own subscription, so asking for two ids in quick succession shows
        // whichever request arrives last, not necessarily the one asked for last. A throwable with
        // no message becomes "Unknown error".
        disposable.add(databaseRepository.getRequest(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestLiveData::setValue,
                        e -> errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error")));
    }

    public MediatorLiveData<Request> observeRequest() {
        return requestLiveData;
    }

    public MediatorLiveData<String> observeError() {
        return errorState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
