/*
 * Ends a Single with an error when a task fails. It passes on the exception's cause when there is
 * one, and the exception itself otherwise, so subscribers see the inner error rather than the
 * outer exception.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

class FirebaseDataSource$15 implements OnFailureListener {
  final FirebaseDataSource dataSource;
  final SingleEmitter emitter;

  FirebaseDataSource$15(FirebaseDataSource dataSource, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onFailure(@NonNull Exception exception) {
    emitter.onError(exception.getCause() != null ? exception.getCause() : exception);
  }
}
