/*
 * Gives the app's screens one asynchronous gateway to Firebase Authentication, Realtime Database,
 * Storage and Cloud Messaging, wrapping each callback-based call in an RxJava Single, Flowable or
 * Observable that is fed from the listener's callbacks. Most methods build a path under a
 * top-level node ("users", "requests", "farms", "analysis", "store", "billing" or
 * "usageAnalysis"), attach a one-shot or continuous listener, and map the snapshot into model
 * objects before emitting. Request paging keeps state in the `lastKey` and `reference` fields, so
 * loadFirstDataItems has to run before loadMoreData. The usage counters check a flag in
 * SharedPreferencesDataSource first and set it afterwards, so each counter is bumped at most once
 * while that flag stays false. Several reads hand their snapshot to separate listener classes that
 * are constructed with this instance.
 */
package com.dalrafen.shagarah.datasource;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.data.models.Address;
import com.dalrafen.shagarah.data.models.BasePlan;
import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.data.models.DateFilter;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.PromoCode;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.data.models.Review;
import com.dalrafen.shagarah.data.models.StorageSliderImage;
import com.dalrafen.shagarah.data.models.StoreItem;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.utils.NotificationRequest;
import com.dalrafen.shagarah.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds only injected collaborators plus paging state. Fields used by the separate listener
 * classes that receive this instance are package-private instead of private.
 */
public class FirebaseDataSource {
    /**
     * Log tag for this class; the status update below logs under its own literal tag.
     */
    private static final String TAG = "FirebaseDataSource";
    private final StorageReference storageReference;
    final FirebaseDatabase firebaseDatabase;
    final FirebaseAuth firebaseAuth;
    private final FirebaseMessaging firebaseMessaging;
    private final NotificationRequest notificationRequest;
    /**
     * Holds the per-session "already counted" flags that the view and session counters check
     * before they increment.
     */
    final SharedPreferencesDataSource sharedPreferencesDataSource;
    /**
     * Language code that chooses between the "ar" and "en" subtrees of plant data. Any value other
     * than "ar" falls through to English.
     */
    final String locale;

    /**
     * Page size for request paging. Queries ask for one extra child (5 + 1 = 6) to use as the
     * pivot for the next page.
     */
    private int itemsPerPage = 5;
    /**
     * Push key of the oldest request fetched by the last page load. loadMoreData uses it as the
     * inclusive upper bound. It stays null until a page has been loaded and is left unchanged when
     * a load returns nothing.
     */
    String lastKey = null;
    /**
     * Reassigned to the "requests" node by each request loader before it builds its query.
     */
    private DatabaseReference reference;


    /**
     * Every dependency, including the locale string, is supplied by the injector. The constructor
     * only stores them, so nothing touches Firebase until a method is called and, for Rx methods,
     * until the result is subscribed.
     */
    @Inject
    public FirebaseDataSource(StorageReference storageReference, FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, FirebaseMessaging firebaseMessaging, NotificationRequest notificationRequest, SharedPreferencesDataSource sharedPreferencesDataSource, String locale) {
        this.storageReference = storageReference;
        this.firebaseDatabase = firebaseDatabase;
        this.firebaseAuth = firebaseAuth;
        this.firebaseMessaging = firebaseMessaging;
        this.notificationRequest = notificationRequest;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        this.locale = locale;
    }

    /**
     * Signs in with email and password and then reads users/<uid> once. EmailSignInUserListener
     * receives the emitter and is left to build and emit the CurrentUser, so the Single finishes
     * only when that listener signals. An authentication failure goes straight to onError with the
     * task's exception.
     */
    public Single<CurrentUser> signIn(String email, String password) {
        return Single.create(emitter -> firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // On a successful sign-in task the result carries the signed-in user,
                        // whose uid keys the profile record.
                        String uid = task.getResult().getUser().getUid();
                        DatabaseReference userReference = firebaseDatabase.getReference("users").child(uid);
                        userReference.addListenerForSingleValueEvent(new EmailSignInUserListener(this, uid, userReference, emitter));
                    } else {
                        emitter.onError(task.getException());
                    }
                }));
    }

    /**
     * Signs in with a provider credential, then fetches this device's messaging token before
     * reading users/<uid>. The token, the uid and the whole users reference go to
     * CredentialSignInUserListener, which can then read or write the profile and must complete the
     * emitter.
     */
    public Single<CurrentUser> signIn(AuthCredential credential) {
        return Single.create(emitter -> firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String uid = task.getResult().getUser().getUid();
                        FirebaseMessaging.getInstance().getToken()
                                .addOnSuccessListener(s -> {
                                    // Only a non-empty token goes on to the profile lookup. An
                                    // empty one ends the Single with the "Can't retrieve device
                                    // token" error, and a failed token fetch forwards its
                                    // exception.
                                    if (!TextUtils.isEmpty(s)) {
                                        DatabaseReference usersReference = firebaseDatabase.getReference("users");
                                        usersReference.child(uid).addListenerForSingleValueEvent(new CredentialSignInUserListener(this, s, uid, emitter, usersReference));
                                    } else {
                                        emitter.onError(new Throwable("Can't retrieve device token"));
                                    }
                                }).addOnFailureListener(emitter::onError);
                    } else {
                        emitter.onError(task.getException());
                    }
                }));
    }

    /**
     * Removes this device's token from users/<id>/signed_devices and signs out of Firebase Auth.
     * This is fire-and-forget: the caller gets no result, and errors in either step are only
     * reached in empty branches.
     */
    public void signOut(String id, String token) {

        firebaseDatabase.getReference("users").child(id).child("signed_devices")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            // Compares each stored child value with the given token, so every
                            // child under signed_devices is expected to hold a non-null string.
                            if (ds.getValue(String.class).equals(token)) {
                                // Only the matching entries are deleted; other devices stay
                                // registered under the user.
                                ds.getRef().removeValue()
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                                // The Auth session ends only after a matching entry
                                                // was removed successfully. If the token is not
                                                // found under signed_devices, the user stays signed
                                                // in to Firebase Auth.
                                                if (task.isSuccessful()) {
                                                    // Deletion was successful
                                                    firebaseAuth.signOut();
                                                } else {
                                                    // An error occurred while deleting the node
                                                }
                                            }
                                        });
                            }
                        }
                    }


                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Error occurred while retrieving signed devices
                    }
                });
    }

    /**
     * Finds users whose "role" equals "admin" and emits each one's device token, then completes.
     * Notifications can then be sent to every admin device. BUFFER backpressure keeps all tokens
     * even if the subscriber is slow.
     */
    public Flowable<String> getAdminDevicesToken() {
        return Flowable.create(emitter -> firebaseDatabase.getReference().child("users")
                .orderByChild("role").equalTo("admin")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            CurrentUser currentUser = snapshot.getValue(CurrentUser.class);
                            assert currentUser != null;
                            emitter.onNext(currentUser.getToken());
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Creates an anonymous Auth user, fetches the device token, and writes a placeholder profile
     * under users/<uid>. The Single then succeeds with that profile, and the uid is stored on the
     * device.
     */
    public Single<CurrentUser> signInAnonymously() {
        return Single.create(emitter -> firebaseAuth.signInAnonymously().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Any failure to fetch the token is reported with a fixed Play-services
                        // message instead of the underlying exception.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnSuccessListener(token -> {
                                    if (!TextUtils.isEmpty(token)) {
                                        String uid = task.getResult().getUser().getUid();
                                        CurrentUser currentUser = new CurrentUser();
                                        // The placeholder username and email mark the guest. No
                                        // password field is set, which is what getGuestsUsersNum
                                        // relies on when it counts guests.
                                        currentUser.setUsername("Anonymous");
                                        currentUser.setEmail("Anonymous");
                                        // A random user code is assigned now, so guests get one
                                        // without needing the backfill in getCurrentUser.
                                        currentUser.setUserCode(Utils.generateRandomUserCode());
                                        currentUser.setId(uid);
                                        currentUser.setToken(token);
                                        // setValue replaces the whole users/<uid> node with this
                                        // profile.
                                        firebaseDatabase.getReference("users").child(uid)
                                                .setValue(currentUser)
                                                .addOnCompleteListener(task1 -> {
                                                    if (task1.isSuccessful()) {
                                                        // Success is emitted before the uid is saved to
                                                        // shared preferences. A subscriber that reads the
                                                        // stored id synchronously inside onSuccess runs
                                                        // before the save.
                                                        emitter.onSuccess(currentUser);
                                                        sharedPreferencesDataSource.saveUserIdOnDevice(uid);
                                                    } else {
                                                        emitter.onError(task1.getException());
                                                    }
                                                });
                                    }
                                }).addOnFailureListener(e ->
                                        emitter.onError(new Throwable("Google play services are not available")));
                    } else {
                        emitter.onError(task.getException());
                    }
                }
        ));
    }

    /**
     * Creates an email/password Auth account, fetches the device token, and writes a new profile
     * under users/<uid>. The Single completes with that profile or with the first error in the
     * chain. The Auth account is created first because its uid keys the profile record.
     */
    public Single<CurrentUser> signUp(String username, String email, String password) {
        return Single.create(emitter -> firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String uid = task.getResult().getUser().getUid();
                        FirebaseMessaging.getInstance().getToken()
                                .addOnSuccessListener(s -> {
                                    if (!TextUtils.isEmpty(s)) {
                                        DatabaseReference usersReference = firebaseDatabase.getReference("users");
                                        // The password stays with Firebase Auth. The empty one stored here
                                        // marks an email account for the dashboard's registered-users count.
                                        CurrentUser currentUser = new CurrentUser(username, "", email, s);
                                        // The id and user code are set on the object before the
                                        // write, so they are stored in the database and also
                                        // returned to the caller.
                                        currentUser.setId(uid);
                                        currentUser.setUserCode(Utils.generateRandomUserCode());
                                        usersReference.child(uid).setValue(currentUser)
                                                .addOnCompleteListener(task1 -> {
                                                    if (task1.isSuccessful()) {
                                                        emitter.onSuccess(currentUser);
                                                    } else {
                                                        emitter.onError(task1.getException());
                                                    }
                                                });
                                    } else {
                                        emitter.onError(new Throwable("Can't retrieve device token"));
                                    }
                                }).addOnFailureListener(emitter::onError);
                    } else {
                        emitter.onError(task.getException());
                    }
                }
        ));
    }

    /**
     * Upgrades the currently signed-in Auth user, normally an anonymous one, by linking an email
     * credential to it, so the uid and existing data are kept. The credential is built when this
     * method is called, but the link runs only on subscription. The username, password, email and
     * emitter are handed to RegisterUserListener, which must complete the Single. If no user is
     * signed in, the call inside create throws, and RxJava's Single.create passes that to onError.
     */
    public Single<CurrentUser> convertToPermanentAccount(String username, String email, String password) {
        AuthCredential credential = EmailAuthProvider.getCredential(email, password);
        return Single.create(emitter -> firebaseAuth.getCurrentUser().linkWithCredential(credential).addOnCompleteListener(new RegisterUserListener(this, username, password, email, emitter)));

    }

    /**
     * Stores the expert's analysis and marks the request ANSWERED in one updateChildren call, so
     * both keys change together. The Single always succeeds and carries whether the write worked;
     * it never reports an error.
     */
    public Single<Boolean> addAnalysisAnswersToQuestion(String requestId, QuestionAnalysis questionAnalysis) {
        return Single.create(emitter -> {
            DatabaseReference databaseReference = firebaseDatabase.getReference("requests").child(requestId);
            HashMap<String, Object> updateValues = new HashMap<>();
            updateValues.put("questionAnalysis", questionAnalysis);
            updateValues.put("status", Request.RequestStatus.ANSWERED.value);
            databaseReference.updateChildren(updateValues).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    emitter.onSuccess(task.isSuccessful());
                }
            });
        });
    }

    /**
     * Sends a request back into the expert queue: status becomes IN_PROGRESS and analysedBefore
     * becomes true. Emits the write's success flag.
     */
    public Single<Boolean> forwardRequestToAnalysisExpert(String requestId, boolean isVip) {
        return Single.create(emitter -> {
            DatabaseReference databaseReference = firebaseDatabase.getReference("requests").child(requestId);
            HashMap<String, Object> updateValues = new HashMap<>();
            updateValues.put("status", Request.RequestStatus.IN_PROGRESS.value);
            updateValues.put("analysedBefore", true);
            // vip is only ever set to true here. Passing false leaves any existing vip value as it
            // is instead of clearing it.
            if (isVip) {
                updateValues.put("vip", true);
            }
            databaseReference.updateChildren(updateValues).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    emitter.onSuccess(task.isSuccessful());
                }
            });
        });
    }

    /**
     * Reads users/<userId> once and emits the CurrentUser. If the profile lacks a user code, a new
     * one is generated first. A missing node takes the else branch, which passes null to
     * onSuccess.
     */
    public Single<CurrentUser> getCurrentUser(String userId) {
        return Single.create(emitter -> firebaseDatabase.getReference("users").child(userId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            CurrentUser user = dataSnapshot.getValue(CurrentUser.class);
                            assert user != null;
                            // Backfills accounts stored without a user code. The code is set on
                            // the returned object immediately and written to the "usercode" child
                            // without waiting, so the caller sees it even if that write later
                            // fails.
                            if (user.getUsercode() == null) {
                                String userCode = Utils.generateRandomUserCode();
                                user.setUserCode(userCode);
                                // set the generated user code on firebase
                                FirebaseDatabase.getInstance()
                                        .getReference("users").child(userId).child("usercode")
                                        .setValue(userCode);
                            }
                            emitter.onSuccess(user);
                        } else emitter.onSuccess(null);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                }));
    }

    /**
     * Deletes the whole requests/<id> node without waiting. Only the database entry goes; files
     * uploaded to Storage for the request are not touched.
     */
    public void deleteRequest(String requestId) {
        firebaseDatabase.getReference("requests").child(requestId).removeValue();
    }

    /**
     * Counts matching requests instead of returning a boolean; zero means none exist. The filter
     * is the same as in getRequests. With no userId, isVip selects vip == true, otherwise status
     * == 0, compared as the double 0.0 because the status is stored as a number. With a userId,
     * only that user's requests are counted and isVip is ignored.
     */
    public Single<Integer> isDataExist(String userId, boolean isVip) {
        return Single.create(emitter -> {
            Query dbName;
            if (userId == null) {
                if (isVip)
                    dbName = firebaseDatabase.getReference("requests").orderByChild("vip").equalTo(true);
                else
                    dbName = firebaseDatabase.getReference("requests").orderByChild("status").equalTo((double) 0);  // Query the table
            } else
                dbName = firebaseDatabase.getReference("requests").orderByChild("userId").equalTo(userId);  // Query the table
            dbName.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    emitter.onSuccess((int) snapshot.getChildrenCount());
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });  // Attach a listener to read the data
        });
    }

    /**
     * Loads the newest page of requests. Ordering by push key is ordering by creation time, so
     * limitToLast(6) returns the six newest, oldest first. The list is reversed so the newest
     * comes first. The last element (the oldest of the six) is saved as lastKey and dropped, and
     * five are emitted. Example: keys k1..k20 are fetched as k15..k20, reversed to k20..k15,
     * lastKey becomes k15, and k20..k16 are emitted.
     */
    public Observable<List<Request>> loadFirstDataItems() {
        reference = firebaseDatabase.getReference("requests");
        return Observable.create(emitter -> reference.orderByKey().limitToLast(itemsPerPage + 1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<Request> items = new ArrayList<>();
                for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                    Request item = itemSnapshot.getValue(Request.class);
                    assert item != null;
                    item.setId(itemSnapshot.getKey());
                    items.add(item);
                }

                // Reverse the list to display the latest items first
                Collections.reverse(items);

                // Update the last item's key
                if (!items.isEmpty()) {
                    // With an empty result nothing is removed and lastKey keeps its previous
                    // value.
                    lastKey = items.get(items.size() - 1).getId();
                    // remove the child that is used as a pivot
                    items.remove(items.size() - 1);
                }

                // display the data
                emitter.onNext(items);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                emitter.onError(databaseError.toException());
            }
        }));

    }

    /**
     * Loads the next older page, starting from lastKey. endAt is inclusive, so the previous page's
     * pivot, which was dropped there, comes back here as the first item. Continuing the example:
     * endAt(k15) returns k10..k15, reversed to k15..k10, lastKey becomes k10, and k15..k11 are
     * emitted. lastKey is read inside the lambda, so the value used is the one current at
     * subscription time, not at call time.
     */
    public Observable<List<Request>> loadMoreData() {
        reference = firebaseDatabase.getReference("requests");
        return Observable.create(emitter -> reference.orderByKey().endAt(lastKey).limitToLast(itemsPerPage + 1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<Request> items = new ArrayList<>();
                        for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                            Request item = itemSnapshot.getValue(Request.class);
                            assert item != null;
                            item.setId(itemSnapshot.getKey());
                            items.add(item);
                        }

                        // Reverse the list to display the latest items first
                        Collections.reverse(items);

                        // Update the last item's key
                        if (!items.isEmpty()) {
                            lastKey = items.get(items.size() - 1).getId();
                            // remove the child that is used as a pivot
                            items.remove(items.size() - 1);
                        }

                        // display the data
                        emitter.onNext(items);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                }));
    }

    /**
     * Streams requests live using the same three-way filter as isDataExist. Every existing match
     * arrives first through onChildAdded, and later adds, changes and removals each emit the
     * affected Request. The listener is never removed, so emissions continue for as long as the
     * Firebase client keeps delivering events.
     */
    public Flowable<Request> getRequests(String userId, boolean isVip) {
        return Flowable.create(emitter -> {
            Query dbName;
            if (userId == null) {
                if (isVip)
                    dbName = firebaseDatabase.getReference("requests").orderByChild("vip").equalTo(true);
                else
                    dbName = firebaseDatabase.getReference("requests").orderByChild("status").equalTo((double) 0);  // Query the table
            } else
                dbName = firebaseDatabase.getReference("requests").orderByChild("userId").equalTo(userId);  // Query the table
            // Added, changed and removed children all emit a plain Request with its key as id.
            // Subscribers cannot tell a removal from an update by the event alone.
            dbName.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    Request request = snapshot.getValue(Request.class);
                    assert request != null;
                    request.setId(snapshot.getKey());
                    emitter.onNext(request);
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    Request request = snapshot.getValue(Request.class);
                    assert request != null;
                    request.setId(snapshot.getKey());
                    emitter.onNext(request);
                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                    // A removed child's snapshot still carries its last value, so the emitted
                    // Request is the deleted one.
                    Request request = snapshot.getValue(Request.class);
                    assert request != null;
                    request.setId(snapshot.getKey());
                    emitter.onNext(request);
                }

                // Reordering is ignored because it does not change request content.
                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });  // Attach a listener to read the data
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Reads one request by id and emits it with the key copied into the id, since the stored
     * object has no id of its own.
     */
    public Single<Request> getRequest(String requestId) {
        return Single.create(emitter -> firebaseDatabase.getReference("requests")
                .child(requestId).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        Request request = snapshot.getValue(Request.class);
                        assert request != null;
                        request.setId(snapshot.getKey());
                        emitter.onSuccess(request);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }));
    }

    /**
     * Uploads one image to requests/<millis>_<randomId>.jpg; the time plus a random id keep names
     * from colliding. It then resolves the download URL and emits it as a string.
     */
    public Single<String> uploadImageToFirebaseStorage(Uri imageUri) {
        return Single.create(emitter -> {
            // The object name is built once, so the upload and the URL lookup point to the same
            // file.
            StorageReference imageRef = storageReference.child("requests/" + System.currentTimeMillis() + "_" + Utils.generateRandomId() + ".jpg");
            imageRef.putFile(imageUri)
                    .continueWithTask(task -> {
                        if (!task.isSuccessful()) {
                            emitter.onError(task.getException());
                        } else {
                            // Get the download URL of the uploaded image
                            imageRef.getDownloadUrl().addOnCompleteListener(imageTask -> {
                                // The Single is completed from this inner listener. The Task
                                // returned from the continuation is not observed by anything here.
                                if (imageTask.isSuccessful()) {
                                    String imageUrl = imageTask.getResult().toString();
                                    emitter.onSuccess(imageUrl);
                                } else {
                                    emitter.onError(imageTask.getException());
                                }
                            });
                        }
                        return imageRef.getDownloadUrl();
                    });
        });
    }

    /**
     * Builds a new Request from the form values and saves it under a fresh push key, then emits
     * that key as the request id. The emitter is passed in because it is called from inside
     * another Single, and the caller's Single completes from here.
     */
    void saveRequestToFirebaseDatabase(String userId, String requestUserCode, String deviceToken, List<Image> images, String audioQuestion, String textQuestion, String plantId, String plantName, String cat, List<RequestSurveyQuestion> surveyQuestions, boolean instantAnalysis, boolean isVip, SingleEmitter<String> emitter) {
        DatabaseReference requestsTable = firebaseDatabase.getReference("requests");
        Request request = new Request();
        request.setUserId(userId);
        request.setToken(deviceToken);
        // Creation time, used by the dashboard's date-range counts (getTotalRequestsNum and
        // related methods).
        request.setTimestamp(System.currentTimeMillis());
        // make the newest requests shows at the top of admin's list
        request.setTimestampToOrder(-System.currentTimeMillis());
        request.setImages(images);
        // An instant-analysis request skips the expert queue: it gets the INSTANT_ANALYSIS status
        // and is already marked analysedBefore. Any other request starts as IN_PROGRESS.
        if (instantAnalysis) {
            request.setStatus(Request.RequestStatus.INSTANT_ANALYSIS.value);
            request.setAnalysedBefore(true);
        } else
            request.setStatus(Request.RequestStatus.IN_PROGRESS.value);
        request.setAudioQuestion(audioQuestion);
        request.setTextQuestion(textQuestion);
        request.setPlantId(plantId);
        request.setPlantName(plantName);
        request.setCat(cat);
        request.setSurveyQuestions(surveyQuestions);
        request.setVIP(isVip);
        request.setRequestUserCode(requestUserCode);

        // save the new FCM token in the request
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A freshly fetched, non-empty token replaces the deviceToken argument. If the
                    // fetch fails, the argument stays and the request is still saved.
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        if (!TextUtils.isEmpty(token))
                            request.setToken(token);
                    } else {
                        // Records the failure both as a non-fatal exception and as a log line. The
                        // exception message is used when there is one, and a fixed fallback
                        // otherwise.
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(task.getException() != null ? task.getException().getMessage() : "Can't retrieve device token"));
                        FirebaseCrashlytics.getInstance().log(task.getException() != null ? task.getException().getMessage() : "Can't retrieve device token");
                    }

                    // the push key is used as the request id
                    String requestId = requestsTable.push().getKey();

                    // The id comes from a client-generated push key. These keys sort by creation
                    // time, which is what the key-ordered paging in loadFirstDataItems and
                    // loadMoreData relies on.
                    requestsTable.child(requestId).setValue(request).addOnCompleteListener(task2 -> {
                        if (task2.isSuccessful()) {
                            emitter.onSuccess(requestId);
                        } else {
                            emitter.onError(new Throwable("Can't save request"));
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            emitter.onError(new Throwable("Can't save request"));
                        }
                    });

                });
    }

    /**
     * Creates a request, uploading the optional audio question first. With audio, the file goes to
     * requests/audio_answers/<millis>.mp3, its download URL is stored in the request, and any
     * failed upload or URL lookup ends the Single with an error before anything is written.
     * Without audio, the request is saved straight away with a null audio field.
     */
    public Single<String> addNewRequest(String userId, String requestUserCode, String deviceToken, List<Image> images, @Nullable File audioQuestion, String textQuestion, String plantId, String plantName, String cat, List<RequestSurveyQuestion> surveyQuestions, boolean instantAnalysis, boolean isVip) {
        return Single.create(emitter -> {
            // The nullable File is checked first; Uri.fromFile and the upload are only reached
            // when it is non-null.
            if (audioQuestion != null) {
                // Upload audio file to FirebaseStorage
                Uri audioUri = Uri.fromFile(audioQuestion);
                StorageReference audioRef = storageReference.child("requests/").child("audio_answers/" + System.currentTimeMillis() + ".mp3");
                audioRef.putFile(audioUri).addOnSuccessListener(taskSnapshot -> {
                    // Get the download links of uploaded files
                    taskSnapshot.getStorage().getDownloadUrl().addOnCompleteListener(new OnCompleteListener<Uri>() {
                        @Override
                        public void onComplete(@NonNull Task<Uri> task) {
                            if (task.isSuccessful()) {
                                saveRequestToFirebaseDatabase(userId, requestUserCode, deviceToken, images, task.getResult().toString(), textQuestion, plantId, plantName, cat, surveyQuestions, instantAnalysis, isVip, emitter);
                            } else {
                                emitter.onError(task.getException());
                            }
                        }
                    });
                }).addOnFailureListener(emitter::onError);
            } else
                saveRequestToFirebaseDatabase(userId, requestUserCode, deviceToken, images, null, textQuestion, plantId, plantName, cat, surveyQuestions, instantAnalysis, isVip, emitter);
        });
    }

    /**
     * Adds follow-up details to an existing request without reporting back. An audio file is
     * uploaded first and its URL stored. If the upload or URL lookup fails, nothing is written at
     * all, including the text fields.
     */
    public void updateRequestWithInfo(String requestId, String cat, String textQuestion, ArrayList<RequestSurveyQuestion> surveyQuestions, File audioQuestion) {
        if (audioQuestion != null) {
            // Upload audio file to FirebaseStorage
            Uri audioUri = Uri.fromFile(audioQuestion);
            // Uses the same audio folder and millisecond naming as addNewRequest.
            StorageReference audioRef = storageReference.child("requests/").child("audio_answers/" + System.currentTimeMillis() + ".mp3");
            audioRef.putFile(audioUri).addOnSuccessListener(taskSnapshot -> {
                // Get the download links of uploaded files
                taskSnapshot.getStorage().getDownloadUrl().addOnCompleteListener(new OnCompleteListener<Uri>() {
                    @Override
                    public void onComplete(@NonNull Task<Uri> task) {
                        // The database is only updated once the URL is known, so the stored
                        // audioQuestion is always a download URL.
                        if (task.isSuccessful()) {
                            updateRequestInDatabase(requestId, cat, textQuestion, surveyQuestions, task.getResult().toString());
                        }
                    }
                });
            });
        } else {
            updateRequestInDatabase(requestId, cat, textQuestion, surveyQuestions, null);
        }
    }

    /**
     * Overwrites four request fields in one updateChildren call.
     */
    private void updateRequestInDatabase(String requestId, String cat, String textQuestion, ArrayList<RequestSurveyQuestion> surveyQuestions, String audioQuestion) {
        HashMap<String, Object> updateValues = new HashMap<>();
        updateValues.put("cat", cat);
        updateValues.put("textQuestion", textQuestion);
        updateValues.put("surveyQuestions", surveyQuestions);
        // A null value in updateChildren deletes that child. Calling without audio therefore
        // removes any audioQuestion stored earlier, and the same happens for any other argument
        // passed as null.
        updateValues.put("audioQuestion", audioQuestion);

        firebaseDatabase.getReference("requests/")
                .child(requestId).updateChildren(updateValues);
    }

    /**
     * Sets requests/<id>/status to the given numeric value, replacing whatever was there. The
     * outcome is only logged.
     */
    public void updateRequestStatus(String requestId, int status) {
        DatabaseReference requestRef = firebaseDatabase.getReference("requests")
                .child(requestId).child("status");
        // getRef() on a DatabaseReference returns the same location, so this writes to .../status.
        requestRef.getRef().setValue(status)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Log.d("updateRequestStatus", "onSuccess");

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d("updateRequestStatus", "onFailure");
                    }
                });
    }

    /**
     * Stores a farm under a new push key and emits true or false for the write. It never errors.
     */
    public Single<Boolean> saveFarmToDatabase(Farm farm) {
        return Single.create(emitter -> {

            // the push key is used as the farm id
            String farmId = firebaseDatabase.getReference("farms").push().getKey();
            // The generated key is only used as the node name; it is not put into the Farm object.
            // getFarms therefore returns farms without their keys.
            firebaseDatabase.getReference("farms").child(farmId).setValue(farm)
                    .addOnCompleteListener(task2 -> {
                        if (task2.isSuccessful()) {
                            emitter.onSuccess(true);
                        } else {
                            emitter.onSuccess(false);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });

        });
    }

    /**
     * Emits the diseases whose Tree_Type_Id equals plantId. This is the field that addNewDisease
     * writes, so newly added diseases show up here. Building the list is left to
     * PlantDiseasesListener.
     */
    public Flowable<List<Disease>> getDiseasesOfPlant(String plantId) {
        return Flowable.create(emitter -> firebaseDatabase.getReference("analysis").child("diseases_langs")
                .orderByChild("Tree_Type_Id").equalTo(plantId)
                .addListenerForSingleValueEvent(new PlantDiseasesListener(this, emitter)), BackpressureStrategy.BUFFER);
    }

    /**
     * Reads one plant's data in the app's language and emits it with plantId set from the
     * argument.
     */
    public Single<Plant> getPlant(String plantId) {
        return Single.create(emitter -> {
            // Each plant node holds an "ar" and an "en" subnode with the same shape. "ar" is read
            // only when the locale is exactly "ar".
            DatabaseReference plantLangRef = firebaseDatabase.getReference("analysis").child("plants_langs").child(plantId);
            (locale.equals("ar") ?
                    plantLangRef.child("ar") : plantLangRef.child("en")).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    Plant plant = dataSnapshot.getValue(Plant.class);
                    assert plant != null;
                    // The snapshot key here is the language code, so the plant id has to come from
                    // the argument.
                    plant.setPlantId(plantId);
                    emitter.onSuccess(plant);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        });
    }

    /**
     * Reads the entire diseases_langs node in one fetch. Finding diseaseId and applying the plant
     * is left to DiseaseByNameListener, so the cost grows with the whole disease table.
     */
    public Single<Disease> getDisease(Plant plant, String diseaseId) {
        return Single.create(emitter -> firebaseDatabase.getReference("analysis").child("diseases_langs")
                .addListenerForSingleValueEvent(new DiseaseByNameListener(this, diseaseId, emitter, plant)));
    }

    /**
     * Looks up a disease directly by its node key. For entries written by addNewDisease, that key
     * equals the stored Disease_Id.
     */
    public Single<Disease> getDiseaseByDiseaseId(String diseaseId) {
        return Single.create(emitter -> {
            firebaseDatabase.getReference("analysis").child("diseases_langs").child(diseaseId)
                    .addListenerForSingleValueEvent(new DiseaseListener(this, emitter));
        });
    }

    /**
     * Emits every farm under "farms" once as a single list.
     */
    public Flowable<List<Farm>> getFarms() {
        return Flowable.create(emitter -> firebaseDatabase.getReference("farms")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<Farm> farms = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            farms.add(ds.getValue(Farm.class));
                        }
                        emitter.onNext(farms);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Creates or merges a disease entry for a plant under diseases_langs/<diseaseId>.
     * updateChildren replaces each key named here, including the whole "ar" and "en" maps, and
     * leaves other existing children in place. Called on an existing disease, it therefore resets
     * the image count and More_Info_Available.
     */
    public void addNewDisease(Plant plant, String diseaseId, String diseaseName) {
        HashMap<String, Object> updateValues = new HashMap<>();
        HashMap<String, String> ar = new HashMap<>();
        HashMap<String, String> en = new HashMap<>();

        // Disease_Id duplicates the node key, so the entry can be found either by key or by field.
        updateValues.put("Disease_Id", diseaseId);
        updateValues.put("More_Info_Available", false);
        updateValues.put("Training_Imgs_Num", 0);
        // getDiseasesOfPlant filters on this field to list a plant's diseases.
        updateValues.put("Tree_Type_Id", plant.getPlantId());

        // Arabic
        ar.put("Disease_Name", diseaseName);
        // Both language maps get the same disease name in both name fields; only Tree_Type_Name
        // differs between them.
        ar.put("Disease_Name_En", diseaseName);
        ar.put("Tree_Type_Name", plant.getName());

        // English
        en.put("Disease_Name", diseaseName);
        en.put("Disease_Name_En", diseaseName);
        en.put("Tree_Type_Name", plant.getNameEN());

        // Each language map is written as a nested child next to the shared top-level fields.
        updateValues.put("ar", ar);
        updateValues.put("en", en);

        firebaseDatabase.getReference("analysis").child("diseases_langs").child(diseaseId).updateChildren(updateValues);
    }

    /**
     * Emits all plants in the current language, one list, read once.
     */
    public Flowable<List<Plant>> getPlants() {
        return Flowable.create(emitter -> firebaseDatabase.getReference("analysis").child("plants_langs")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<Plant> plants = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            // Picks the language subnode the same way as getPlant.
                            Plant p = ds.child(locale.equals("ar") ? "ar" : "en").getValue(Plant.class);
                            assert p != null;
                            // The parent key is the plant id, because the language subnode has
                            // none of its own.
                            p.setPlantId(ds.getKey());
                            plants.add(p);
                        }
                        emitter.onNext(plants);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Writes a plain numeric rating into requests/<id>/questionAnalysis/rating, leaving the other
     * analysis fields untouched.
     */
    public void setRequestRating(String requestId, float rating) {
        HashMap<String, Object> updateValues = new HashMap<>();
        updateValues.put("rating", rating);
        firebaseDatabase.getReference("requests").child(requestId)
                .child("questionAnalysis").updateChildren(updateValues);
    }

    /**
     * Writes a whole Review object to the same rating key, replacing any number stored by the
     * other overload. getAllReviewedRequests counts either form, because it only checks that the
     * rating is non-null.
     */
    public void setRequestRating(String requestId, Review review) {
        HashMap<String, Object> updateValues = new HashMap<>();
        updateValues.put("rating", review);
        firebaseDatabase.getReference("requests").child(requestId)
                .child("questionAnalysis").updateChildren(updateValues);
    }

    /**
     * Stamps the current time into one of two fields, chosen by who opened the request. The other
     * field is left as it is.
     */
    public void updateRequestLastTimeOpened(String requestId, boolean isAdminOpen) {
        HashMap<String, Object> updateValues = new HashMap<>();
        if (isAdminOpen)
            updateValues.put("lastTimeOpenedByAdmin", System.currentTimeMillis());
        else
            updateValues.put("lastTimeOpenedByUser", System.currentTimeMillis());
        firebaseDatabase.getReference("requests").child(requestId).updateChildren(updateValues);

    }

    /**
     * Emits only the image URLs of the store slider entries, read once, in Firebase's key order.
     */
    public Flowable<List<String>> getSliderImages() {
        return Flowable.create(emitter -> firebaseDatabase.getReference("store")
                .child("store_slider")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<String> images = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            StorageSliderImage sliderImage = ds.getValue(StorageSliderImage.class);
                            assert sliderImage != null;
                            images.add(sliderImage.getSliderImg());
                        }
                        emitter.onNext(images);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Emits every store item wrapped in a cart entry with count 0. The node key is copied into the
     * item id, and addItemToShoppingCart later uses that id as the cart key.
     */
    public Flowable<List<StoreItemCart>> getStoreItems() {
        return Flowable.create(emitter -> firebaseDatabase.getReference("store").child("items")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<StoreItemCart> storeItems = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            StoreItem storeItem = ds.getValue(StoreItem.class);
                            assert storeItem != null;
                            storeItem.setId(ds.getKey());
                            StoreItemCart storeItemCart = new StoreItemCart(storeItem, 0);
                            storeItems.add(storeItemCart);
                        }
                        emitter.onNext(storeItems);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Saves an order under store/orders, then clears the user's cart once that write succeeds. The
     * order's id is set to the push key before the write, so the stored order contains its own
     * key. A second copy is pushed under users/<userId>/orders without waiting, at a different key
     * but carrying the same id field. That copy is written even if the store write fails.
     */
    public Single<Boolean> placeNewOrder(Order newOrder) {
        return Single.create(emitter -> {
            DatabaseReference newOrderReference = firebaseDatabase.getReference("store").child("orders").push();
            // getKey() on a fresh push reference is available right away, without a round trip.
            newOrder.setId(newOrderReference.getKey());
            newOrderReference.setValue(newOrder)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onSuccess(true);
                            // The cart is only cleared after the Single has succeeded, and that
                            // clear is not awaited.
                            clearShoppingCart(newOrder.getUserId());
                        } else {
                            emitter.onSuccess(false);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });

            // add the order to user reference as well
            firebaseDatabase.getReference("users")
                    .child(newOrder.getUserId()).child("orders")
                    .push().setValue(newOrder);
        });
    }

    /**
     * Emits the user's order copies from users/<userId>/orders once, in key order.
     */
    public Flowable<List<Order>> getUserOrders(String userId) {
        return Flowable.create(emitter -> firebaseDatabase.getReference("users")
                .child(userId)
                .child("orders")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<Order> orders = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            Order order = ds.getValue(Order.class);
                            orders.add(order);
                        }
                        emitter.onNext(orders);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Stores one cart line per item, keyed by the store item id. The count replaces the previous
     * value instead of adding to it: for example, setting 3 and then 1 leaves 1. The Single emits
     * whether the write or removal succeeded.
     */
    public Single<Boolean> addItemToShoppingCart(String userId, StoreItemCart selectedItem) {

        return Single.create(emitter -> {
            // A count of zero deletes the cart line instead of storing a zero-count entry.
            if (selectedItem.getCount() == 0)
                firebaseDatabase.getReference("users").child(userId)
                        .child("shopping_cart")
                        .child(selectedItem.getStoreItem().getId())
                        .removeValue().addOnCompleteListener(task -> emitter.onSuccess(task.isSuccessful()));
            else
                firebaseDatabase.getReference("users")
                        .child(userId)
                        .child("shopping_cart")
                        .child(selectedItem.getStoreItem().getId())
                        .setValue(selectedItem)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                emitter.onSuccess(true);
                            } else {
                                emitter.onSuccess(false);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });
        });
    }

    /**
     * Overwrites the user's whole address node without waiting.
     */
    public void saveUserAddress(String userId, Address address) {
        firebaseDatabase.getReference("users").child(userId).child("address")
                .setValue(address);
    }

    /**
     * Reads the saved address once. When none is stored, an empty Address is emitted instead of
     * null.
     */
    public Single<Address> getUserAddress(String userId) {
        return Single.create(emitter -> {
            firebaseDatabase.getReference("users").child(userId).child("address")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            Address address = dataSnapshot.getValue(Address.class);
                            emitter.onSuccess(address != null ? address : new Address());
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        });
    }

    /**
     * Reads the user's phone once. A missing value becomes an empty string.
     */
    public Single<String> getUserPhone(String userId) {
        return Single.create(emitter -> {
            firebaseDatabase.getReference("users").child(userId).child("phone")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            String userPhone = dataSnapshot.getValue(String.class);
                            emitter.onSuccess(userPhone != null ? userPhone : "");
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        });
    }

    /**
     * Uses updateChildren so only the phone child of the user node changes.
     */
    public void saveUserPhone(String userId, String phone) {
        HashMap<String, Object> updatedUserPhone = new HashMap<>();
        updatedUserPhone.put("phone", phone);
        firebaseDatabase.getReference("users").child(userId).updateChildren(updatedUserPhone);
    }

    /**
     * Streams the cart live: the full list is re-emitted on every change under shopping_cart. A
     * subscriber therefore receives an empty list after clearShoppingCart or after the last line
     * is removed.
     */
    public Flowable<List<StoreItemCart>> getUsersCartItems(String userId) {
        return Flowable.create(emitter -> firebaseDatabase.getReference("users")
                .child(userId)
                .child("shopping_cart")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<StoreItemCart> cartItems = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            StoreItemCart cartItem = ds.getValue(StoreItemCart.class);
                            assert cartItem != null;
                            cartItems.add(cartItem);
                        }
                        emitter.onNext(cartItems);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                }), BackpressureStrategy.BUFFER);
    }

    /**
     * Removes the whole cart node at once.
     */
    public void clearShoppingCart(String userId) {
        firebaseDatabase.getReference("users")
                .child(userId)
                .child("shopping_cart")
                .removeValue();
    }

    /**
     * Streams all store orders live, re-emitting the complete list on every change to
     * store/orders.
     */
    public Flowable<List<Order>> getOrders() {
        return Flowable.create(emitter -> {
            firebaseDatabase.getReference("store")
                    .child("orders")
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            List<Order> orders = new ArrayList<>();
                            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                Order order = ds.getValue(Order.class);
                                orders.add(order);
                            }

                            emitter.onNext(orders);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Adds one to store/analysis/store_views, at most once while the session flag is false. The
     * counter is read and then written back plus one; a missing counter counts as 0, so the first
     * write stores 1.
     */
    public void updateStoreViews() {
        if (!sharedPreferencesDataSource.getStoreSessionViewsUpdated()) {
            firebaseDatabase.getReference("store")
                    .child("analysis")
                    .child("store_views")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            int currentViewsNum = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                            snapshot.getRef().setValue(currentViewsNum + 1);
                            // The flag is set after the read returns, whatever happens to the
                            // write. A second call made before that still sees the flag as false.
                            sharedPreferencesDataSource.setStoreSessionViewsUpdated(true);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }
    }

    /**
     * Shopping-cart view counter: same read, add one, flag pattern as updateStoreViews, at
     * store/analysis/shopping_cart_views.
     */
    public void updateShoppingCartViews() {
        if (!sharedPreferencesDataSource.getShoppingCartSessionViewsUpdated()) {
            firebaseDatabase.getReference("store")
                    .child("analysis")
                    .child("shopping_cart_views")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            int currentViewsNum = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                            snapshot.getRef().setValue(currentViewsNum + 1);
                            sharedPreferencesDataSource.setShoppingCartSessionViewsUpdated(true);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }
    }

    /**
     * Checkout view counter: same pattern at store/analysis/checkout_views, with its own session
     * flag.
     */
    public void updateCheckoutViews() {
        if (!sharedPreferencesDataSource.getCheckoutSessionViewsUpdated()) {
            firebaseDatabase.getReference("store")
                    .child("analysis")
                    .child("checkout_views")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            int currentViewsNum = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                            snapshot.getRef().setValue(currentViewsNum + 1);
                            sharedPreferencesDataSource.setCheckoutSessionViewsUpdated(true);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }
    }

    /**
     * Counts views per store item, using a session flag keyed by itemId so each item is counted
     * separately.
     */
    public void updateStoreItemViews(String itemId) {
        if (!sharedPreferencesDataSource.getItemSessionViewsUpdated(itemId)) {
            firebaseDatabase.getReference("store")
                    .child("items")
                    .child(itemId)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // An existing views field is incremented in place.
                            if (snapshot.hasChild("views")) {
                                int currentViewsNum = snapshot.child("views").getValue(Integer.class);
                                snapshot.child("views").getRef().setValue(currentViewsNum + 1);
                            } else {

                                // updateChildren adds "views" = 1 to the item without overwriting
                                // the rest of its data, which a setValue on the item node would
                                // do.
                                Map<String, Object> updateMap = new HashMap<>();
                                updateMap.put("views", 1);

                                snapshot.getRef().updateChildren(updateMap);
                            }
                            sharedPreferencesDataSource.setItemSessionViewsUpdated(true, itemId);

                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }
    }

    /**
     * Counts each search keyword under store/analysis/search, on every call; there is no session
     * flag. The whole search node is read to check one key.
     */
    public void trackSearchStoreItems(String keyword) {
        // Characters that Realtime Database keys cannot contain (. # $ [ ] /) become underscores,
        // e.g. "a.b/c" becomes "a_b_c". Keywords that differ only in those characters share a
        // counter.
        String key = keyword.replaceAll("[.#$\\[\\]/]", "_");
        firebaseDatabase.getReference("store")
                .child("analysis")
                .child("search")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // A known keyword is incremented; a new one is added with 1 through
                        // updateChildren, leaving the other keywords untouched.
                        if (snapshot.hasChild(key)) {
                            int currentKeywordNum = snapshot.child(key).getValue(Integer.class);
                            snapshot.child(key).getRef().setValue(currentKeywordNum + 1);
                        } else {
                            Map<String, Object> updateMap = new HashMap<>();
                            updateMap.put(key, 1);
                            snapshot.getRef().updateChildren(updateMap);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Adds one to requests/analysis/requests_count on every call; unlike the view counters, no
     * flag is checked first. The flag is still set after the increment.
     */
    public void updateRequestsCount() {
        firebaseDatabase.getReference("requests")
                .child("analysis")
                .child("requests_count")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        int currentViewsNum = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                        snapshot.getRef().setValue(currentViewsNum + 1);
                        sharedPreferencesDataSource.setRequestsCountUpdated(true);

                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Review-request view counter at requests/analysis/review_request_views, guarded by its own
     * session flag.
     */
    public void updateReviewRequestViewsCount() {
        if (!sharedPreferencesDataSource.getReviewRequestViewsUpdated()) {
            firebaseDatabase.getReference("requests")
                    .child("analysis")
                    .child("review_request_views")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            int currentViewsNum = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                            snapshot.getRef().setValue(currentViewsNum + 1);
                            sharedPreferencesDataSource.setReviewRequestViewsUpdated(true);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }
    }

    /**
     * Capturing-images view counter at requests/analysis/capturing_images_views. It shares its
     * session flag with the "capturing_images_views" case of updateSessionCount, so whichever of
     * the two runs first in a session blocks the other, even though they write to different paths.
     */
    public void updateCapturingViewsCount() {
        if (!sharedPreferencesDataSource.getCapturingImagesViewsUpdated()) {
            firebaseDatabase.getReference("requests")
                    .child("analysis")
                    .child("capturing_images_views")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            int currentViewsNum = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                            snapshot.getRef().setValue(currentViewsNum + 1);
                            sharedPreferencesDataSource.setCapturingImagesViewsUpdated(true);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }
    }

    /**
     * Adds one to usageAnalysis/<refName> at most once while that name's session flag is false.
     * Each known name maps to its own preference getter and setter.
     */
    public void updateSessionCount(String refName) {
        boolean isSessionViewsUpdated = false;
        // A name with no case leaves isSessionViewsUpdated false. Such a name is counted on every
        // call, and the second switch sets no flag for it.
        switch (refName) {
            case "choose_plant_fragment":
                isSessionViewsUpdated = sharedPreferencesDataSource.getChoosePlantFragmentUpdated();
                break;
            case "survey_question_1_fragment":
                isSessionViewsUpdated = sharedPreferencesDataSource.getSurveyQuestion1FragmentUpdated();
                break;
            case "send_request_without_info":
                isSessionViewsUpdated = sharedPreferencesDataSource.getSentRequestWithoutInfoUpdated();
                break;
            case "send_request_with_info":
                isSessionViewsUpdated = sharedPreferencesDataSource.getSentRequestWithInfoUpdated();
                break;
            case "survey_question_2_fragment":
                isSessionViewsUpdated = sharedPreferencesDataSource.getSurveyQuestion2FragmentUpdated();
                break;
            case "survey_question_3_fragment":
                isSessionViewsUpdated = sharedPreferencesDataSource.getSurveyQuestion3FragmentUpdated();
                break;
            case "capturing_images_views":
                isSessionViewsUpdated = sharedPreferencesDataSource.getCapturingImagesViewsUpdated();
                break;
            case "request_details_fragment":
                isSessionViewsUpdated = sharedPreferencesDataSource.getRequestDetailsFragmentUpdated();
                break;
        }

        if (!isSessionViewsUpdated) {

            // Update the value if it's not updated in this session
            DatabaseReference counterRef = firebaseDatabase.getReference("usageAnalysis").child(refName);
            // The counter is read first and then written back plus one.
            counterRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Get the current counter value
                    long currentValue = 0;
                    // Only a stored Long is carried over. A missing value, or one of any other
                    // type, starts from 0, so the write stores 1.
                    if (dataSnapshot.getValue() instanceof Long) {
                        currentValue = (long) dataSnapshot.getValue();
                    }
                    // Increment the counter value
                    currentValue++;
                    // set the new value
                    dataSnapshot.getRef().setValue(currentValue);

                    // The flag for the name is set after the increment has been issued, without
                    // waiting for the write.
                    switch (refName) {
                        case "choose_plant_fragment":
                            sharedPreferencesDataSource.setChoosePlantFragmentUpdated(true);
                            break;
                        case "survey_question_1_fragment":
                            sharedPreferencesDataSource.setSurveyQuestion1FragmentUpdated(true);
                            break;
                        case "send_request_without_info":
                            sharedPreferencesDataSource.setSentRequestWithoutInfoUpdated(true);
                            break;
                        case "send_request_with_info":
                            sharedPreferencesDataSource.setSentRequestWithInfoUpdated(true);
                            break;
                        case "survey_question_2_fragment":
                            sharedPreferencesDataSource.setSurveyQuestion2FragmentUpdated(true);
                            break;
                        case "survey_question_3_fragment":
                            sharedPreferencesDataSource.setSurveyQuestion3FragmentUpdated(true);
                            break;
                        case "capturing_images_views":
                            sharedPreferencesDataSource.setCapturingImagesViewsUpdated(true);
                            break;
                        case "request_details_fragment":
                            sharedPreferencesDataSource.setRequestDetailsFragmentUpdated(true);
                            break;
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }
    }

    /**
     * Saves a comment under requests/<requestId>/comments/<comment id>. The caller must have set
     * the comment's id. The time is stamped before any upload, so comments sort by when they were
     * created, not when their audio finished uploading.
     */
    public void addComment(String requestId, Comment newComment) {
        newComment.setTimeMillis(System.currentTimeMillis());
        // A non-null audioComment is treated as a local file path. It is uploaded, and then
        // replaced by its download URL before the comment is saved.
        if (newComment.getAudioComment() != null) {
            File file = new File(newComment.getAudioComment());
            // audio message
            // 1- save audio file to firebase
            // 2- save audio download link with the comment to firebase
            Uri audioUri = Uri.fromFile(file);
            // Audio files are stored under the request's own folder, named by upload time in
            // milliseconds.
            String audioPath = "requests/" + requestId + "/comments/" + System.currentTimeMillis() + ".mp3";
            StorageReference audioRef = storageReference.child(audioPath);
            audioRef.putFile(audioUri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    // Get the download links of uploaded files
                    taskSnapshot.getStorage().getDownloadUrl().addOnCompleteListener(new OnCompleteListener<Uri>() {
                        @Override
                        public void onComplete(@NonNull Task<Uri> task) {
                            if (task.isSuccessful()) {
                                // The same Comment object is changed in place, so the caller's
                                // copy now also holds the URL instead of the local path.
                                newComment.setAudioComment(task.getResult().toString());
                                firebaseDatabase.getReference("requests")
                                        .child(requestId)
                                        .child("comments")
                                        .child(newComment.getId())
                                        .setValue(newComment);
                            } else {
                                // If the upload or the URL lookup fails, nothing is written. The
                                // problem is only reported to Crashlytics.
                                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Can't retrieve audio comment url"));
                            }
                        }
                    });
                }
            }).addOnFailureListener(e -> FirebaseCrashlytics.getInstance().recordException(e));
        } else {
            // text message
            firebaseDatabase.getReference("requests")
                    .child(requestId)
                    .child("comments")
                    .child(newComment.getId())
                    .setValue(newComment);
        }
    }

    /**
     * Emits the request's comments once, ordered by timeMillis. Snapshot children keep the query
     * order, so the list runs oldest first.
     */
    public Flowable<List<Comment>> retrieveComments(String requestId) {
        return Flowable.create(emitter ->
                firebaseDatabase.getReference("requests")
                        .child(requestId)
                        .child("comments")
                        .orderByChild("timeMillis")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                List<Comment> comments = new ArrayList<>();
                                for (DataSnapshot ds : snapshot.getChildren()) {
                                    // Retrieve the comment object from the data snapshot
                                    Comment comment = ds.getValue(Comment.class);
                                    comments.add(comment);
                                }
                                emitter.onNext(comments);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        })
                , BackpressureStrategy.BUFFER);

    }

    /**
     * Removes only the comment's database entry; an uploaded audio file stays in Storage.
     */
    public void deleteComment(String requestId, Comment comment) {
        firebaseDatabase.getReference("requests")
                .child(requestId)
                .child("comments")
                .child(comment.getId())
                .removeValue();
    }

    /**
     * Generates and stores a new user code, replacing any existing one.
     */
    public Single<String> setUserCodeForUserOnFirebase(String userId) {
        return Single.create(emitter ->
                {
                    String userCode = Utils.generateRandomUserCode();
                    firebaseDatabase.getReference("users").child(userId).child("usercode").setValue(userCode).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // The code is emitted once the write finishes, whether or not it
                            // succeeded.
                            emitter.onSuccess(userCode);
                        }
                    });
                }
        );
    }

    /**
     * Reads billing/subscriptions once and leaves building the plan list to BasePlansListener.
     */
    public Flowable<List<BasePlan>> getBasePlans() {
        return Flowable.create(emitter -> firebaseDatabase.getReference("billing")
                .child("subscriptions")
                .addListenerForSingleValueEvent(new BasePlansListener(this, emitter)), BackpressureStrategy.BUFFER);
    }

    /**
     * Emits every promo code under billing/promo_codes once, in key order.
     */
    public Flowable<List<PromoCode>> getPromoCodes() {
        return Flowable.create(emitter -> {
            firebaseDatabase.getReference("billing")
                    .child("promo_codes")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            List<PromoCode> promoCodes = new ArrayList<>();
                            for (DataSnapshot ds : snapshot.getChildren()) {
                                PromoCode promoCode = ds.getValue(PromoCode.class);
                                promoCodes.add(promoCode);
                            }
                            emitter.onNext(promoCodes);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Counts requests created in a time window, using each request's "timestamp". The window ends
     * inclusively. Any other filter value, including null, counts every child of the requests
     * node. The window logic is repeated in the next three methods.
     */
    public Single<Integer> getTotalRequestsNum(DateFilter filter) {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests");

            // TODAY runs from local midnight to exactly 24 hours later: 24 * 60 * 60 * 1000 =
            // 86,400,000 ms, which still fits in an int. Because endAt is inclusive, a request
            // stamped exactly at the next midnight is also counted.
            if (filter == DateFilter.TODAY) {
                Calendar todayStartLocalTime = Calendar.getInstance();
                todayStartLocalTime.set(Calendar.HOUR_OF_DAY, 0);
                todayStartLocalTime.set(Calendar.MINUTE, 0);
                todayStartLocalTime.set(Calendar.SECOND, 0);
                todayStartLocalTime.set(Calendar.MILLISECOND, 0);

                long startTime = todayStartLocalTime.getTimeInMillis();
                long endTime = startTime + (24 * 60 * 60 * 1000); // Add 24 hours to get the end time

                query = query.orderByChild("timestamp").startAt(startTime).endAt(endTime);

            } else if (filter == DateFilter.LAST_WEEK) {
                // LAST_WEEK runs from this time of day six days ago up to now. It covers today and
                // parts of the six days before, not seven whole days from midnight.
                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();

                Calendar lastSevenDaysLocalTime = Calendar.getInstance();
                lastSevenDaysLocalTime.add(Calendar.DAY_OF_MONTH, -6);
                long startTimeForLastSevenDays = lastSevenDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastSevenDays).endAt(currentTime);

            } else if (filter == DateFilter.LAST_MONTH) {

                // LAST_MONTH uses the same sliding window over 30 days back from now.
                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();


                Calendar lastThirtyDaysLocalTime = Calendar.getInstance();
                lastThirtyDaysLocalTime.add(Calendar.DAY_OF_MONTH, -30);
                long startTimeForLastThirtyDays = lastThirtyDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastThirtyDays).endAt(currentTime);

            } else
                query = query.getRef();


            // getChildrenCount counts the children in the filtered snapshot, so the count depends
            // on a full download of the matching requests.
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    emitter.onSuccess((int) dataSnapshot.getChildrenCount());
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        });

    }

    /**
     * Uses the same date window as getTotalRequestsNum, then hands the snapshot to
     * InProgressCountListener to count from.
     */
    public Single<Integer> getNewRequestsNum(DateFilter filter) {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests");


            if (filter == DateFilter.TODAY) {
                Calendar todayStartLocalTime = Calendar.getInstance();
                todayStartLocalTime.set(Calendar.HOUR_OF_DAY, 0);
                todayStartLocalTime.set(Calendar.MINUTE, 0);
                todayStartLocalTime.set(Calendar.SECOND, 0);
                todayStartLocalTime.set(Calendar.MILLISECOND, 0);

                long startTime = todayStartLocalTime.getTimeInMillis();
                long endTime = startTime + (24 * 60 * 60 * 1000); // Add 24 hours to get the end time

                query = query.orderByChild("timestamp").startAt(startTime).endAt(endTime);

            } else if (filter == DateFilter.LAST_WEEK) {
                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();

                Calendar lastSevenDaysLocalTime = Calendar.getInstance();
                lastSevenDaysLocalTime.add(Calendar.DAY_OF_MONTH, -6);
                long startTimeForLastSevenDays = lastSevenDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastSevenDays).endAt(currentTime);

            } else if (filter == DateFilter.LAST_MONTH) {

                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();


                Calendar lastThirtyDaysLocalTime = Calendar.getInstance();
                lastThirtyDaysLocalTime.add(Calendar.DAY_OF_MONTH, -30);
                long startTimeForLastThirtyDays = lastThirtyDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastThirtyDays).endAt(currentTime);

            } else
                query = query.getRef();

            // Query to count new requests
            query.addListenerForSingleValueEvent(new InProgressCountListener(this, emitter));
        });
    }

    /**
     * Uses the same date window and leaves the counting to AnsweredCountListener.
     */
    public Single<Integer> getClosedRequestNum(DateFilter filter) {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests");

            if (filter == DateFilter.TODAY) {
                Calendar todayStartLocalTime = Calendar.getInstance();
                todayStartLocalTime.set(Calendar.HOUR_OF_DAY, 0);
                todayStartLocalTime.set(Calendar.MINUTE, 0);
                todayStartLocalTime.set(Calendar.SECOND, 0);
                todayStartLocalTime.set(Calendar.MILLISECOND, 0);

                long startTime = todayStartLocalTime.getTimeInMillis();
                long endTime = startTime + (24 * 60 * 60 * 1000); // Add 24 hours to get the end time

                query = query.orderByChild("timestamp").startAt(startTime).endAt(endTime);

            } else if (filter == DateFilter.LAST_WEEK) {
                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();

                Calendar lastSevenDaysLocalTime = Calendar.getInstance();
                lastSevenDaysLocalTime.add(Calendar.DAY_OF_MONTH, -6);
                long startTimeForLastSevenDays = lastSevenDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastSevenDays).endAt(currentTime);

            } else if (filter == DateFilter.LAST_MONTH) {

                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();


                Calendar lastThirtyDaysLocalTime = Calendar.getInstance();
                lastThirtyDaysLocalTime.add(Calendar.DAY_OF_MONTH, -30);
                long startTimeForLastThirtyDays = lastThirtyDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastThirtyDays).endAt(currentTime);

            } else
                query = query.getRef();

            // Query to count closed requests
            query.addListenerForSingleValueEvent(new AnsweredCountListener(this, emitter));
        });
    }

    /**
     * Uses the same date window, then counts only the requests whose status is INSTANT_ANALYSIS by
     * checking each one on the client.
     */
    public Single<Integer> getInstantAnalysisRequestNum(DateFilter filter) {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests");

            if (filter == DateFilter.TODAY) {
                Calendar todayStartLocalTime = Calendar.getInstance();
                todayStartLocalTime.set(Calendar.HOUR_OF_DAY, 0);
                todayStartLocalTime.set(Calendar.MINUTE, 0);
                todayStartLocalTime.set(Calendar.SECOND, 0);
                todayStartLocalTime.set(Calendar.MILLISECOND, 0);

                long startTime = todayStartLocalTime.getTimeInMillis();
                long endTime = startTime + (24 * 60 * 60 * 1000); // Add 24 hours to get the end time

                query = query.orderByChild("timestamp").startAt(startTime).endAt(endTime);

            } else if (filter == DateFilter.LAST_WEEK) {
                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();

                Calendar lastSevenDaysLocalTime = Calendar.getInstance();
                lastSevenDaysLocalTime.add(Calendar.DAY_OF_MONTH, -6);
                long startTimeForLastSevenDays = lastSevenDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastSevenDays).endAt(currentTime);

            } else if (filter == DateFilter.LAST_MONTH) {

                Calendar currentTimeLocalTime = Calendar.getInstance();
                long currentTime = currentTimeLocalTime.getTimeInMillis();


                Calendar lastThirtyDaysLocalTime = Calendar.getInstance();
                lastThirtyDaysLocalTime.add(Calendar.DAY_OF_MONTH, -30);
                long startTimeForLastThirtyDays = lastThirtyDaysLocalTime.getTimeInMillis();

                query = query.orderByChild("timestamp").startAt(startTimeForLastThirtyDays).endAt(currentTime);

            } else
                query = query.getRef();

            // Query to count instant analysis requests
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                int instantAnalysisRequestsCount = 0;

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The counter is a field of the listener, so it is reset here before each
                    // count.
                    instantAnalysisRequestsCount = 0;
                    for (DataSnapshot snap : dataSnapshot.getChildren()) {
                        Request request = snap.getValue(Request.class);
                        assert request != null;
                        if (request.getStatus() == Request.RequestStatus.INSTANT_ANALYSIS.value)
                            instantAnalysisRequestsCount++;
                    }
                    emitter.onSuccess(instantAnalysisRequestsCount);

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        });
    }

    /**
     * Counts every child of "users", whether registered or guest.
     */
    public Single<Integer> getAllUsersNum() {
        return Single.create(emitter -> firebaseDatabase.getReference().child("users")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Get the number of all users
                        emitter.onSuccess((int) dataSnapshot.getChildrenCount());
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                }));
    }

    /**
     * Counts users that have a string password field. In Realtime Database ordering, missing
     * values sort first, then booleans, numbers, and strings, so startAt("") keeps every string,
     * including the empty password that signUp stores. Anonymous profiles, which have no password,
     * are left out.
     */
    public Single<Integer> getRegisteredUsersNum() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("users").orderByChild("password").startAt("");

            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    int registeredUsersNum = (int) dataSnapshot.getChildrenCount();
                    emitter.onSuccess(registeredUsersNum);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

        });
    }

    /**
     * equalTo(null) selects users with no password child, which are the anonymous profiles written
     * by signInAnonymously.
     */
    public Single<Integer> getGuestsUsersNum() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("users").orderByChild("password").equalTo(null);

            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    int guestUsersNum = (int) dataSnapshot.getChildrenCount();
                    emitter.onSuccess(guestUsersNum);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

        });
    }

    /**
     * Emits the full profiles of all users whose role is "admin", read once.
     */
    public Flowable<List<CurrentUser>> getAdminsUsers() {
        return Flowable.create(emitter ->
                firebaseDatabase.getReference("users")
                        .orderByChild("role")
                        .equalTo("admin")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                List<CurrentUser> admins = new ArrayList<>();
                                for (DataSnapshot ds : snapshot.getChildren()) {
                                    // Retrieve the user object from the data snapshot
                                    CurrentUser currentUser = ds.getValue(CurrentUser.class);
                                    admins.add(currentUser);
                                }
                                emitter.onNext(admins);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        }), BackpressureStrategy.BUFFER);
    }

    /**
     * Handles a three-way like value. Null clears "liked", and true writes liked = true.
     * Boolean.FALSE matches neither branch and leaves the field unchanged; clearing is done only
     * with null.
     */
    public void setIsLiked(String requestId, Boolean isLike) {
        if (isLike == null) {
            firebaseDatabase.getReference("requests").child(requestId)
                    .child("liked").removeValue();
        } else if (isLike) {
            HashMap<String, Object> requestUpdate = new HashMap<String, Object>();
            requestUpdate.put("liked", true);
            firebaseDatabase.getReference("requests").child(requestId).updateChildren(requestUpdate);
        }
    }

    public void setIsDisLiked(String requestId, Boolean isDislike) {
        // The dislike counterpart: null clears "liked", true writes liked = false, and false does
        // nothing. Both methods share the one "liked" field, so the last call wins.
        if (isDislike == null)
            firebaseDatabase.getReference("requests").child(requestId)
                    .child("liked").removeValue();
        else if (isDislike) {
            HashMap<String, Object> requestUpdate = new HashMap<String, Object>();
            requestUpdate.put("liked", false);
            firebaseDatabase.getReference("requests").child(requestId).updateChildren(requestUpdate);
        }
    }

    /**
     * Reads every request and counts those with a non-null rating inside questionAnalysis, in
     * either the number or the Review form.
     */
    public Single<Integer> getAllReviewedRequests() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests");

            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    int reviewedRequests = 0;
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Request request = snapshot.getValue(Request.class);
                        assert request != null;
                        if (request.getQuestionAnalysis() != null && request.getQuestionAnalysis().getRating() != null)
                            reviewedRequests++;
                    }

                    emitter.onSuccess(reviewedRequests);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        });
    }

    /**
     * The complement of getAllReviewedRequests: a request counts here when it has no analysis or
     * no rating. The two counts add up to all the request children read.
     */
    public Single<Integer> getNotReviewedRequests() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests");

            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    int notReviewedRequests = 0;
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Request request = snapshot.getValue(Request.class);
                        assert request != null;
                        if (request.getQuestionAnalysis() == null || request.getQuestionAnalysis().getRating() == null)
                            notReviewedRequests++;
                    }

                    emitter.onSuccess(notReviewedRequests);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        });
    }

    /**
     * Counts requests with liked == true, as written by setIsLiked.
     */
    public Single<Integer> getLikedReviewsRequests() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests").orderByChild("liked").equalTo(true);

            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    emitter.onSuccess((int) dataSnapshot.getChildrenCount());
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        });
    }

    /**
     * Counts requests with liked == false, as written by setIsDisLiked. Requests with no "liked"
     * field appear in neither count.
     */
    public Single<Integer> getDisLikedReviewsRequests() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests").orderByChild("liked").equalTo(false);

            // Query to count disliked requests
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    emitter.onSuccess((int) dataSnapshot.getChildrenCount());
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

        });
    }

    /**
     * Emits every request as one list, newest first. timestampToOrder holds the negated creation
     * time, so the ascending order puts larger timestamps first: -2000 comes before -1000.
     */
    public Single<List<Request>> getAllRequests() {
        return Single.create(emitter -> {

            DatabaseReference databaseRef = firebaseDatabase.getReference();
            Query query = databaseRef.child("requests")
                    .orderByChild("timestampToOrder");

            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    List<Request> allRequests = new ArrayList<>();
                    for (DataSnapshot snap : dataSnapshot.getChildren()) {
                        Request request = snap.getValue(Request.class);
                        assert request != null;
                        request.setId(snap.getKey());
                        allRequests.add(request);
                    }
                    emitter.onSuccess(allRequests);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

        });
    }

    /**
     * Replaces requests/<id>/aiAnalysis with the detected disease and its accuracy. setValue drops
     * any other keys that were stored there before.
     */
    public void saveInstantAnalysisAnswer(String requestId, DetectedDisease detectedDisease) {
        HashMap<String, Object> aiAnalysis = new HashMap<>();
        aiAnalysis.put("detected_disease", detectedDisease.getDisease());
        // The accuracy is always requested with "en", whatever the app locale is.
        aiAnalysis.put("accuracy", detectedDisease.getAccuracy("en"));

        firebaseDatabase.getReference("requests")
                .child(requestId).child("aiAnalysis")
                .setValue(aiAnalysis);
    }

    /**
     * Reads the whole user node to get its "token", then sends the notification to that device. A
     * user without a token is skipped silently.
     */
    public void sendNotificationForUser(String userId, String title, String body) {
        firebaseDatabase.getReference("users").child(userId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.hasChild("token")) {
                            String deviceToken = snapshot.child("token").getValue(String.class);
                            notificationRequest.sendNotificationRequest(deviceToken,
                                    title,
                                    body);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Sends to a known device token directly, with no database lookup.
     */
    public void sendNotificationForDevice(String deviceToken, String title, String body) {
        notificationRequest.sendNotificationRequest(deviceToken, title, body);
    }

    /**
     * Overwrites the request's openedByUser flag with the given value.
     */
    public void setFirstTimeOpenedByUser(String requestId, boolean isOpened) {
        firebaseDatabase.getReference("requests")
                .child(requestId)
                .child("openedByUser").setValue(isOpened);
    }

    /**
     * Streams archived requests live, those with status -1, compared as the double -1.0. The
     * complete list is re-emitted on every change, with each key copied into the id.
     */
    public Observable<List<Request>> loadArchivedRequests() {
        reference = firebaseDatabase.getReference("requests");
        return Observable.create(emitter ->
                reference.orderByChild("status")
                        .equalTo(-1.0) // Archived requests
                        .addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                List<Request> items = new ArrayList<>();
                                for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                    Request item = itemSnapshot.getValue(Request.class);
                                    assert item != null;
                                    item.setId(itemSnapshot.getKey());
                                    items.add(item);
                                }

                                // display the data
                                emitter.onNext(items);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                emitter.onError(databaseError.toException());
                            }
                        }));
    }

    /**
     * Streams requests with vip == true live, re-emitting the whole list on every change. It
     * queries a fresh "requests" reference; the field assigned just above is not used.
     */
    public Observable<List<Request>> loadVipRequests() {
        reference = firebaseDatabase.getReference("requests");
        return Observable.create(emitter ->
                firebaseDatabase.getReference("requests")
                        .orderByChild("vip") // Vip Requests
                        .equalTo(true).addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                List<Request> items = new ArrayList<>();
                                for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                    Request item = itemSnapshot.getValue(Request.class);
                                    assert item != null;
                                    item.setId(itemSnapshot.getKey());
                                    items.add(item);
                                }

                                // display the data
                                emitter.onNext(items);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                emitter.onError(databaseError.toException());
                            }
                        }));
    }

    /**
     * Streams requests with status 0 live, the same selection that getRequests uses for non-VIP
     * admins, re-emitting the full list on each change.
     */
    public Observable<List<Request>> loadCurrentRequests() {
        reference = firebaseDatabase.getReference("requests");
        return Observable.create(emitter ->
                firebaseDatabase.getReference("requests")
                        .orderByChild("status") // CurrentRequests
                        .equalTo((double) 0).addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                List<Request> items = new ArrayList<>();
                                for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                    Request item = itemSnapshot.getValue(Request.class);
                                    assert item != null;
                                    item.setId(itemSnapshot.getKey());
                                    items.add(item);
                                }

                                // display the data
                                emitter.onNext(items);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                emitter.onError(databaseError.toException());
                            }
                        }));
    }

    /**
     * Streams one user's requests live by matching userId, re-emitting the full list whenever any
     * of them changes.
     */
    public Observable<List<Request>> loadUserRequests(String userId) {
        reference = firebaseDatabase.getReference("requests");
        return Observable.create(emitter ->
                firebaseDatabase.getReference("requests")
                        .orderByChild("userId") // User's requests
                        .equalTo(userId).addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                List<Request> items = new ArrayList<>();
                                for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                    Request item = itemSnapshot.getValue(Request.class);
                                    assert item != null;
                                    item.setId(itemSnapshot.getKey());
                                    items.add(item);
                                }

                                // display the data
                                emitter.onNext(items);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                emitter.onError(databaseError.toException());
                            }
                        }));
    }

}
