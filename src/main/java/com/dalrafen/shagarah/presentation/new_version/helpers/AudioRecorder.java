package com.dalrafen.shagarah.presentation.new_version.helpers;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records a spoken question into a new file in app-private storage for each recording; the file
 * stays available until it is deleted or replaced.
 */
public class AudioRecorder extends com.dalrafen.shagarah.managers.AudioRecorder {
    private final Context context;
    private File audioRecordedFile;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public void start() throws IOException {
        audioRecordedFile = new File(context.getFilesDir(), UUID.randomUUID().toString() + ".mp3");
        start(context, audioRecordedFile.getPath());
    }

    /**
     * True when a recorded file existed and was deleted; the recorder then holds no file.
     */
    public boolean deleteFile() {
        if (audioRecordedFile != null && audioRecordedFile.delete()) {
            audioRecordedFile = null;
            return true;
        }
        return false;
    }

    public File getAudioRecordedFile() {
        return audioRecordedFile;
    }

    public void setAudioRecordedFile(File audioRecordedFile) {
        this.audioRecordedFile = audioRecordedFile;
    }
}
