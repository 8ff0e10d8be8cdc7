/*
 * Backs the new-request flow. Images are uploaded one call each, each URL appearing on
 * uploadImageState, and addNewRequest creates the request and posts its id on addingRequestState.
 * The update methods pass later details and counters straight to the repository without
 * subscribing or reporting back. Reactive calls run on the io scheduler and publish on the main
 * thread, and onCleared cancels those still pending.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Uploads a new request's images, creates the request and adds the details the user gives
 * afterwards.
 */
public class NewRequestViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Holds only the last URL. Several uploads in flight set it in the order they finish, which
     * need not be the order they were started.
     */
    private final MediatorLiveData<String> uploadImageState = new MediatorLiveData<>();
    private final MediatorLiveData<String> addingRequestState = new MediatorLiveData<>();
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private final DatabaseRepository databaseRepository;

    @Inject
    public NewRequestViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    /**
     * The uploaded image's download URL arrives on observeUploadImage, a failure on observeError.
     */
    public void uploadImageToFirebaseStorage(Uri imageUri) {
        disposable.add(databaseRepository.uploadImageToFirebaseStorage(imageUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadImageState::setValue,
                        e -> errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error")));
    }

    /**
     * The new request's id arrives on observeAddingRequest; a failure arrives there as null, which
     * the screens treat as "not sent".
     */
    public void addNewRequest(String userId, String userCode, String deviceToken, List<Image> images,
                              File audioQuestion, String textQuestion, String plantId, String plantName,
                              String cat, List<RequestSurveyQuestion> surveyQuestions,
                              boolean instantAnalysis, boolean isVip) {
        // errorState is not touched when this call fails, so observers of observeError never see
        // it fail; null on addingRequestState is the only sign.
        disposable.add(databaseRepository.addNewRequest(userId, userCode, deviceToken, images, audioQuestion,
                        textQuestion, plantId, plantName, cat, surveyQuestions, instantAnalysis, isVip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addingRequestState::setValue, e -> addingRequestState.setValue(null)));
    }

    public void updateRequestWithInfo(String requestId, String plantCategory, String description,
                                      ArrayList<RequestSurveyQuestion> surveyQuestions, File audioQuestion) {
        // Runs on the calling thread with no subscription here, so this view model neither waits
        // for the update nor reports its outcome; the repository decides where the work runs.
        databaseRepository.updateRequestWithInfo(requestId, plantCategory, description, surveyQuestions, audioQuestion);
    }

    /**
     * A direct call, like updateRequestWithInfo, with no result or error passed back through this
     * view model.
     */
    public void updateRequestsNumber() {
        databaseRepository.updateRequestsNumber();
    }

    public void updateReviewRequestViewsCount() {
        databaseRepository.updateReviewRequestViewsCount();
    }

    public MediatorLiveData<String> observeUploadImage() {
        return uploadImageState;
    }

    public MediatorLiveData<String> observeAddingRequest() {
        return addingRequestState;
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
