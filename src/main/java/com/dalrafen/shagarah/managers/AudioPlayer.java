/*
 * Plays the audio at one URL or path and reports when playback starts and when it ends. setAudio
 * must come before playAudio, because both playback and stopAudio use the stored URL and callback.
 * playAudio builds a new MediaPlayer and prepares it in the background. Reaching the end or
 * calling stopAudio releases that player and fires the finish callback. getAudioDurationAsync
 * reads the same URL on a worker thread.
 */
package com.dalrafen.shagarah.managers;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays one audio comment through a MediaPlayer made for each playAudio call, and tells its
 * AudioPlayCallback when playing starts and ends.
 */
public class AudioPlayer {
    private MediaPlayer mediaPlayer;
    private String audioUrl;
    private AudioPlayCallback audioPlayCallback;

    public void setAudio(String audioUrl, AudioPlayCallback audioPlayCallback) {
        this.audioUrl = audioUrl;
        this.audioPlayCallback = audioPlayCallback;
    }

    public void playAudio() {
        // Releasing any earlier player first keeps only one playing at a time, and also fires the
        // finish callback for that earlier one.
        stopAudio();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build());
            // Reaching the end goes through stopAudio, so the player is released and the finish
            // callback fires just as for a manual stop.
            mediaPlayer.setOnCompletionListener(mp -> stopAudio());
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                audioPlayCallback.onStartPlayingAnswerAudio(this);
            });
            // Playback and the start callback happen in the prepared listener, not here.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // On failure the half-set-up player is released and the finish callback fires.
            stopAudio();
        }
    }

    /**
     * 0 when nothing is playing.
     */
    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Releases the player, so the next playAudio starts from the beginning.
     */
    public void stopAudio() {
        if (mediaPlayer != null) {
            // stop runs only while playing; release and the finish callback follow in either case.
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            audioPlayCallback.onFinishPlayingAnswerAudio();
        }
    }

    /**
     * Reads the duration in milliseconds (null if absent) off the main thread and hands it, or the
     * error, to the callback on the main thread.
     */
    public void getAudioDurationAsync(DurationCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call gets its own one-task executor, and the shutdown below lets its thread end
        // after the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String duration;
                try {
                    retriever.setDataSource(audioUrl, new HashMap<>());
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    // Runs even when setDataSource or extraction throws.
                    retriever.release();
                }
                handler.post(() -> callback.onDurationRetrieved(duration));
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                handler.post(() -> callback.onError(e));
            }
        });
        executor.shutdown();
    }

    public interface AudioPlayCallback {
        void onStartPlayingAnswerAudio(AudioPlayer audioPlayer);

        void onFinishPlayingAnswerAudio();
    }
}
