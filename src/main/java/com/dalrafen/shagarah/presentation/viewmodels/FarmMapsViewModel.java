/*
 * Drives the two repository calls of the farm drawing screen: addFarm sends the polygon, and
 * saveFarmToDatabase stores the finished Farm. Each result goes to its own LiveData on the main
 * thread, while failures from either call share errorState. Nothing here waits for addFarm before
 * saving; the order of the two calls is left to the screen.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.AddFarmResponse;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Registers a drawn farm with the analysis server and then saves it.
 */
public class FarmMapsViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MediatorLiveData<AddFarmResponse> addingFarmLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> savingFarmLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private final DatabaseRepository databaseRepository;

    @Inject
    public FarmMapsViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    /**
     * The server's area and NDVI for the polygon arrive on observeAddingFarmLiveData.
     */
    public void addFarm(List<LatLng> polygonPoints) {
        // The polygon list goes to the repository unchanged; nothing here checks its size or
        // whether it is closed.
        disposable.add(databaseRepository.addFarm(polygonPoints)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addingFarmLiveData::setValue, this::onError));
    }

    public void saveFarmToDatabase(Farm farm) {
        // The Boolean the repository emits goes to observeSavingFarmToDatabase as it is. An
        // exception arrives on errorState instead, so a failure does not show up here as false.
        disposable.add(databaseRepository.saveFarmToDatabase(farm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savingFarmLiveData::setValue, this::onError));
    }

    private void onError(Throwable throwable) {
        // A throwable without a message still gives observers the text "Unknown error".
        errorState.setValue(throwable.getMessage() != null ? throwable.getMessage() : "Unknown error");
    }

    public MediatorLiveData<AddFarmResponse> observeAddingFarmLiveData() {
        return addingFarmLiveData;
    }

    public MediatorLiveData<Boolean> observeSavingFarmToDatabase() {
        return savingFarmLiveData;
    }

    public MediatorLiveData<String> observeError() {
        return errorState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending add or save subscriptions so no result is posted after the screen is
        // gone; whether the server or database work itself stops depends on the repository.
        disposable.clear();
    }
}
