/*
 * The view model wraps DatabaseRepository calls and exposes the results as LiveData: plants, the
 * diseases of one plant, the outcome of storing an answer, and error messages. Each subscription
 * is held in one CompositeDisposable that onCleared clears, so no result is delivered after the
 * view model is gone. Failures from all three streams land on the same errorState, so an observer
 * cannot tell which call failed. addNewDisease and sendNotificationForUser pass straight to the
 * repository and report no result.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Plants to choose from, and the expert's side of a request: the diseases of its plant, new
 * diseases, the answer and the notification to the asking user. Every stream runs on the io
 * scheduler and delivers on the main thread.
 */
public class AnalysisViewModel extends ViewModel {

    /**
     * Holds every subscription made here; clear() disposes them but still lets new ones be added.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MediatorLiveData<List<Plant>> plantsLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<Disease>> diseasesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> addingAnalysisState = new MediatorLiveData<>();
    /**
     * Shared by all streams and keeps only the latest message.
     */
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private final DatabaseRepository databaseRepository;

    @Inject
    public AnalysisViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    /**
     * Every list the repository emits replaces the previous value.
     */
    public void getPlants() {
        disposable.add(databaseRepository.getPlants()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plantsLiveData::setValue, this::onError));
    }

    public void getDiseasesOfPlant(String plantId) {
        // Each call adds a new subscription without disposing earlier ones, so whichever plant's
        // stream emits last sets diseasesLiveData.
        disposable.add(databaseRepository.getDiseasesOfPlant(plantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diseasesLiveData::setValue, this::onError));
    }

    public void addNewDisease(Plant plant, String diseaseId, String diseaseName) {
        // Not subscribed or tracked here, so neither success nor failure reaches any LiveData.
        databaseRepository.addNewDisease(plant, diseaseId, diseaseName);
    }

    /**
     * Stores the answer and marks the request answered; the repository's Boolean tells whether
     * the write succeeded.
     */
    public void addAnalysisAnswersToQuestion(String requestId, QuestionAnalysis questionAnalysis) {
        // The Boolean lands on observeAddingAnalysis; a failure leaves that value unchanged and
        // sets errorState instead.
        disposable.add(databaseRepository.addAnalysisAnswersToQuestion(requestId, questionAnalysis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addingAnalysisState::setValue, this::onError));
    }

    public void sendNotificationForUser(String userId, String title, String body) {
        // Like addNewDisease, the result is neither observed nor reported.
        databaseRepository.sendNotificationForUser(userId, title, body);
    }

    private void onError(Throwable throwable) {
        // setValue needs the main thread, which observeOn gives every caller here; a throwable
        // with no message becomes "Unknown error".
        errorState.setValue(throwable.getMessage() != null ? throwable.getMessage() : "Unknown error");
    }

    public MediatorLiveData<List<Plant>> observePlants() {
        return plantsLiveData;
    }

    public MediatorLiveData<List<Disease>> observeDiseasesOfPlant() {
        return diseasesLiveData;
    }

    public MediatorLiveData<Boolean> observeAddingAnalysis() {
        return addingAnalysisState;
    }

    public MediatorLiveData<String> observeError() {
        return errorState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the pending streams here means a late result never reaches a LiveData after
        // clearing.
        disposable.clear();
    }
}
