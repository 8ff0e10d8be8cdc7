package com.dalrafen.shagarah.managers;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.IOException;

/**
 * Records the microphone into a file with a MediaRecorder made for each recording.
 */
public class AudioRecorder {
    private MediaRecorder mediaRecorder;

    public void start(Context context, String outputFilePath) throws IOException {
        mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(outputFilePath);
        mediaRecorder.prepare();
        mediaRecorder.start();
    }

    /**
     * Does nothing when no recording runs, so it may be called more than once.
     */
    public void stop() {
        if (mediaRecorder == null)
            return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Thrown when stop comes right after start, before any audio was captured
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }
}
