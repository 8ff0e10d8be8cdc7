/*
 * Shows comments in a RecyclerView, choosing per row between a text layout and an audio layout
 * depending on whether the comment carries an audio URL. Binding fills user and date, adds a
 * thumbnail adapter when attachments exist (a tap opens a full-screen image dialog), and
 * highlights the author and reveals a delete button when the author matches the stored user name.
 * Deleting removes the row locally, then reports comment and position through
 * RequestCommentsCallback. Each audio row owns an AudioPlayer and a Handler that polls playback
 * every half second to move the seek bar and elapsed label.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.managers.AudioPlayer;
import com.dalrafen.shagarah.managers.DurationCallback;
import com.dalrafen.shagarah.presentation.helpers.ImageFullScreenDialog;
import com.dalrafen.shagarah.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and dispatched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TEXT_COMMENT_VIEW_TYPE = 0;
    private static final int AUDIO_COMMENT_VIEW_TYPE = 1;

    /**
     * Milliseconds per seek-bar step and between progress refreshes: a 65000 ms clip gives a
     * seek-bar max of 130, and a position of 12500 ms shows as progress 25.
     */
    private static final int TIME_UNIT = 500;

    private final RequestCommentsCallback requestCommentsCallback;
    /**
     * Not final because setCommentList swaps in the caller's list, which the adapter then reads
     * and mutates directly.
     */
    private List<Comment> commentList;
    private final Context context;
    private final SharedPreferencesDataSource sharedPreferencesDataSource;


    public CommentsAdapter(Context context, RequestCommentsCallback requestCommentsCallback) {
        commentList = new ArrayList<>();
        this.context = context;
        this.requestCommentsCallback = requestCommentsCallback;
        // Reads the signed-in user name from the private "default" preferences file; it decides
        // which comments show a delete button.
        sharedPreferencesDataSource = new SharedPreferencesDataSource(context.getSharedPreferences("default", Context.MODE_PRIVATE));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than audio falls through to the text layout.
        if(viewType == AUDIO_COMMENT_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_comment_layout, parent, false);
            return new AudioCommentViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item_layout, parent, false);
        return new TextCommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Comment comment = commentList.get(position);
        int viewType = holder.getItemViewType();

        if(viewType == AUDIO_COMMENT_VIEW_TYPE) {
            AudioCommentViewHolder audioCommentViewHolder = (AudioCommentViewHolder) holder;
            audioCommentViewHolder.user.setText(comment.getUser());
            audioCommentViewHolder.date.setText(comment.getDate());
            // Rebinding a recycled audio row replaces its player, so playback of the comment
            // previously shown in that row is stopped.
            audioCommentViewHolder.setAudioPlayer(comment.getAudioComment());

            // A null attachment list hides the thumbnail strip; a non-null list, even an empty
            // one, shows it with a freshly built adapter.
            if(comment.getAttachments() != null){
                audioCommentViewHolder.attachmentsRecyclerView.setVisibility(View.VISIBLE);
                CommentImagesAdapter commentImagesAdapter = new CommentImagesAdapter(false, imageUrl -> {
                    ImageFullScreenDialog imageFullScreenDialog = ImageFullScreenDialog.newInstance(imageUrl);
                    // The cast requires the context passed to the constructor to be an
                    // AppCompatActivity.
                    imageFullScreenDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "ImageFullScreenDialog");
                });
                commentImagesAdapter.setImages(comment.getAttachments());
                audioCommentViewHolder.attachmentsRecyclerView.setAdapter(commentImagesAdapter);
            }else{
                audioCommentViewHolder.attachmentsRecyclerView.setVisibility(View.GONE);
            }

            // The author name is compared with the stored user name by exact string equality.
            if(comment.getUser().equals(sharedPreferencesDataSource.getUserName())) {
                //comment written by signed in user
                audioCommentViewHolder.user.setTextColor(context.getColor(R.color.colorPrimary));
                audioCommentViewHolder.deleteComment.setVisibility(View.VISIBLE);
                audioCommentViewHolder.deleteComment.setOnClickListener(view -> {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier removals shift rows. NO_POSITION means the row is being
                    // removed or not yet laid out, so the click is ignored.
                    int currentPosition = audioCommentViewHolder.getAdapterPosition();
                    if(currentPosition == RecyclerView.NO_POSITION) return;
                    // The row is removed before the callback fires, so the callee receives the
                    // position the comment held just before removal.
                    deleteComment(comment, currentPosition);
                    requestCommentsCallback.onDeleteComment(comment, currentPosition);
                });
            }else {
                audioCommentViewHolder.user.setTextColor(context.getColor(R.color.tritary_gray));
                // Audio rows use GONE, which collapses the button's space, whereas text rows below
                // use INVISIBLE, which keeps the space.
                audioCommentViewHolder.deleteComment.setVisibility(View.GONE);
            }

        }else {
            TextCommentViewHolder textCommentViewHolder = (TextCommentViewHolder) holder;
            textCommentViewHolder.comment.setText(comment.getComment());
            textCommentViewHolder.user.setText(comment.getUser());
            textCommentViewHolder.date.setText(comment.getDate());

            if(comment.getAttachments() != null){
                textCommentViewHolder.attachmentsRecyclerView.setVisibility(View.VISIBLE);
                CommentImagesAdapter commentImagesAdapter = new CommentImagesAdapter(false, imageUrl -> {
                    ImageFullScreenDialog imageFullScreenDialog = ImageFullScreenDialog.newInstance(imageUrl);
                    imageFullScreenDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "ImageFullScreenDialog");
                });
                commentImagesAdapter.setImages(comment.getAttachments());
                textCommentViewHolder.attachmentsRecyclerView.setAdapter(commentImagesAdapter);
            }else{
                textCommentViewHolder.attachmentsRecyclerView.setVisibility(View.GONE);
            }

            if(comment.getUser().equals(sharedPreferencesDataSource.getUserName())) {
                //comment written by signed in user
                textCommentViewHolder.user.setTextColor(context.getColor(R.color.colorPrimary));
                textCommentViewHolder.deleteComment.setVisibility(View.VISIBLE);
                textCommentViewHolder.deleteComment.setOnClickListener(view -> {
                    int currentPosition = textCommentViewHolder.getAdapterPosition();
                    if(currentPosition == RecyclerView.NO_POSITION) return;
                    deleteComment(comment, currentPosition);
                    requestCommentsCallback.onDeleteComment(comment, currentPosition);
                });
            }else {
                textCommentViewHolder.user.setTextColor(context.getColor(R.color.tritary_gray));
                textCommentViewHolder.deleteComment.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The presence of an audio URL alone decides the row type; a comment that has both text
        // and audio is shown as audio, and its text is not displayed.
        String audioComment = commentList.get(position).getAudioComment();
        if(audioComment != null) {
            return AUDIO_COMMENT_VIEW_TYPE;
        }
        return TEXT_COMMENT_VIEW_TYPE;
    }

    public void addComment(Comment comment){
        commentList.add(comment);
        // The comment is appended at the end, so only the last position is announced as inserted.
        notifyItemInserted(commentList.size() - 1);
    }

    public void deleteComment(Comment comment, int position){
        // Removal uses equality and takes the first matching element, while the notification uses
        // the given position; both must refer to the same row.
        commentList.remove(comment);
        notifyItemRemoved(position);
    }

    public void setCommentList(List<Comment> commentList) {
        // The backing list is replaced by reference without notifying the RecyclerView, so the
        // caller must trigger a refresh itself if rows are already shown.
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    static class TextCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.user)
        TextView user;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.attachments_recyclerview)
        RecyclerView attachmentsRecyclerView;
        @BindView(R.id.delete_comment_button)
        ImageButton deleteComment;

        public TextCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class AudioCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playButton)
        ImageButton playButton;
        @BindView(R.id.pauseButton)
        ImageButton pauseButton;
        @BindView(R.id.user)
        TextView user;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.audio_progress_textview)
        TextView audioProgressTextView;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.audio_length_textview)
        TextView audioLengthTextView;
        @BindView(R.id.attachments_recyclerview)
        RecyclerView attachmentsRecyclerView;
        @BindView(R.id.delete_comment_button)
        ImageButton deleteComment;

        /**
         * The polling task is rebuilt on every setAudioPlayer call; it reposts itself every
         * TIME_UNIT ms until it is removed from the handler.
         */
        private Runnable mUpdateTimeTask;
        /**
         * The handler is tied to the looper of the thread that creates the holder, the main thread
         * under RecyclerView, so the polling task may update views.
         */
        private final Handler handler = new Handler();

        private AudioPlayer audioPlayer;

        public AudioCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.playButton)
        public void onPlayButton(){
            if(audioPlayer != null){
                audioPlayer.playAudio();
            }
        }

        @OnClick(R.id.pauseButton)
        public void onPauseClicked(){
            if(audioPlayer != null){
                audioPlayer.stopAudio();
            }
        }

        /**
         * Stops any previous player and its polling, then creates a fresh player whose callbacks
         * swap the play and pause buttons. It also builds the polling task and requests the clip
         * duration asynchronously to size the seek bar and length label.
         */
        private void setAudioPlayer(String audioUrl){
            if(audioPlayer != null){
                audioPlayer.stopAudio();
            }
            // Removing the old task first keeps the previous clip's polling from writing into this
            // row after it is reused.
            handler.removeCallbacks(mUpdateTimeTask);
            audioPlayer = new AudioPlayer();
            audioPlayer.setAudio(audioUrl, new AudioPlayer.AudioPlayCallback() {
                @Override
                public void onFinishPlayingAnswerAudio() {
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.GONE);

                    seekBar.setProgress(0);
                    // When the clip ends, polling stops and the seek bar and elapsed label return
                    // to zero.
                    handler.removeCallbacks(mUpdateTimeTask);
                    audioProgressTextView.setText("00:00");
                }

                @Override
                public void onStartPlayingAnswerAudio(AudioPlayer audioPlayer) {
                    playButton.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.VISIBLE);

                    audioProgressTextView.setText(Utils.formatMilliSeconds(audioPlayer.getCurrentPosition()));
                    // Polling starts TIME_UNIT ms after playback begins rather than immediately.
                    updateSeekBar();
                }
            });

            mUpdateTimeTask = new Runnable() {
                public void run() {
                    // Inside run, audioPlayer refers to the holder's field, so after a rebind the
                    // task reads the newest player.
                    if(audioPlayer != null) {
                        audioProgressTextView.setText(Utils.formatMilliSeconds(audioPlayer.getCurrentPosition()));
                        seekBar.setProgress(audioPlayer.getCurrentPosition() / TIME_UNIT);
                        // Reposting keeps the refresh running every TIME_UNIT ms until a
                        // removeCallbacks call stops it.
                        handler.postDelayed(this, TIME_UNIT);
                    }
                }
            };

            audioPlayer.getAudioDurationAsync(new DurationCallback() {
                @Override
                public void onDurationRetrieved(String duration) {
                    // A null duration is treated as zero, giving a zero length label and a
                    // seek-bar max of 0.
                    int durationInt = 0;
                    if(duration != null){
                        durationInt = Integer.parseInt(duration);
                    }
                    audioLengthTextView.setText(Utils.formatMilliSeconds(durationInt));
                    seekBar.setMax(durationInt / TIME_UNIT);
                }

                @Override
                public void onError(Exception e) {
                    // A failure to read the duration only shows a short toast; the length label
                    // and seek-bar max keep whatever values the row already had.
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.problem_recording_audio_error_msg), Toast.LENGTH_SHORT).show();
                }
            });
        }

        private void updateSeekBar(){
            handler.postDelayed(mUpdateTimeTask, TIME_UNIT);
        }
    }

    public interface RequestCommentsCallback {
        /**
         * Called after the adapter has already removed the row, with the position the comment
         * occupied.
         */
        void onDeleteComment(Comment comment, int position);
    }
}
