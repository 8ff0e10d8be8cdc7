package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

/**
 * Turns a task failure into a Single error, preferring the exception's cause when present, so a
 * wrapped failure reaches subscribers as its inner exception.
 */
class FirebaseDataSource$26 implements OnFailureListener {
  final FirebaseDataSource dataSource;
  final SingleEmitter emitter;

  FirebaseDataSource$26(FirebaseDataSource dataSource, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onFailure(@NonNull Exception exception) {
    emitter.onError(exception.getCause() != null ? exception.getCause() : exception);
  }
}
