/*
 * Concrete audio_player binding that wires the play, pause and delete buttons to the fragment and
 * keeps the label text in step with the record label. Setters and invalidateAll put bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the object's
 * lock and does only the work they select. Three listeners forward to _internalCallbackOnClick
 * with ids 1 to 3, which reads mFragment when the click happens, so replacing the fragment needs
 * no view update.
 */
package com.dalrafen.shagarah.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;

public class AudioPlayerBindingImpl extends AudioPlayerBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have ids but no expressions take slots 5 to 8; slots 0 to 4 are the root,
        // label and three buttons, giving the 9 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controllers_layout, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.audio_progress_textview, 7);
        sViewsWithIds.put(R.id.audio_length_textview, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public AudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            );
        // Clears the tags on the views in slots 0 to 4 before setRootTag records this binding on
        // the root.
        this.deleteAudioButton.setTag(null);
        this.pauseButton.setTag(null);
        this.playAudioParentLayout.setTag(null);
        this.playButton.setTag(null);
        this.recordAudioLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 3);
        // Runs last so the three callbacks are assigned before the scheduled pass attaches them;
        // it sets only 0x4, which also passes the 0x6 test, so the first pass installs the
        // listeners and the current label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 select the fragment and the record label; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment) variable);
        }
        else if (3 == variableId) {
            setRecordLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 selects no branch in executeBindings, so setting the fragment leads to a
            // pass that changes no views; clicks still reach the new fragment because they read
            // mFragment when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setRecordLabel(@Nullable java.lang.String RecordLabel) {
        this.mRecordLabel = RecordLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the pass leaves its
        // bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment fragment = mFragment;
        java.lang.String recordLabel = mRecordLabel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteAudioButton.setOnClickListener(mCallback20);
            this.pauseButton.setOnClickListener(mCallback19);
            this.playButton.setOnClickListener(mCallback18);
        }
        // Mask 0x6 covers both the record label bit and the initial bit; e.g. dirty 0x2 after
        // setRecordLabel updates only the text, while 0x1 alone updates nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordAudioLabel, recordLabel);
        }
    }
    // callback impls: 1 play, 2 pause, 3 delete
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);

        // A null fragment makes every click a no-op instead of throwing.
        switch (sourceId) {
            case 1:
                if (fragmentJavaLangObjectNull) {
                    fragment.onPlayAudio();
                }
                break;
            case 2:
                if (fragmentJavaLangObjectNull) {
                    fragment.onPauseAudio();
                }
                break;
            case 3:
                if (fragmentJavaLangObjectNull) {
                    fragment.onDeleteAudio();
                }
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): recordLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
