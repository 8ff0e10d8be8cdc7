/*
 * Plays one audio source at a time with a MediaPlayer and reports the end of playback to an
 * AudioPlayerListener. setAudio stores the source and the listener. playAudio either resumes a
 * paused player or builds a new one and prepares it asynchronously. pauseAudio and stopAudio
 * change the flag and the player that playAudio checks next. getAudioDurationAsync reads the
 * duration off the main thread and posts the result back to it.
 */
package com.dalrafen.shagarah.presentation.new_version.helpers;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.dalrafen.shagarah.managers.DurationCallback;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPlayer {
    /**
     * Null until the first playAudio, and again after stopAudio or a failed start.
     */
    private MediaPlayer mediaPlayer;
    private String audioUri;
    private AudioPlayerListener audioPlayCallback;
    /**
     * Set only by pauseAudio and cleared by setAudio and playAudio. While it is true, playAudio
     * resumes instead of rebuilding the player.
     */
    private boolean isPaused;


    /**
     * Only stores the source, which the next playAudio starts from the beginning. Nothing is
     * prepared until then.
     */
    public void setAudio(String audioUri,AudioPlayerListener audioPlayCallback){
        this.audioUri = audioUri;
        isPaused = false;
        this.audioPlayCallback = audioPlayCallback;
    }
    public String getAudioUri() {
        return audioUri;
    }
    public void playAudio() {
        // A paused player goes on from where it was paused; otherwise a new one starts from the
        // beginning.
        if (isPaused) {
            isPaused = false;
            mediaPlayer.start();
            return;
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build();

            mediaPlayer.setAudioAttributes(audioAttributes);
            mediaPlayer.setOnCompletionListener( mediaPlayer -> audioPlayCallback.onFinishAudio());
            mediaPlayer.setDataSource(audioUri);
            // start runs only once asynchronous preparation finishes. Until then the player is not
            // playing, so pauseAudio and stopAudio do nothing.
            mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // The player is released and cleared so the next playAudio builds a fresh one. The
            // listener is told playback ended so its buttons reset.
            mediaPlayer.release();
            mediaPlayer = null;
            audioPlayCallback.onFinishAudio();
        }
    }

    /**
     * Needs a player created by playAudio. The position is in milliseconds.
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void pauseAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPaused = true;
        }
    }

    /**
     * Acts only while audio is actually playing. A paused or still-preparing player is left as it
     * is.
     */
    public void stopAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            audioPlayCallback.onFinishAudio();
            mediaPlayer = null;
        }
    }

    public void getAudioDurationAsync(DurationCallback callback) {
        // A new single-thread executor is made for each call. The shutdown below lets the one
        // queued task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String durationStr;
                try {
                    retriever.setDataSource(audioUri);
                    durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    retriever.release();
                }
                // The duration is a millisecond count as text and may be null when the source has
                // none. Both the result and any error are posted to the main looper.
                runOnUiThread(() -> callback.onDurationRetrieved(durationStr));
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> callback.onError(e));
            }
        });
        executor.shutdown();
    }

    private void runOnUiThread(Runnable runnable) {
        final Handler UIHandler = new Handler(Looper.getMainLooper());
        UIHandler.post(runnable);
    }


    /**
     * Turns milliseconds into h:m:ss, dropping the hour part when it is zero and padding only the
     * seconds. For example, 3,725,000 ms is 1 hour, 2 minutes and 5 seconds, giving "1:2:05", and
     * 65,000 ms gives "1:05".
     */
    private String formatMilliSeconds(long milliseconds) {

       int hours = (int) (milliseconds / (1000 * 60 * 60));
       int minutes = (int) (milliseconds% (1000 * 60 * 60) / (1000 * 60));
       int seconds = (int) ((milliseconds% (1000 * 60 * 60)) % (1000 * 60) / 1000);
       String formatedSeconds = "";
       String formatedMins = "";
       String formatedHours = "";

        if (seconds < 10)
            formatedSeconds = "0" + seconds;
        else
            formatedSeconds += "" + seconds;

        if (hours > 0) {
            formatedHours = hours + ":";
        } else {
            formatedHours = "";
        }

        formatedMins = minutes + ":";


        return formatedHours + formatedMins + formatedSeconds;

    }

    public interface AudioPlayCallback{
        void onStartPlayingAnswerAudio(AudioPlayer audioPlayer);
        void onFinishPlayingAnswerAudio();
    }
}
