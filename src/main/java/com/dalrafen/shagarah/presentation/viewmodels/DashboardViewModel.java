/*
 * Loads the admin dashboard's figures from DatabaseRepository and hands each to the screen through
 * its own MediatorLiveData. Each public loader starts one RxJava Single on the io scheduler,
 * switches back to the main thread and writes the result with setValue. The eleven numeric loaders
 * share the count helper for this. Every subscription goes into one CompositeDisposable that
 * onCleared empties, and every failure, whichever loader it came from, lands on the single
 * errorState. Nothing here caches or combines results: each call fetches again and overwrites the
 * last value.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.data.models.DateFilter;
import com.dalrafen.shagarah.data.models.Request;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Counts of requests, users and reviews for the admin dashboard, the admins list, every request
 * for the export, and the AI analysis of old instant-analysis requests.
 */
public class DashboardViewModel extends ViewModel {

    /**
     * Holds every subscription started by the loaders so that onCleared can cancel those still
     * running; without it a late result could still reach setValue after the screen has gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final DatabaseRepository databaseRepository;
    // Held as the component hands it over; the analysis itself goes through the repository
    private final RequestQueue requestQueue;

    // requests
    private final MediatorLiveData<Integer> allRequestsNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> newRequestsNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> closedRequestsNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> instantAnalysisRequestsNumLiveData = new MediatorLiveData<>();
    // users
    private final MediatorLiveData<Integer> allUsersNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> registeredUsersNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> guestsUsersNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<CurrentUser>> adminsLiveData = new MediatorLiveData<>();
    // reviews
    private final MediatorLiveData<Integer> allReviewsNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> notReviewsNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> likedReviewsNumLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> dislikedReviewsNumLiveData = new MediatorLiveData<>();
    // export
    private final MediatorLiveData<List<Request>> allRequestsLiveData = new MediatorLiveData<>();
    /**
     * Holds the latest analysis as a map with the keys requestId, detected_disease and accuracy;
     * each new supported result replaces the old map.
     */
    private final MediatorLiveData<Map<String, String>> detectedDiseaseLiveData = new MediatorLiveData<>();

    /**
     * Shared by every loader in this class, so an observer sees the latest failure without knowing
     * which figure it belongs to. The failed figure's own LiveData keeps its previous value.
     */
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();

    @Inject
    public DashboardViewModel(DatabaseRepository databaseRepository, RequestQueue requestQueue) {
        this.databaseRepository = databaseRepository;
        this.requestQueue = requestQueue;
    }

    /**
     * The DateFilter goes to the repository unchanged. The four request counts are the only
     * loaders that take one; user and review counts take none, so a change of range does not reach
     * them.
     */
    public void getTotalRequestsNum(DateFilter dateFilter) {
        count(databaseRepository.getTotalRequestsNum(dateFilter), allRequestsNumLiveData);
    }

    public void getNewRequestsNum(DateFilter dateFilter) {
        count(databaseRepository.getNewRequestsNum(dateFilter), newRequestsNumLiveData);
    }

    public void getClosedRequestNum(DateFilter dateFilter) {
        count(databaseRepository.getClosedRequestNum(dateFilter), closedRequestsNumLiveData);
    }

    public void getInstantAnalysisRequestNum(DateFilter dateFilter) {
        count(databaseRepository.getInstantAnalysisRequestNum(dateFilter), instantAnalysisRequestsNumLiveData);
    }

    public void getAllUsersNum() {
        count(databaseRepository.getAllUsersNum(), allUsersNumLiveData);
    }

    public void getRegisteredUsersNum() {
        count(databaseRepository.getRegisteredUsersNum(), registeredUsersNumLiveData);
    }

    public void getGuestsUsersNum() {
        count(databaseRepository.getGuestsUsersNum(), guestsUsersNumLiveData);
    }

    /**
     * Like the other review counts, this takes no arguments; the four review loaders run
     * independently and their values can arrive in any order.
     */
    public void getAllReviewedRequests() {
        count(databaseRepository.getAllReviewedRequests(), allReviewsNumLiveData);
    }

    public void getNotReviewedRequests() {
        count(databaseRepository.getNotReviewedRequests(), notReviewsNumLiveData);
    }

    public void getLikedReviewsRequests() {
        count(databaseRepository.getLikedReviewsRequests(), likedReviewsNumLiveData);
    }

    public void getDisLikedReviewsRequests() {
        count(databaseRepository.getDisLikedReviewsRequests(), dislikedReviewsNumLiveData);
    }

    /**
     * With several filters in flight, the count that arrives last is the one shown.
     */
    private void count(Single<Integer> countSingle, MediatorLiveData<Integer> countLiveData) {
        // Each call starts a separate subscription. The query runs on the io scheduler, while
        // setValue, which LiveData requires on the main thread, runs there because of observeOn.
        disposable.add(countSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countLiveData::setValue, this::onError));
    }

    public void getAdminsUsers() {
        // Delivers the repository's list as it comes, with no sorting or filtering here; a later
        // call replaces the list on adminsLiveData.
        disposable.add(databaseRepository.getAdminsUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adminsLiveData::setValue, this::onError));
    }

    /**
     * Every request, once, for the export.
     */
    public void getAllRequests2() {
        // The list goes to allRequestsLiveData, read through getAllRequestsLiveData; calling again
        // fetches everything anew and replaces the previous list.
        disposable.add(databaseRepository.getAllRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allRequestsLiveData::setValue, this::onError));
    }

    /**
     * Runs the instant analysis on the request's first four images, "" filling missing slots, and
     * delivers the request id, the detected disease and its accuracy under the keys the aiAnalysis
     * node uses. An unsupported result delivers nothing.
     */
    public void getDisease(Request request, String plantNameEN) {
        // Always four entries, so the repository gets a fixed-length list. A request with two
        // images gives [url0, url1, "", ""], one with null images gives four empty strings, and
        // images past the fourth are not sent.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            urls.add(request.getImages() != null && request.getImages().size() > i ? request.getImages().get(i).getUrl() : "");
        }
        disposable.add(databaseRepository.getInstantAnalysis(plantNameEN, urls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detectedDisease -> {
                    // An unsupported result neither sets a value nor reports an error, so an
                    // observer waiting for this request hears nothing.
                    if (!detectedDisease.isSupported())
                        return;
                    // The request id lets the observer match a result to its request, since
                    // several analyses can be in flight and finish in any order. An observer that
                    // is inactive while several land receives only the last.
                    Map<String, String> result = new HashMap<>();
                    result.put("requestId", request.getId());
                    result.put("detected_disease", detectedDisease.getDisease());
                    // Accuracy is always taken in English, whatever language the app shows.
                    result.put("accuracy", detectedDisease.getAccuracy("en"));
                    detectedDiseaseLiveData.setValue(result);
                }, this::onError));
    }

    private void onError(Throwable throwable) {
        // A throwable without a message still yields a non-null text, so every error written here
        // is a string.
        errorState.setValue(throwable.getMessage() != null ? throwable.getMessage() : "Unknown error");
    }

    public MediatorLiveData<Integer> observeAllRequestsNumLiveData() {
        return allRequestsNumLiveData;
    }

    public MediatorLiveData<Integer> observeNewRequestsNumLiveData() {
        return newRequestsNumLiveData;
    }

    public MediatorLiveData<Integer> observeClosedRequestsNumLiveData() {
        return closedRequestsNumLiveData;
    }

    public MediatorLiveData<Integer> observeInstantAnalysisRequestsNumLiveData() {
        return instantAnalysisRequestsNumLiveData;
    }

    public MediatorLiveData<Integer> observeAllUsersNumLiveData() {
        return allUsersNumLiveData;
    }

    public MediatorLiveData<Integer> observeRegisteredUsersNumLiveData() {
        return registeredUsersNumLiveData;
    }

    public MediatorLiveData<Integer> observeGuestsUserNumLiveData() {
        return guestsUsersNumLiveData;
    }

    public MediatorLiveData<List<CurrentUser>> observeAdminsLiveData() {
        return adminsLiveData;
    }

    public MediatorLiveData<Integer> observeAllReviewsNumLiveData() {
        return allReviewsNumLiveData;
    }

    public MediatorLiveData<Integer> observeNotReviewsNumLiveData() {
        return notReviewsNumLiveData;
    }

    public MediatorLiveData<Integer> observeLikedReviewsNumLiveData() {
        return likedReviewsNumLiveData;
    }

    public MediatorLiveData<Integer> observeDislikedReviewsNumLiveData() {
        return dislikedReviewsNumLiveData;
    }

    public MediatorLiveData<List<Request>> getAllRequestsLiveData() {
        return allRequestsLiveData;
    }

    public MediatorLiveData<Map<String, String>> getDetectedDiseaseLiveData() {
        return detectedDiseaseLiveData;
    }

    public MediatorLiveData<String> observeError() {
        return errorState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending subscription; results that would arrive later are dropped instead
        // of written to LiveData.
        disposable.clear();
    }
}
