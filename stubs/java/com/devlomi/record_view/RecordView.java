// Stand-in for the record-view library (com.devlomi.record_view, served by no registry): times a
// record held on a RecordButton and reports it to its OnRecordListener. It has no attributes.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Times each press from RecordButton on the elapsed-realtime clock; startTime -1 means no record
 * is running, and a release under 1000 ms gives onLessThanSecond instead of onFinish.
 */
public class RecordView extends LinearLayout {
    private static final long MIN_RECORD_TIME = 1000;

    private OnRecordListener onRecordListener;
    private long startTime = -1;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    void onActionDown() {
        startTime = SystemClock.elapsedRealtime();
        if (onRecordListener != null) {
            onRecordListener.onStart();
        }
    }

    void onActionUp() {
        if (startTime < 0) {
            return;
        }
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        if (onRecordListener == null) {
            return;
        }
        if (recordTime < MIN_RECORD_TIME) {
            onRecordListener.onLessThanSecond();
        } else {
            onRecordListener.onFinish(recordTime, false);
        }
    }

    void onActionCancel() {
        if (startTime < 0) {
            return;
        }
        startTime = -1;
        if (onRecordListener != null) {
            onRecordListener.onCancel();
        }
    }
}
