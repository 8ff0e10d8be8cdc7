/*
 * Bridges a write task to a Single: when the task succeeds, it emits the user code passed in at
 * construction; otherwise it fails with the task's exception. The task's own result is Void, so
 * the code is carried in a field.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

class UserCodeCompleteListener implements OnCompleteListener<Void> {
    SingleEmitter emitter;
    FirebaseDataSource dataSource;
    String userCode;

    UserCodeCompleteListener(FirebaseDataSource dataSource, SingleEmitter emitter, String userCode) {
        this.dataSource = dataSource;
        this.emitter = emitter;
        this.userCode = userCode;

    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            emitter.onSuccess(userCode);
        } else {
            emitter.onError(task.getException());
        }
    }
}
