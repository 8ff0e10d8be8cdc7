/*
 * Finishes account creation after a Firebase Auth call completes. On success it takes the new
 * user's uid and fetches the messaging token. It then builds a CurrentUser from the given
 * credentials, the token, the uid and a user code, and writes email, username and token under the
 * uid in users. The Single succeeds with that CurrentUser once the write completes; an auth
 * failure, token failure or write failure each becomes onError.
 */
package com.dalrafen.shagarah.datasource;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.SingleEmitter;

import java.util.HashMap;

class RegisterUserListener implements OnCompleteListener<AuthResult> {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;
    String username;
    String password;
    String email;


    RegisterUserListener(FirebaseDataSource dataSource, String username, String password, String email, SingleEmitter emitter) {
        this.dataSource = dataSource;
        this.username = username;
        this.password = password;
        this.email = email;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            //noinspection ConstantConditions
            String id = task.getResult().getUser().getUid();
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> {
                        // Only a non-empty token goes on to the write; with an empty token,
                        // neither success nor error is signalled on the emitter.
                        if (!TextUtils.isEmpty(token)) {
                            DatabaseReference reference = dataSource.firebaseDatabase.getReference("users");

                            CurrentUser currentUser = new CurrentUser(username, password, email, token);
                            currentUser.setId(id);
                            // A user code already saved in shared preferences is reused; only when
                            // none is stored is a random one generated.
                            currentUser.setUserCode(dataSource.sharedPreferencesDataSource.getUserCode() == null ?
                                    Utils.generateRandomUserCode() :
                                    dataSource.sharedPreferencesDataSource.getUserCode());

                            // updateChildren merges just these three fields, so other fields
                            // already under the user node are kept. The password and user code
                            // stay on the emitted object only.
                            HashMap<String, Object> userNode = new HashMap<>();
                            userNode.put("email", email);
                            userNode.put("username", username);
                            userNode.put("token", token);

                            reference.child(id).updateChildren(userNode)
                                    .addOnCompleteListener(task3 -> {
                                        if (task3.isSuccessful()) {
                                            emitter.onSuccess(currentUser);
                                        } else {
                                            emitter.onError(task3.getException());
                                        }
                                    });
                        }
                    })
                    .addOnFailureListener(e -> emitter.onError(e));
        } else {
            emitter.onError(task.getException());
        }
    }
}
