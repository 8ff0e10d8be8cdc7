/*
 * Connects an audio player layout to an AudioPlayer. It shows the layout, loads the duration into
 * the length label and the seek bar, swaps the play and pause buttons, and tracks whether playback
 * is running. AudioPlayer calls back onFinishAudio when playback ends, fails to start or is
 * stopped. A PlayAudioTimeRunnable built in the constructor moves the progress text and the seek
 * bar while audio plays.
 */
package com.dalrafen.shagarah.presentation.new_version.helpers;

import android.view.View;

import com.dalrafen.shagarah.databinding.AudioPlayerBinding;
import com.dalrafen.shagarah.managers.DurationCallback;
import com.dalrafen.shagarah.utils.Utils;

public class AudioPlayerListener {

    /**
     * Seek bar step in milliseconds. It matches PlayAudioTimeRunnable's unit, so the progress and
     * the maximum use the same scale.
     */
    private static final long TIME_UNIT = 500;
    private  final AudioPlayerBinding audioPlayerView;
    private  final AudioPlayer audioPlayer;
    private  PlayAudioTimeRunnable playAudioRunnable;
    /**
     * True from a successful play press until pause, stop or finish. It keeps a second press from
     * restarting playback.
     */
    private boolean isStartPlaying;


    public AudioPlayerListener(AudioPlayerBinding audioPlayerView, AudioPlayer audioPlayer)
    {
        this.audioPlayerView = audioPlayerView;
        this.audioPlayer = audioPlayer;
        playAudioRunnable = new PlayAudioTimeRunnable(audioPlayer,audioPlayerView.audioProgressTextview, audioPlayerView.seekBar);
    }

    public void setAudio(String audioUri) {
        audioPlayerView.playAudioParentLayout.setVisibility(View.VISIBLE);
        audioPlayer.setAudio(audioUri, this);
        audioPlayer.getAudioDurationAsync(new DurationCallback() {
            @Override
            public void onDurationRetrieved(String durationStr) {
                int duration = 0;
                if (durationStr != null) {
                    duration = Integer.parseInt(durationStr);
                }

                audioPlayerView.audioLengthTextview.setText(Utils.getHumanTimeText(duration));
                audioPlayerView.audioProgressTextview.setText("00:00");
                // duration / TIME_UNIT is long division, so ceil receives a whole number. For
                // example, 1,250 ms gives 2 and 1,700 ms gives 3.
                audioPlayerView.seekBar.setMax((int) Math.ceil(duration / TIME_UNIT));
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void onFinishAudio() {
        isStartPlaying = false;
        audioPlayerView.pauseButton.setVisibility(View.GONE);
        audioPlayerView.playButton.setVisibility(View.VISIBLE);
    }

    public void onPlayAudio()
    {
        // Needs a source from setAudio. A press while audio is already playing is ignored.
        if(audioPlayer.getAudioUri() != null && !isStartPlaying) {
            audioPlayerView.pauseButton.setVisibility(View.VISIBLE);
            audioPlayerView.playButton.setVisibility(View.GONE);
            isStartPlaying = true;
            // A failed start calls onFinishAudio, which resets the buttons and the flag.
            audioPlayer.playAudio();
            // The progress updater first runs 500 ms later and then reposts itself.
            if (isStartPlaying) playAudioRunnable.updateSeekBar();
        }
    }

    public void onPauseAudio() {
        if(audioPlayer != null) {
            audioPlayer.pauseAudio();
            audioPlayerView.pauseButton.setVisibility(View.GONE);
            audioPlayerView.playButton.setVisibility(View.VISIBLE);
            isStartPlaying = false;
        }
    }

    public void onStopAudio() {
        if(audioPlayer != null) {
            audioPlayer.stopAudio();
            audioPlayerView.pauseButton.setVisibility(View.GONE);
            audioPlayerView.playButton.setVisibility(View.VISIBLE);
            isStartPlaying = false;
        }
    }

    public PlayAudioTimeRunnable getAudioPlayerRunnable() {
        return playAudioRunnable;
    }

    public boolean isStartPlaying() {
        return isStartPlaying;
    }

    public void setStartPlaying(boolean startPlaying) {
        isStartPlaying = startPlaying;
    }
}
