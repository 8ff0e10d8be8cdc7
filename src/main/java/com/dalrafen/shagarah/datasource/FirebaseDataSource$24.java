package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

/**
 * Failure callback for a Single: it forwards the failure's cause when one is set, and the
 * exception itself when it is not, and nothing else is emitted.
 */
class FirebaseDataSource$24 implements OnFailureListener {
  final FirebaseDataSource dataSource;
  final SingleEmitter emitter;

  FirebaseDataSource$24(FirebaseDataSource dataSource, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onFailure(@NonNull Exception exception) {
    emitter.onError(exception.getCause() != null ? exception.getCause() : exception);
  }
}
