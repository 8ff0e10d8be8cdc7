/*
 * Collects a free-text plant category, a written description and an optional recorded voice
 * question, and hands all three to the SurveyListener when send is clicked. The view is inflated
 * through data binding with this fragment set as a binding variable, and the public on...Clicked
 * and on...Audio methods act on that bound view. Once the view exists, setupAudioRecording
 * connects an AudioRecorder to the record layout and an AudioPlayer to the playback layout, and
 * each finished recording is loaded into the player by its file path. Deleting the recording
 * resets the player and shows the record controls again, and lifecycle callbacks pause or stop
 * playback.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.databinding.FragmentRequestQuestionBinding;
import com.dalrafen.shagarah.presentation.new_version.ParentFragment;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioPlayer;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioPlayerListener;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioRecorder;
import com.dalrafen.shagarah.presentation.new_version.helpers.AudioRecorderListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class RequestQuestionFragment extends ParentFragment {

    private FragmentRequestQuestionBinding binding;
    private SurveyListener surveyListener;
    private AudioRecorder audioRecorder;
    private AudioPlayer audioPlayer;
    private AudioPlayerListener audioPlayerListener;
    private AudioRecorderListener audioRecorderListener;

    public RequestQuestionFragment() {
        // Required empty public constructor
    }

    public static RequestQuestionFragment newInstance() {
        return new RequestQuestionFragment();
    }

    /**
     * Must be called by the host before send is clicked, because onSendClicked calls this listener
     * without a null check.
     */
    public void setSurveyListener(SurveyListener surveyListener) {
        this.surveyListener = surveyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getDataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRequestQuestionBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupAudioRecording reads the binding's record and player layouts, so it runs only after
        // the view has been created.
        setupAudioRecording();
    }

    private void setupAudioRecording() {
        // The permission state is read once here and passed to the recorder listener; a permission
        // granted later reaches the record button through onRequestPermissionsResult instead.
        boolean permissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        audioRecorder = new AudioRecorder(requireContext());
        audioPlayer = new AudioPlayer();
        audioPlayerListener = new AudioPlayerListener(binding.audioPlayer, audioPlayer);
        // Anonymous subclass: when a recording ends, its file path is loaded into the player so
        // the user can replay it, and the duration argument is not used.
        audioRecorderListener = new AudioRecorderListener(binding.recordAudioLayout, audioRecorder) {
            @Override
            public void onFinishRecording(long recordedAudioDuration) {
                audioPlayerListener.setAudio(audioRecorder.getAudioRecordedFile().getPath());
            }
        };
        audioRecorderListener.initFragmentView(this, permissionGranted);
    }

    public void onSendClicked() {
        String plantCategory = binding.planetCatEditText.getText().toString();
        String questionDescription = binding.descriptionEdittext.getText().toString();
        // After a deletion the audio file is null, because onDeleteAudioFile clears it; both text
        // fields are passed as typed and may be empty.
        surveyListener.onRequestQuestionsAnswered(plantCategory, questionDescription, audioRecorder.getAudioRecordedFile());
    }

    public void onPlayAudio() {
        audioPlayerListener.onPlayAudio();
    }

    public void onPauseAudio() {
        audioPlayerListener.onPauseAudio();
    }

    public void onDeleteAudio() {
        // Playback is stopped before the file is deleted, and the UI is reset only when deleteFile
        // reports success; otherwise the player stays as it was and an error toast is shown.
        audioPlayer.stopAudio();
        boolean isDeleted = audioRecorder.deleteFile();

        if (isDeleted) {
            Toast.makeText(requireContext(), R.string.deleted_successfully, Toast.LENGTH_SHORT).show();
            onDeleteAudioFile();
        } else Toast.makeText(requireContext(), R.string.delete_error, Toast.LENGTH_SHORT).show();

    }

    /**
     * Returns the screen to its recording state: it hides the player, shows the record layout and
     * label, drops the recorder's file reference, removes the player's scheduled runnable and
     * marks it as not playing.
     */
    private void onDeleteAudioFile() {
        binding.audioPlayer.playAudioParentLayout.setVisibility(View.GONE);
        binding.recordAudioLayout.recordAudioParentLayout.setVisibility(View.VISIBLE);
        binding.recordAudioLayout.recordAudioLabel.setVisibility(View.VISIBLE);
        audioRecorder.setAudioRecordedFile(null);
        audioPlayerListener.getAudioPlayerRunnable().removeRunnable();
        audioPlayerListener.setStartPlaying(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 235 is handled. The permission is read again from the context rather
        // than from grantResults, and when it is granted the record button is set to listen for
        // recording.
        if (requestCode == 235) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), R.string.permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), R.string.you_can_start_recording, Toast.LENGTH_SHORT).show();
                binding.recordAudioLayout.recordButton.setListenForRecord(true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the fragment stops being visible.
        audioPlayerListener.onPauseAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and removes the player's runnable; the null check covers the case where
        // the player listener has no runnable.
        audioPlayerListener.onStopAudio();
        if (audioPlayerListener.getAudioPlayerRunnable() != null)
            audioPlayerListener.getAudioPlayerRunnable().removeRunnable();
    }
}
