package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Signs users in, up and out, and keeps the signed-in user's session on the device. Every sign-in
 * and user lookup delivers its CurrentUser on observeUserState, failures on observeError.
 */
public class AuthenticationViewModel extends ViewModel {
    private static final String NEW_REQUEST_TITLE = "New request";
    private static final String NEW_REQUEST_BODY = "A new request is waiting for an expert's answer.";

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MediatorLiveData<CurrentUser> userState = new MediatorLiveData<>();
    private final MediatorLiveData<List<String>> adminDevicesTokenLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();
    private final DatabaseRepository databaseRepository;

    @Inject
    public AuthenticationViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    public void signIn(String email, String password) {
        deliverUser(databaseRepository.signIn(email, password));
    }

    public void signIn(AuthCredential credential) {
        deliverUser(databaseRepository.signIn(credential));
    }

    public void signInAnonymously() {
        deliverUser(databaseRepository.signInAnonymously());
    }

    public void signUp(String email, String password, String userName) {
        deliverUser(databaseRepository.signUp(email, password, userName));
    }

    /**
     * Links the guest account in use to an email and password, keeping its id.
     */
    public void convertToPermanentAccount(String userName, String email, String password) {
        deliverUser(databaseRepository.convertToPermanentAccount(userName, email, password));
    }

    public void getCurrentUser(String userId) {
        deliverUser(databaseRepository.getCurrentUser(userId));
    }

    private void deliverUser(Single<CurrentUser> user) {
        disposable.add(user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState::setValue,
                        e -> errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error")));
    }

    /**
     * Keeps the user on this device as the screens read it: id, admin flag and role, messaging
     * token, user code and name. Any role containing "admin" (admin, super_admin) makes an admin.
     */
    public void saveUserSession(SharedPreferencesDataSource sharedPreferencesDataSource, CurrentUser currentUser) {
        String role = currentUser.getRole();
        sharedPreferencesDataSource.setUserId(currentUser.getId());
        sharedPreferencesDataSource.setIsAdmin(role != null && role.toLowerCase().contains("admin"));
        sharedPreferencesDataSource.setAdminRole(role);
        sharedPreferencesDataSource.setUserToken(currentUser.getToken());
        sharedPreferencesDataSource.setUserCode(currentUser.getUsercode());
        sharedPreferencesDataSource.setUserName(currentUser.getUsername());
    }

    /**
     * Removes this device from the admin's signed devices, then signs out.
     */
    public void signOut(String userId, String userToken) {
        databaseRepository.signOut(userId, userToken);
    }

    /**
     * Collects the messaging tokens of all admins into one list on observeAdminDevicesToken and
     * tells each of those devices that a new request is waiting. Not bound to the screen, which
     * may close before the tokens arrive.
     */
    public void getAdminDevicesToken() {
        databaseRepository.getAdminDevicesToken()
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokens -> {
                            adminDevicesTokenLiveData.setValue(tokens);
                            for (String token : tokens)
                                databaseRepository.sendNotificationForDevice(token, NEW_REQUEST_TITLE, NEW_REQUEST_BODY);
                        },
                        e -> errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error"));
    }

    /**
     * Records the subscription state under users/<userId>/subscribed, as ChoosePlanActivity does
     * after a purchase.
     */
    public void setUserVipOnDatabase(String userId, boolean isVip) {
        FirebaseDatabase.getInstance()
                .getReference("users")
                .child(userId)
                .child("subscribed")
                .setValue(isVip);
    }

    public MediatorLiveData<CurrentUser> observeUserState() {
        return userState;
    }

    public MediatorLiveData<List<String>> observeAdminDevicesToken() {
        return adminDevicesTokenLiveData;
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
