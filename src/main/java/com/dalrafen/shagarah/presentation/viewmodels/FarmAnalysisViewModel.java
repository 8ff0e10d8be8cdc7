/*
 * Fetches the saved farms from DatabaseRepository on the io scheduler and publishes them on the
 * main thread through farmsLiveData. Failures arrive as a message on errorState, and onCleared
 * cancels any fetch still pending.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Farm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the saved farms.
 */
public class FarmAnalysisViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MediatorLiveData<List<Farm>> farmsLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private final DatabaseRepository databaseRepository;

    @Inject
    public FarmAnalysisViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    public void getFarms() {
        // Each call runs a new fetch and replaces the list already shown; overlapping calls
        // publish in the order they finish. A throwable with no message becomes "Unknown error",
        // so every value written to errorState is non-null.
        disposable.add(databaseRepository.getFarms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(farmsLiveData::setValue,
                        e -> errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error")));
    }

    public MediatorLiveData<List<Farm>> observeRetrievingFarmsLiveData() {
        return farmsLiveData;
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
