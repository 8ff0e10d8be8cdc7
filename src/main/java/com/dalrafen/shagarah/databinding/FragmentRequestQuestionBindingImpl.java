/*
 * Implements the request-question binding by mapping the inflated view tree into indexed slots. It
 * passes label strings from resources to the two nested audio bindings and wires the send button
 * to RequestQuestionFragment.onSendClicked. State changes set bits in mDirtyFlags under a lock,
 * and requestRebind schedules executeBindings. That pass snapshots and clears the bits, applies
 * what they call for, then flushes both nested bindings. The click path reads mFragment only at
 * click time, so the fragment can be set or replaced after the button is wired.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.R;

public class FragmentRequestQuestionBindingImpl extends FragmentRequestQuestionBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; slot 1 is the LinearLayout that hosts both included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include named record_audio_layout goes to slot 3 and audio_player to slot 4,
        // matching the casts in the private constructor below.
        sIncludes.setIncludes(1, 
            new String[] {"record_audio_layout", "audio_player"},
            new int[] {3, 4},
            new int[] {com.dalrafen.shagarah.R.layout.record_audio_layout,
                com.dalrafen.shagarah.R.layout.audio_player});
        // Views with ids get fixed slots 5 to 10; slot 0 is the root and slot 2, the send button,
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrafen.shagarah.R.id.question, 5);
        sViewsWithIds.put(com.dalrafen.shagarah.R.id.layout1, 6);
        sViewsWithIds.put(com.dalrafen.shagarah.R.id.planet_cat_label, 7);
        sViewsWithIds.put(com.dalrafen.shagarah.R.id.planet_cat_edit_text, 8);
        sViewsWithIds.put(com.dalrafen.shagarah.R.id.question_desc_label, 9);
        sViewsWithIds.put(com.dalrafen.shagarah.R.id.description_edittext, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentRequestQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 11-element array indexed as declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRequestQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is audioPlayer and field 1 is
        // recordAudioLayout, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.dalrafen.shagarah.databinding.AudioPlayerBinding) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, leaving their tag slots free
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sendButton.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag so the first pass attaches the click listener and the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced; 0x8 alone is
                // enough because executeBindings keys everything on it.
                mDirtyFlags = 0x8L;
        }
        recordAudioLayout.invalidateAll();
        audioPlayer.invalidateAll();
        // The nested bindings are invalidated first so the parent's pass, which flushes them, also
        // picks up their work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either nested binding still has work, even when its
        // own flags are clear.
        if (recordAudioLayout.hasPendingBindings()) {
            return true;
        }
        if (audioPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the fragment, is handled; any other id returns false so the caller
        // can tell nothing was set.
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment as changed, but executeBindings tests only 0x8, so a new
            // fragment changes no view and is read by the click callback instead.
            mDirtyFlags |= 0x4L;
        }
        // Id 2 matches the id setVariable accepts, so observers of the fragment property learn
        // that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so all three bindings share one lifecycle.
        recordAudioLayout.setLifecycleOwner(lifecycleOwner);
        audioPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change should lead to a rebind; unknown local field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioPlayer((com.dalrafen.shagarah.databinding.AudioPlayerBinding) object, fieldId);
            case 1 :
                return onChangeRecordAudioLayout((com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlayer(com.dalrafen.shagarah.databinding.AudioPlayerBinding AudioPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change the nested audio player reports with field id 0 sets bit 0x1; any
                    // other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordAudioLayout(com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding RecordAudioLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the recording layout, which sets bit 0x2 instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a flag raised while views
            // are being updated survives and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordLabelAudioPlayer = null;
        com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment fragment = mFragment;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordLabelRecordAudioLayout = null;

        // Example: after the constructor's invalidateAll the snapshot is 0x8, so both labels are
        // read from the root's resources; after only setFragment it is 0x4 and this block is
        // skipped.
        if ((dirtyFlags & 0x8L) != 0) {



                // read getRoot().getResources().getString(com.dalrafen.shagarah.R.string.problem_recording)
                androidxDatabindingViewDataBindingSafeUnboxRecordLabelAudioPlayer = (getRoot().getResources().getString(R.string.problem_recording));


                // read getRoot().getResources().getString(com.dalrafen.shagarah.R.string.record_problem_audio_string)
                androidxDatabindingViewDataBindingSafeUnboxRecordLabelRecordAudioLayout = (getRoot().getResources().getString(R.string.record_problem_audio_string));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The labels are set as variables on the nested bindings; the executeBindingsOn calls
            // below make them take effect in this same pass.
            this.audioPlayer.setRecordLabel(androidxDatabindingViewDataBindingSafeUnboxRecordLabelAudioPlayer);
            this.recordAudioLayout.setRecordLabel(androidxDatabindingViewDataBindingSafeUnboxRecordLabelRecordAudioLayout);
            // Attached on each full rebind; the listener object itself is created once in the
            // constructor and never changes.
            this.sendButton.setOnClickListener(mCallback16);
        }
        // Runs the nested layouts' pending bindings now, after their labels were set above.
        executeBindingsOn(recordAudioLayout);
        executeBindingsOn(audioPlayer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment, or after null was set, is dropped instead of throwing;
        // sourceId is not checked because this is the only callback, created with id 1.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onSendClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayer
        flag 1 (0x2L): recordAudioLayout
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
