/*
 * Keeps a device's Firebase Cloud Messaging topic subscriptions in step with a per-user record
 * under users/<userId>/topics in Firebase Realtime Database. The constructor picks English or
 * Arabic topic names to subscribe to, while the database always stores its values under the
 * English names. The first-use and engage-users topics act as flags, while the two user-response
 * topics are reference counts: each subscribe call adds one and each unsubscribe call removes one,
 * and the FCM subscription is dropped only when a count reaches zero. Most updates read the
 * current topics node once, then write all four values back together through updateTopicsValues.
 */
package com.dalrafen.shagarah.managers;

import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import javax.inject.Inject;

public class FirebaseMessagesManager {
    /**
     * These are the topic names actually passed to FirebaseMessaging; they start as the English
     * names and the constructor swaps all four for the _ar variants.
     */
    private String firstUseTopic   = "first_use";
    private String engageUsersTopic = "engage_users";
    private String userResponseViewTopic = "user_response_view";
    private String userResponseFeedbackTopic = "user_response_feedback";


    /**
     * Database keys; getTopicsValue uses only these English names, so the stored record has the
     * same layout whatever the language.
     */
    private final static String TOPIC_FIRST_USE = "first_use";
    private final static String TOPIC_FIRST_USE_AR = "first_use_ar";
    private final static String TOPIC_ENGAGE_USERS = "engage_users";
    private final static String TOPIC_ENGAGE_USERS_AR = "engage_users_ar";
    private final static String TOPIC_USER_RESPONSE_VIEW = "user_response_view";
    private final static String TOPIC_USER_RESPONSE_VIEW_AR = "user_response_view_ar";
    private final static String TOPIC_USER_RESPONSE_FEEDBACK = "user_response_feedback";
    private final static String TOPIC_USER_RESPONSE_FEEDBACK_AR = "user_response_feedback_ar";

    private final FirebaseMessaging firebaseMessaging;
    private final FirebaseDatabase firebaseDatabase;
    private final SharedPreferencesDataSource sharedPreferencesDataSource;


    @Inject
    public FirebaseMessagesManager(FirebaseMessaging firebaseMessaging ,
                                   FirebaseDatabase firebaseDatabase,
                                   SharedPreferencesDataSource sharedPreferencesDataSource,
                                   String language) {
        this.firebaseMessaging = firebaseMessaging;
        this.firebaseDatabase = firebaseDatabase;
        this.sharedPreferencesDataSource = sharedPreferencesDataSource;
        // Only the exact string "ar" selects the Arabic topics; any other value keeps the English
        // defaults, and a null language throws here.
        if (language.equals("ar")){
            this.firstUseTopic = TOPIC_FIRST_USE_AR;
            this.engageUsersTopic = TOPIC_ENGAGE_USERS_AR;
            this.userResponseViewTopic = TOPIC_USER_RESPONSE_VIEW_AR;
            this.userResponseFeedbackTopic = TOPIC_USER_RESPONSE_FEEDBACK_AR;
        }
    }

    /**
     * Unlike the other update paths, this one does not read the stored record first: it writes
     * first_use 1 and zeros for the other three, so any existing user-response counts are reset.
     */
    public void subscribeToFirstUseTopic(){
        firebaseMessaging.subscribeToTopic(firstUseTopic);
        // Update Firebase database if user is alr exist
        if(sharedPreferencesDataSource.getUserId() != null)
            updateTopicsValues(1,0,0,0);
    }

    /**
     * Replaces the whole topics node of the current user with the four given values via setValue,
     * so every caller must pass all four, including the ones it means to keep. Any exception while
     * building the reference or writing is printed and swallowed, so callers get no signal of
     * failure.
     */
    private void updateTopicsValues(int firstUse, int engageUse, int userResponseView, int userResponseFeedback){
        try {
            DatabaseReference reference = firebaseDatabase.getReference("users").child(sharedPreferencesDataSource.getUserId());
            HashMap<String, Integer> topicsValue = getTopicsValue(firstUse, engageUse, userResponseView, userResponseFeedback);
            reference.child("topics").setValue( topicsValue );
        }catch (Exception e){
            System.out.println(e);
        }
    }

    /**
     * Builds the map written to the database, keyed by the English topic names; for example
     * (0,1,2,0) gives first_use=0, engage_users=1, user_response_view=2, user_response_feedback=0.
     */
    private HashMap<String, Integer> getTopicsValue(int firstUse, int engageUse, int userResponseView, int userResponseFeedback){
        HashMap<String, Integer> topicsValue = new HashMap<String,Integer>();
        topicsValue.put(TOPIC_FIRST_USE,    firstUse);
        topicsValue.put(TOPIC_ENGAGE_USERS,   engageUse);
        topicsValue.put(TOPIC_USER_RESPONSE_VIEW, userResponseView);
        topicsValue.put(TOPIC_USER_RESPONSE_FEEDBACK, userResponseFeedback);

        return topicsValue;
    }

    /**
     * Moves the device from the first-use topic to the engage-users topic. The FCM changes happen
     * at once, while the database update waits for a one-time read of the current counts.
     */
    public void subscribeToEngageUsersTopic(){
        firebaseMessaging.subscribeToTopic(engageUsersTopic);
        firebaseMessaging.unsubscribeFromTopic(firstUseTopic);


        if(sharedPreferencesDataSource.getUserId() != null) {
            //user alr has records in the firebase database, so we only update engage user
            // topic and keep records for other topics
            firebaseDatabase.getReference("users").child(sharedPreferencesDataSource.getUserId()).child("topics")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            try{
                                // getValue() is checked for null first because unboxing a missing
                                // Integer into int would throw; absent counters count as 0.
                                int userResponseViewValue =
                                        snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue() == null
                                                ?   0: snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue(Integer.class);
                                int userResponseFeedbackValue =
                                        snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue() == null
                                                ?   0: snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue(Integer.class);
                                // The flags switch from first_use to engage_users while the two
                                // user-response counters are written back unchanged.
                                updateTopicsValues(0,1, userResponseViewValue, userResponseFeedbackValue);
                            }catch (Exception e){
                                System.out.println(e);
                            }
                        }

                        // A cancelled read writes nothing, but the FCM subscription changes above
                        // have already been made.
                        @Override
                        public void onCancelled(DatabaseError error) { }
                    });
        }
    }



    /**
     * Adds one reference to the user-response-view topic. There is no user-id check here, so a
     * stored user id is expected; the FCM subscribe is sent on every call, even when the count was
     * already above zero.
     */
    public void subscribeToUserResponseViewTopic() {
        firebaseMessaging.subscribeToTopic(userResponseViewTopic);
        firebaseDatabase.getReference("users").child(sharedPreferencesDataSource.getUserId()).child("topics")
            .addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    try{
                        int userResponseViewValue =  snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue() == null
                                                ? 0 : snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue(Integer.class);
                        int userResponseFeedbackValue =
                                snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue() == null
                                        ?   0: snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue(Integer.class);
                        // Example: a stored view count of 2 becomes 3; engage_users is set to 1
                        // and first_use to 0 on every such write.
                        updateTopicsValues(0,1, userResponseViewValue +1, userResponseFeedbackValue);
                    }catch (Exception e){
                        System.out.println(e);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) { }
        });
    }


    /**
     * Removes one reference to the user-response-view topic, optionally adding one to the feedback
     * topic in the same write. All FCM changes happen only after the read succeeds, so a cancelled
     * read changes neither the topics nor the record.
     */
    public void unSubscribeFromUserResponseViewTopic(boolean keepSubscribedToFeedback) {
        firebaseDatabase.getReference("users").child(sharedPreferencesDataSource.getUserId()).child("topics")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try{
                            int userResponseViewValue =  snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue() == null
                                    ? 0 : snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue(Integer.class);
                            int userResponseFeedbackValue =  snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue() == null
                                    ? 0 : snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue(Integer.class);

                            // With keepSubscribedToFeedback the feedback count goes up by one and
                            // the feedback topic is subscribed again, e.g. 0 becomes 1.
                            if(keepSubscribedToFeedback){
                                userResponseFeedbackValue ++;
                                firebaseMessaging.subscribeToTopic(userResponseFeedbackTopic);
                            }

                            // The FCM unsubscribe fires only on the step to zero: a count of 2
                            // becomes 1 and the subscription stays, while 1 becomes 0 and it is
                            // dropped.
                            if(userResponseViewValue>0){
                                userResponseViewValue --;
                                if (userResponseViewValue == 0)
                                    firebaseMessaging.unsubscribeFromTopic(userResponseViewTopic);
                            }else{
                                // A zero or negative stored count is clamped to 0 and no
                                // unsubscribe is sent.
                                userResponseViewValue = 0;
                            }

                            updateTopicsValues(0,1, userResponseViewValue, userResponseFeedbackValue );
                        }catch (Exception e){
                            System.out.println(e);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) { }
                });
    }

    /**
     * Adds one reference to the feedback topic, e.g. a stored count of 0 becomes 1; the view count
     * is written back unchanged.
     */
    public void subscribeToUserResponseFeedbackTopic() {
        firebaseMessaging.subscribeToTopic(userResponseFeedbackTopic);
        firebaseDatabase.getReference("users").child(sharedPreferencesDataSource.getUserId()).child("topics")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        int userResponseViewValue =  snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue() == null
                                ? 0 : snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue(Integer.class);
                        int userResponseFeedbackValue =
                                snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue() == null
                                        ?   0
                                        : snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue(Integer.class);
                        updateTopicsValues(0,1, userResponseViewValue, userResponseFeedbackValue +1 );
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Works like the view-topic release but on the feedback count: it decrements when positive,
     * drops the FCM subscription on reaching zero, clamps non-positive values to 0, and keeps the
     * view count as stored.
     */
    public void unSubscribeFromUserResponseFeedbackTopic() {
        firebaseDatabase.getReference("users").child(sharedPreferencesDataSource.getUserId()).child("topics")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try{
                            int userResponseViewValue =  snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue() == null
                                    ? 0 : snapshot.child(TOPIC_USER_RESPONSE_VIEW).getValue(Integer.class);
                            int userResponseFeedbackValue =
                                    snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue() == null
                                            ?   0: snapshot.child(TOPIC_USER_RESPONSE_FEEDBACK).getValue(Integer.class);
                            if(userResponseFeedbackValue>0){
                                userResponseFeedbackValue --;
                                // Example: a feedback count of 1 becomes 0 and the device leaves
                                // the feedback topic, while a count of 3 only becomes 2.
                                if (userResponseFeedbackValue == 0)
                                    firebaseMessaging.unsubscribeFromTopic(userResponseFeedbackTopic);
                            }else{
                                userResponseFeedbackValue = 0;
                            }
                            updateTopicsValues(0,1, userResponseViewValue, userResponseFeedbackValue);
                        }catch (Exception e){
                            System.out.println(e);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) { }
                });
    }
}
