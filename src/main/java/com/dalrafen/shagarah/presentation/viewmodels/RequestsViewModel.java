/*
 * Exposes request and plant data from DatabaseRepository to the UI as LiveData. Each loader runs
 * its repository call on the io scheduler, switches to the main thread, and writes the result into
 * a LiveData field. The list loaders and getRequests all write to itemsLiveData, so whichever
 * result arrives last is what observers see. Failures travel on two channels: the load* methods
 * and loadMoreData set errorLiveData with the whole Throwable, while isDataExist, getRequests and
 * getPlant set errorState with only the message. Write actions such as rating, liking or status
 * updates are passed to the repository without observing a result.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.Review;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RequestsViewModel extends ViewModel {

    /**
     * Holds the subscriptions made through explicit observers (isDataExist, getRequests,
     * getPlant), which add themselves in their onSubscribe callbacks.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Receives the Integer emitted by the repository's isDataExist, passed through without
     * interpretation.
     */
    private final MutableLiveData<Integer> isDataExist = new MediatorLiveData<>();
    private final MutableLiveData<Request> requestLiveData = new MediatorLiveData<>();
    private final MutableLiveData<Plant> selectedPlantLiveData = new MediatorLiveData<>();
    /**
     * Message-only error channel for the observer-based calls; since Throwable.getMessage() can
     * return null, observers may receive null here.
     */
    private final MutableLiveData<String> errorState = new MediatorLiveData<>();
    /**
     * Error channel for the lambda-based loaders, carrying the full Throwable rather than just its
     * message.
     */
    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    /**
     * Shared output of every list loader and getRequests; each new list replaces the previous
     * value instead of being appended to it.
     */
    private final MutableLiveData<List<Request>> itemsLiveData = new MutableLiveData<>();
    /**
     * Written only by loadFirstDataItems, so the first page is observed separately from the loads
     * that go to itemsLiveData.
     */
    private final MutableLiveData<List<Request>> firstItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasMoreItemsLiveData = new MutableLiveData<>();
    /**
     * Holds the subscriptions returned by the load* methods and loadMoreData. Both containers are
     * cleared in onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DatabaseRepository databaseRepository;

    /**
     * Dagger injects the repository here; RequestsViewModel_Factory calls this constructor.
     */
    @Inject
    public RequestsViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

   /**
    * Passes node and equalNode to the repository and posts the Integer to isDataExist. Because a
    * Single emits once, exactly one of onSuccess or onError runs for each call.
    */
   public void isDataExist(String node, boolean equalNode) {
        databaseRepository.isDataExist(node, equalNode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Integer dataExistValue) {
                        isDataExist.setValue(dataExistValue);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }
                });


   }
    /**
     * Each call adds a new subscription and leaves earlier ones running, so overlapping loads can
     * both write to itemsLiveData and the later one wins.
     */
    public void loadArchivedRequests(){
        disposables.add(databaseRepository.loadArchivedRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewDataLoaded, this::onError)
        );
    }

    public void loadVipRequests(){
        disposables.add(databaseRepository.loadVipRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewDataLoaded, this::onError)
        );
    }

    public void loadCurrentRequests(){
        disposables.add(databaseRepository.loadCurrentRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewDataLoaded, this::onError)
        );
    }

    /**
     * Same pipeline as the other loaders, with userId handed to the repository query.
     */
    public void loadUserRequests(String userId){
        disposables.add(databaseRepository.loadUserRequests(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewDataLoaded, this::onError)
        );
    }

    /**
     * Success handler shared by the loaders; it runs on the main thread because of observeOn,
     * which LiveData.setValue requires.
     */
    private void onNewDataLoaded(List<Request> articles) {

        itemsLiveData.setValue(articles);
    }

    private void onError(Throwable throwable) {
        errorLiveData.setValue(throwable);
    }

    /**
     * Delegates to the repository without subscribing, so no outcome is reported back through this
     * view model.
     */
    public void deleteRequest(String requestId){
        databaseRepository.deleteRequest(requestId);
    }

    /**
     * Collects every emitted Request into a list and publishes it to itemsLiveData only when the
     * stream completes. Example: three emissions followed by completion give one three-item list;
     * two emissions followed by an error give nothing on itemsLiveData, and only the message
     * reaches errorState.
     */
    public void getRequests(String userId, boolean isVip) {
        databaseRepository
                .getRequests(userId, isVip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(
                new Observer<Request>() {
                    // Each getRequests call creates its own observer and list, so results from
                    // separate calls never mix.
                    private final List<Request> requestList = new ArrayList<>();

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Request request) {
                        requestList.add(request);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        itemsLiveData.setValue(requestList);
                    }
                }
        );
    }

    /**
     * Loads one plant by name and publishes it to selectedPlantLiveData. Errors go to errorState,
     * not errorLiveData.
     */
    public void getPlant(String plantName) {
        databaseRepository
                .getPlant(plantName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<Plant>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Plant plant) {
                        selectedPlantLiveData.setValue(plant);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorState.setValue(e.getMessage());
                    }
                });
    }

    public void updateCapturingImagesViews() {
        databaseRepository.updateCapturingViewsCount();
    }

    /**
     * One overload stores a numeric rating and the other a Review; both forward to
     * setRequestRating.
     */
    public void setAnswerRating(String requestId, float rating) {
        databaseRepository.setRequestRating(requestId, rating);
    }
    public void setAnswerRating(String requestId, Review review) {
        databaseRepository.setRequestRating(requestId, review);
    }
    public void updateRequestLastTimeOpened(String requestId, boolean isVipRequest) {
        databaseRepository.updateRequestLastTimeOpened( requestId, isVipRequest);
    }
    /**
     * Forwards the boxed Boolean as given, so a null value reaches the repository unchanged.
     */
    public void setIsLiked(String requestId, Boolean isLiked) {
        databaseRepository.setIsLiked( requestId, isLiked);
    }
    public void setIsDisLiked(String requestId, Boolean isLiked) {
        databaseRepository.setIsDisLiked(requestId, isLiked);
    }

    public void setFirstTimeOpenedByUser(String requestId, boolean isVip) {
        databaseRepository.setFirstTimeOpenedByUser(requestId, isVip);
    }

    /**
     * Results go through onNewDataLoaded, so the fetched page replaces the contents of
     * itemsLiveData rather than being added to them.
     */
    public void loadMoreData(){
        disposables.add(databaseRepository.loadMoreData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewDataLoaded, this::onError)
        );
    }

    public void updateRequestStatus(String requestId, int status) {
        databaseRepository.updateRequestStatus(requestId, status);
    }
    /**
     * Writes to firstItemsLiveData instead of itemsLiveData, but failures still go to
     * errorLiveData.
     */
    public void loadFirstDataItems() {
        disposables.add(databaseRepository.loadFirstDataItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articles -> firstItemsLiveData.setValue(articles), this::onError)
        );
    }

    /**
     * These getters return the read-only LiveData type, so observers cannot push values back.
     */
    public LiveData<List<Request>> getItemsLiveData() {
        return itemsLiveData;
    }
    public LiveData<List<Request>> getFirsItemsLiveData() {
        return firstItemsLiveData;
    }
    public LiveData<Boolean> getHasMoreItemsLiveData() {
        return hasMoreItemsLiveData;
    }

    public LiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

 /**
  * These accessors return the mutable type, so callers are able to set values on them as well as
  * observe them.
  */
 public MutableLiveData<Request> observeRequests(){
       return requestLiveData;
    }
 public MutableLiveData<Integer> observeDataExist(){
       return isDataExist;
    }

    public MutableLiveData<Plant> observeSelectedPlant() {
       return selectedPlantLiveData;
    }

    public MutableLiveData<String> observeError() {
        return errorState;
    }
    /**
     * Disposes what both containers hold, so callbacks stop writing to LiveData once the owner
     * is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the held subscriptions but leaves both containers able to accept new
        // ones.
        disposables.clear();
        disposable.clear();
    }
}
