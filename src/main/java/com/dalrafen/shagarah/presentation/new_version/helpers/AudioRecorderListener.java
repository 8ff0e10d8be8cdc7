/*
 * Drives a record button and record view for voice notes, starting and stopping an AudioRecorder
 * as the record view reports gestures. initView or initFragmentView must be called first. Either
 * one links the button to the view, registers this object for record events, and makes a button
 * click request the microphone permission from the activity or the fragment. Subclasses receive
 * the recording length through onFinishRecording after a successful recording.
 */
package com.dalrafen.shagarah.presentation.new_version.helpers;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.devlomi.record_view.OnRecordListener;
import com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding;

import java.io.IOException;

public abstract class AudioRecorderListener implements OnRecordListener {

    private final RecordAudioLayoutBinding recordAudioVIew;
    private final AudioRecorder audioRecorder;
    /**
     * Set by onStart. onFinish checks it so that a recording whose start failed is not passed on.
     */
    private boolean isRecording;

    public AudioRecorderListener(RecordAudioLayoutBinding recordAudioVIew, AudioRecorder audioRecorder) {
        this.recordAudioVIew = recordAudioVIew;
        this.audioRecorder = audioRecorder;
    }

    public void initView(AppCompatActivity context,boolean isListenForRecord)
    {
        recordAudioVIew.recordButton.setListenForRecord(isListenForRecord);
        // The permission result goes to the activity's own result handler, with 235 as the request
        // code it will see.
        recordAudioVIew.recordButton.setOnRecordClickListener(view -> ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.RECORD_AUDIO},235));
        recordAudioVIew.recordView.setOnRecordListener(this);
        recordAudioVIew.recordButton.setRecordView(recordAudioVIew.recordView);
    }

    public void initFragmentView(Fragment fragment, boolean isListenForRecord)
    {
        recordAudioVIew.recordButton.setListenForRecord(isListenForRecord);
        // Asked through the fragment, so the fragment receives the permission result.
        recordAudioVIew.recordButton.setOnRecordClickListener(view -> fragment.requestPermissions( new String[]{Manifest.permission.RECORD_AUDIO},235));
        recordAudioVIew.recordView.setOnRecordListener(this);
        recordAudioVIew.recordButton.setRecordView(recordAudioVIew.recordView);
    }

    @Override
    public void onStart() {
        recordAudioVIew.recordAudioLabel.setVisibility(View.GONE);
        try {
            // A failed start is printed, its recorder released and its file dropped.
            audioRecorder.start();
            isRecording = true;
        } catch (IOException e) {
            isRecording = false;
            audioRecorder.stop();
            audioRecorder.setAudioRecordedFile(null);
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        // A cancelled recording is stopped, its file is deleted, and the prompt label shows again.
        recordAudioVIew.recordAudioLabel.setVisibility(View.VISIBLE);
        audioRecorder.stop();
        audioRecorder.deleteFile();
    }

    @Override
    public void onFinish(long recordTime, boolean limitReached) {
        if (!isRecording) {
            recordAudioVIew.recordAudioLabel.setVisibility(View.VISIBLE);
            return;
        }
        audioRecorder.stop();
        // Hides the whole recording layout before handing the length to the subclass.
        recordAudioVIew.recordAudioParentLayout.setVisibility(View.GONE);
        onFinishRecording(recordTime);
    }
    public abstract void onFinishRecording(long recordTime);

    @Override
    public void onLessThanSecond() {
        // A recording that is too short is stopped and the prompt label restored.
        recordAudioVIew.recordAudioLabel.setVisibility(View.VISIBLE);
        audioRecorder.stop();
    }

    @Override
    public void onLock() {

    }
}
