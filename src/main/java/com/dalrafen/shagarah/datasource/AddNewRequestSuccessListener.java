/*
 * Continues a request submission after a Firebase Storage upload succeeds. It asks storage for the
 * uploaded file's download URL, then hands that URL, with the values captured at construction, to
 * FirebaseDataSource.saveRequestToFirebaseDatabase. The same SingleEmitter is passed along so the
 * data source can finish the Single.
 */
package com.dalrafen.shagarah.datasource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import io.reactivex.SingleEmitter;

import java.util.List;

/**
 * Every field is fixed at construction and read only when the upload callback fires, so callers
 * must supply all request values before this listener is registered.
 */
public final class AddNewRequestSuccessListener implements OnSuccessListener {
  public final FirebaseDataSource dataSource;

  public final String text1;

  public final String text2;

  public final String text3;

  public final List list1;

  public final String text4;

  public final String text5;

  public final String text6;

  public final String text7;

  public final List list2;

  public final boolean flag1;

  public final boolean flag2;

  public final SingleEmitter emitter;

  public AddNewRequestSuccessListener(FirebaseDataSource dataSource, String text1, String text2,
      String text3, List list1, String text4, String text5, String text6, String text7,
      List list2, boolean flag1, boolean flag2, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.list1 = list1;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.list2 = list2;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.emitter = emitter;
  }

  /**
   * The URL string goes in as the fifth argument, between list1 and text4, so the order here must
   * match the data source's parameter list exactly.
   */
  @Override
  public final void onSuccess(Object result) {
    // Failures never reach this method, so the emitter is signalled through the data source's
    // handling of the success path, or with the error if fetching the download address fails.
    ((UploadTask.TaskSnapshot) result).getStorage().getDownloadUrl().addOnSuccessListener(uri -> dataSource.saveRequestToFirebaseDatabase(
        text1, text2, text3, list1, uri.toString(), text4, text5, text6, text7, list2, flag1, flag2, emitter))
        .addOnFailureListener(e -> emitter.onError(e));
  }
}
