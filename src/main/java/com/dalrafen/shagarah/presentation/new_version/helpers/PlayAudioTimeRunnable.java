/*
 * Updates the progress text and seek bar from the player's position every 500 ms on the Handler's
 * thread, reposting itself until removeRunnable clears it. The Handler takes the constructing
 * thread's looper, so the object must be created on a thread that has one, such as the main
 * thread.
 */
package com.dalrafen.shagarah.presentation.new_version.helpers;

import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalrafen.shagarah.utils.Utils;

public class PlayAudioTimeRunnable implements Runnable {
    private static final int TIME_UNIT = 500;
    private final Handler handler = new Handler();
    private final AudioPlayer audioPlayer;
    private final TextView progressTextView;
    private final SeekBar seekBar;
    public PlayAudioTimeRunnable(AudioPlayer audioPlayer,TextView progressTextView,SeekBar seekBar)
    {
        this.audioPlayer = audioPlayer;
        this.progressTextView = progressTextView;
        this.seekBar = seekBar;
    }
    @Override
    public void run() {
        if(audioPlayer != null) {
            progressTextView.setText(Utils.getHumanTimeText((long) audioPlayer.getCurrentPosition()));
            // Progress is counted in 500 ms steps. For example, 3,700 ms becomes 7.
            seekBar.setProgress(audioPlayer.getCurrentPosition() / TIME_UNIT);
            handler.postDelayed(this, TIME_UNIT);
        }

    }
    public void updateSeekBar() {
        handler.postDelayed(this, TIME_UNIT);
    }
    public void removeRunnable()
    {
        handler.removeCallbacks(this);
    }
}
