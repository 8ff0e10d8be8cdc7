// Stand-in for the record-view library (com.devlomi.record_view, served by no registry): what a
// RecordView reports while the RecordButton is held.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();

    // Slide-to-lock: the stand-in has no lock gesture
    void onLock();
}
