/*
 * Routes every data call the app makes to one of two injected sources, FirebaseDataSource for
 * accounts, requests, plants, store, orders, comments, statistics and notifications, and
 * ApisDataSource for the NDWI, NDVI, weather, instant analysis and farm-registration calls. Each
 * method forwards its arguments and returns the source's result as is. Single is used for one-shot
 * results, Flowable for lists that keep emitting, Observable for the request-list loaders, and
 * void for calls whose outcome is not reported back. The class holds only the two source
 * references, so its methods may be called in any order.
 */
package com.dalrafen.shagarah.data;

import android.net.Uri;

import com.dalrafen.shagarah.data.models.AddFarmResponse;
import com.dalrafen.shagarah.data.models.Address;
import com.dalrafen.shagarah.data.models.BasePlan;
import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.data.models.DateFilter;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.LatLng;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.data.models.NDWI;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.PromoCode;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.data.models.Review;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.data.models.Weather;
import com.dalrafen.shagarah.datasource.ApisDataSource;
import com.dalrafen.shagarah.datasource.FirebaseDataSource;
import com.google.firebase.auth.AuthCredential;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * No threading, caching or error mapping is applied here, so the scheduler, emissions and errors
 * of each returned stream are exactly those the data source produces.
 */
public class DatabaseRepository {

    /**
     * Serves every method except the five API calls; it is set only in the constructor.
     */
    private FirebaseDataSource firebaseDataSource;
    /**
     * Used only by getNDWIindex, getNDVIindex, getWeather, getInstantAnalysis and addFarm.
     */
    private ApisDataSource apisDataSource;

    /**
     * Injection entry point used by the generated factory; neither argument is checked for null,
     * so a missing source would fail only when a method that uses it is first called.
     */
    @Inject
    public DatabaseRepository(FirebaseDataSource firebaseDataSource, ApisDataSource apisDataSource) {
        this.firebaseDataSource = firebaseDataSource;
        this.apisDataSource = apisDataSource;
    }

    /**
     * Email and password sign-in; a failed sign-in surfaces as the Single's error, not as an
     * exception thrown from this method.
     */
    public Single<CurrentUser> signIn(String email, String password) {
        return firebaseDataSource.signIn(email, password);
    }

    /**
     * Credential-based overload that resolves to the same CurrentUser type as the email form, so
     * callers can handle both sign-in paths alike.
     */
    public Single<CurrentUser> signIn(AuthCredential credential) {
        return firebaseDataSource.signIn(credential);
    }

    /**
     * Returns nothing, so a caller cannot wait for sign-out to finish or learn that it failed.
     */
    public void signOut(String devices, String token) {
        firebaseDataSource.signOut(devices, token);
    }

    public Single<CurrentUser> signInAnonymously() {
        return firebaseDataSource.signInAnonymously();
    }

    public Flowable<String> getAdminDevicesToken() {
        return firebaseDataSource.getAdminDevicesToken();
    }

    /**
     * Parameters arrive as email, password, name but are forwarded as name, email, password, so a
     * change to either signature has to keep this mapping in step.
     */
    public Single<CurrentUser> signUp(String email, String password, String name) {
        return firebaseDataSource.signUp(name, email, password);
    }

    public Single<CurrentUser> convertToPermanentAccount(String badge, String email, String password) {
        return firebaseDataSource.convertToPermanentAccount(badge, email, password);
    }

    public Single<Boolean> addAnalysisAnswersToQuestion(String images, QuestionAnalysis analysis) {
        return firebaseDataSource.addAnalysisAnswersToQuestion(images, analysis);
    }

    public Single<Boolean> forwardRequestToAnalysisExpert(String type, boolean isLoading) {
        return firebaseDataSource.forwardRequestToAnalysisExpert(type, isLoading);
    }

    public Single<CurrentUser> getCurrentUser(String name) {
        return firebaseDataSource.getCurrentUser(name);
    }

    public Single<Integer> isDataExist(String email, boolean isLoading) {
        return firebaseDataSource.isDataExist(email, isLoading);
    }

    /**
     * Emits Request items one at a time rather than a list, unlike the list-typed Flowables
     * further down.
     */
    public Flowable<Request> getRequests(String devices, boolean isLoading) {
        return firebaseDataSource.getRequests(devices, isLoading);
    }

    public void deleteRequest(String requestId) {
        firebaseDataSource.deleteRequest(requestId);
    }

    public Single<Request> getRequest(String farmName) {
        return firebaseDataSource.getRequest(farmName);
    }

    public Single<Plant> getPlant(String plantName) {
        return firebaseDataSource.getPlant(plantName);
    }

    /**
     * All twelve arguments pass through in the same order, and the data source's String result is
     * returned without change.
     */
    public Single<String> addNewRequest(String imageUri, String title, String plantObj, List<Image> imagesPath, File description, String videoPath, String email, String phone, String diseaseName, List<RequestSurveyQuestion> questions, boolean isInstantAnalysis, boolean isInBackground) {
        return firebaseDataSource.addNewRequest(imageUri, title, plantObj, imagesPath, description, videoPath, email, phone, diseaseName, questions, isInstantAnalysis, isInBackground);
    }

    /**
     * Turns a local Uri into the String result of the storage upload.
     */
    public Single<String> uploadImageToFirebaseStorage(Uri id) {
        return firebaseDataSource.uploadImageToFirebaseStorage(id);
    }

    public Flowable<List<Plant>> getPlants() {
        return firebaseDataSource.getPlants();
    }

    public Single<Disease> getDisease(Plant plant, String farmName) {
        return firebaseDataSource.getDisease(plant, farmName);
    }

    public Single<Disease> getDiseaseByDiseaseId(String diseaseId) {
        return firebaseDataSource.getDiseaseByDiseaseId(diseaseId);
    }

    public Flowable<List<Disease>> getDiseasesOfPlant(String userPhone) {
        return firebaseDataSource.getDiseasesOfPlant(userPhone);
    }

    public void addNewDisease(Plant imageUri, String id, String description) {
        firebaseDataSource.addNewDisease(imageUri, id, description);
    }

    /**
     * Two overloads share this name: this one takes a bare float rating, the next a full Review.
     */
    public void setRequestRating(String isUser, float rating) {
        firebaseDataSource.setRequestRating(isUser, rating);
    }

    public void setRequestRating(String isUser, Review review) {
        firebaseDataSource.setRequestRating(isUser, review);
    }

    public Single<Boolean> saveFarmToDatabase(Farm client) {
        return firebaseDataSource.saveFarmToDatabase(client);
    }

    public Flowable<List<Farm>> getFarms() {
        return firebaseDataSource.getFarms();
    }

    /**
     * Both doubles go to the API source in the order received, so swapping them here would swap
     * them in the request too; getNDVIindex and getWeather follow the same pattern.
     */
    public Single<NDWI> getNDWIindex(double clientEmail, double userUID) {
        return apisDataSource.getNDWIindex(clientEmail, userUID);
    }

    public Single<NDVI> getNDVIindex(double clientEmail, double userUID) {
        return apisDataSource.getNDVIindex(clientEmail, userUID);
    }

    public Single<Weather> getWeather(double clientEmail, double userUID) {
        return apisDataSource.getWeather(clientEmail, userUID);
    }

    /**
     * Forwards to the API source's getInstanceAnalysis; the name differs from this method's, so
     * search for both when tracing the call.
     */
    public Single<DetectedDisease> getInstantAnalysis(String imagesPath, List<String> userImage) {
        return apisDataSource.getInstanceAnalysis(imagesPath, userImage);
    }

    /**
     * Sends the farm outline as a list of LatLng points and returns the API's AddFarmResponse.
     */
    public Single<AddFarmResponse> addFarm(List<LatLng> coordinates) {
        return apisDataSource.addFarm(coordinates);
    }

    public Flowable<List<String>> getSliderImages() {
        return firebaseDataSource.getSliderImages();
    }

    public Flowable<List<StoreItemCart>> getStoreItems() {
        return firebaseDataSource.getStoreItems();
    }

    /**
     * Cart contents are looked up by the String passed in; clearShoppingCart and
     * addItemToShoppingCart take the same key.
     */
    public Flowable<List<StoreItemCart>> getUsersCartItems(String clientEmail) {
        return firebaseDataSource.getUsersCartItems(clientEmail);
    }

    public void clearShoppingCart(String clientEmail) {
        firebaseDataSource.clearShoppingCart(clientEmail);
    }

    /**
     * Resolves to a Boolean instead of throwing, so a caller must inspect the emitted value as
     * well as the error path.
     */
    public Single<Boolean> placeNewOrder(Order order) {
        return firebaseDataSource.placeNewOrder(order);
    }

    public void saveUserAddress(String userUID, Address address) {
        firebaseDataSource.saveUserAddress(userUID, address);
    }

    public void saveUserPhone(String userUID, String clientPhone) {
        firebaseDataSource.saveUserPhone(userUID, clientPhone);
    }

    public Flowable<List<Order>> getUserOrders(String userUID) {
        return firebaseDataSource.getUserOrders(userUID);
    }

    /**
     * getUserAddress and getUserPhone read back what saveUserAddress and saveUserPhone store, but
     * their keys are named differently here, so callers must pass matching values.
     */
    public Single<Address> getUserAddress(String currentUserName) {
        return firebaseDataSource.getUserAddress(currentUserName);
    }

    public Single<String> getUserPhone(String currentUserName) {
        return firebaseDataSource.getUserPhone(currentUserName);
    }

    public Single<Boolean> addItemToShoppingCart(String clientEmail, StoreItemCart addedItem) {
        return firebaseDataSource.addItemToShoppingCart(clientEmail, addedItem);
    }

    public Flowable<List<Order>> getOrders() {
        return firebaseDataSource.getOrders();
    }

    /**
     * This method and the other update and track calls through updateSessionCount return nothing,
     * so their updates are not awaited and any failure never reaches the caller.
     */
    public void updateStoreViews() {
        firebaseDataSource.updateStoreViews();
    }

    public void updateShoppingCartViews() {
        firebaseDataSource.updateShoppingCartViews();
    }

    public void updateCheckoutViews() {
        firebaseDataSource.updateCheckoutViews();
    }

    public void updateStoreItemViews(String ID) {
        firebaseDataSource.updateStoreItemViews(ID);
    }

    public void trackSearchStoreItems(String itemName) {
        firebaseDataSource.trackSearchStoreItems(itemName);
    }

    /**
     * The public name differs from the data source's updateRequestsCount.
     */
    public void updateRequestsNumber() {
        firebaseDataSource.updateRequestsCount();
    }

    public void updateReviewRequestViewsCount() {
        firebaseDataSource.updateReviewRequestViewsCount();
    }

    public void updateCapturingViewsCount() {
        firebaseDataSource.updateCapturingViewsCount();
    }

    public void updateSessionCount(String currentUserName) {
        firebaseDataSource.updateSessionCount(currentUserName);
    }

    /**
     * addComment and retrieveComments take a request id, while deleteComment takes a different
     * String plus the Comment object.
     */
    public void addComment(String requestId, Comment currentUserComment) {
        firebaseDataSource.addComment(requestId, currentUserComment);
    }

    public void deleteComment(String currentUserDevices, Comment comment) {
        firebaseDataSource.deleteComment(currentUserDevices, comment);
    }

    public Flowable<List<Comment>> retrieveComments(String requestId) {
        return firebaseDataSource.retrieveComments(requestId);
    }

    public void updateRequestLastTimeOpened(String isUser, boolean isUserComment) {
        firebaseDataSource.updateRequestLastTimeOpened(isUser, isUserComment);
    }

    public Single<String> setUserCodeForUserOnFirebase(String clientEmail) {
        return firebaseDataSource.setUserCodeForUserOnFirebase(clientEmail);
    }

    public Flowable<List<BasePlan>> getBasePlans() {
        return firebaseDataSource.getBasePlans();
    }

    public Flowable<List<PromoCode>> getPromoCodes() {
        return firebaseDataSource.getPromoCodes();
    }

    /**
     * The four request-count methods take the same DateFilter, so one filter value can be reused
     * across all of them for consistent totals.
     */
    public Single<Integer> getTotalRequestsNum(DateFilter isUser) {
        return firebaseDataSource.getTotalRequestsNum(isUser);
    }

    public Single<Integer> getNewRequestsNum(DateFilter isUser) {
        return firebaseDataSource.getNewRequestsNum(isUser);
    }

    public Single<Integer> getClosedRequestNum(DateFilter isUser) {
        return firebaseDataSource.getClosedRequestNum(isUser);
    }

    public Single<Integer> getInstantAnalysisRequestNum(DateFilter isUser) {
        return firebaseDataSource.getInstantAnalysisRequestNum(isUser);
    }

    /**
     * The user counts take no filter and cover whatever range the data source applies.
     */
    public Single<Integer> getAllUsersNum() {
        return firebaseDataSource.getAllUsersNum();
    }

    public Single<Integer> getRegisteredUsersNum() {
        return firebaseDataSource.getRegisteredUsersNum();
    }

    public Single<Integer> getGuestsUsersNum() {
        return firebaseDataSource.getGuestsUsersNum();
    }

    public Flowable<List<CurrentUser>> getAdminsUsers() {
        return firebaseDataSource.getAdminsUsers();
    }

    public void setIsLiked(String requestId, Boolean like) {
        firebaseDataSource.setIsLiked(requestId, like);
    }

    public void setIsDisLiked(String requestId, Boolean dislike) {
        firebaseDataSource.setIsDisLiked(requestId, dislike);
    }

    public Single<Integer> getAllReviewedRequests() {
        return firebaseDataSource.getAllReviewedRequests();
    }

    public Single<Integer> getNotReviewedRequests() {
        return firebaseDataSource.getNotReviewedRequests();
    }

    public Single<Integer> getLikedReviewsRequests() {
        return firebaseDataSource.getLikedReviewsRequests();
    }

    public Single<Integer> getDisLikedReviewsRequests() {
        return firebaseDataSource.getDisLikedReviewsRequests();
    }

    /**
     * Returns all requests in one Single, unlike the paged Observable loaders below.
     */
    public Single<List<Request>> getAllRequests() {
        return firebaseDataSource.getAllRequests();
    }

    public void saveInstantAnalysisAnswer(String analysisModel, DetectedDisease key) {
        firebaseDataSource.saveInstantAnalysisAnswer(analysisModel, key);
    }

    /**
     * Notifications go either to a user by id or to a single device token; both are
     * fire-and-forget.
     */
    public void sendNotificationForUser(String id, String title, String body) {
        firebaseDataSource.sendNotificationForUser(id, title, body);
    }

    public void sendNotificationForDevice(String deviceToken, String title, String body) {
        firebaseDataSource.sendNotificationForDevice(deviceToken, title, body);
    }

    public void setFirstTimeOpenedByUser(String requestId, boolean isFirstTime) {
        firebaseDataSource.setFirstTimeOpenedByUser(requestId, isFirstTime);
    }

    public void updateRequestWithInfo(String requestId, String title, String selectedFarm, ArrayList<RequestSurveyQuestion> questions, File userImage) {
        firebaseDataSource.updateRequestWithInfo(requestId, title, selectedFarm, questions, userImage);
    }

    /**
     * No paging position is stored here and loadMoreData takes no arguments, so where it continues
     * after loadFirstDataItems is decided by the data source.
     */
    public Observable<List<Request>> loadMoreData() {
        return firebaseDataSource.loadMoreData();
    }

    public Observable<List<Request>> loadFirstDataItems() {
        return firebaseDataSource.loadFirstDataItems();
    }

    /**
     * The int status code passes through unchanged; its meaning is set by the data source.
     */
    public void updateRequestStatus(String isUnArchiving, int statusCode) {
        firebaseDataSource.updateRequestStatus(isUnArchiving, statusCode);
    }

    /**
     * The archived, VIP, current and per-user loaders each return an Observable of Request lists,
     * matching the paging loaders above.
     */
    public Observable<List<Request>> loadArchivedRequests() {
        return firebaseDataSource.loadArchivedRequests();
    }

    public Observable<List<Request>> loadVipRequests() {
        return firebaseDataSource.loadVipRequests();
    }

    public Observable<List<Request>> loadCurrentRequests() {
        return firebaseDataSource.loadCurrentRequests();
    }

    public Observable<List<Request>> loadUserRequests(String requestId) {
        return firebaseDataSource.loadUserRequests(requestId);
    }


}
