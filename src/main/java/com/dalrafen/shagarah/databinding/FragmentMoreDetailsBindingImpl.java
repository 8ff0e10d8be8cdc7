/*
 * Binds the more-details survey screen layout to a fragment. The constructors collect the views
 * and included sub-layouts into one 33-slot array, hand them to the base binding, and create
 * thirteen click wrappers. Each wrapper carries an id that _internalCallbackOnClick maps back to a
 * fragment method. The shared state is the 64-bit mDirtyFlags mask: bits 0-13 mark changes in the
 * fourteen child bindings, bit 14 marks a new fragment, and bit 15 requests the full initial
 * setup. Setters and invalidateAll raise bits and request a rebind. executeBindings then takes the
 * mask under the lock, clears it, and applies only the work those bits select.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.BR;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener wrapper created in the constructor call back
 * into this one object with its numeric source id. The switch in _internalCallbackOnClick then
 * turns that id into a fragment call.
 */
public class FragmentMoreDetailsBindingImpl extends FragmentMoreDetailsBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the binding array hold included layouts and which parent slot each
     * include sits under. mapBindings needs this to build the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 33 matches the slot count passed to mapBindings: slots 0-4 are bound
        // containers and the done button, 5-19 are views and includes, and 20-32 are plain views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Parent slot 1, the LinearLayout kept as mboundView1, holds two includes. The recorder
        // goes to slot 6 and the player to slot 7, and these slots become recordAudioLayout and
        // audioPlayer in the super call.
        sIncludes.setIncludes(1, 
            new String[] {"record_audio_layout", "audio_player"},
            new int[] {6, 7},
            new int[] {R.layout.record_audio_layout, R.layout.audio_player});
        // Parent slot 2 is the first question's answer group. It holds three answer items at slots
        // 8-10, which become q1Answer1 to q1Answer3.
        sIncludes.setIncludes(2, 
            new String[] {"survey_answer_item_layout", "survey_answer_item_layout", "survey_answer_item_layout"},
            new int[] {8, 9, 10},
            new int[] {R.layout.survey_answer_item_layout, R.layout.survey_answer_item_layout,
                R.layout.survey_answer_item_layout});
        // Parent slot 3 holds four answer items at slots 11-14, which become q2Answer1 to
        // q2Answer4.
        sIncludes.setIncludes(3, 
            new String[] {"survey_answer_item_layout", "survey_answer_item_layout", "survey_answer_item_layout", "survey_answer_item_layout"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.survey_answer_item_layout, R.layout.survey_answer_item_layout,
                R.layout.survey_answer_item_layout, R.layout.survey_answer_item_layout});
        // Parent slot 4 holds five answer items at slots 15-19, which become q3Answer1 to
        // q3Answer5. Across the three groups that makes twelve answer items, matching click ids
        // 1-12.
        sIncludes.setIncludes(4, 
            new String[] {"survey_answer_item_layout", "survey_answer_item_layout", "survey_answer_item_layout", "survey_answer_item_layout", "survey_answer_item_layout"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {R.layout.survey_answer_item_layout, R.layout.survey_answer_item_layout,
                R.layout.survey_answer_item_layout, R.layout.survey_answer_item_layout,
                R.layout.survey_answer_item_layout});
        // Maps view resource ids to array slots 20-32, so mapBindings can place views that carry
        // an id but no binding expression. A view whose id is missing here would leave its slot
        // null in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 20);
        sViewsWithIds.put(R.id.planet_cat_edit_text, 21);
        sViewsWithIds.put(R.id.description_edittext, 22);
        sViewsWithIds.put(R.id.question1, 23);
        sViewsWithIds.put(R.id.flow, 24);
        sViewsWithIds.put(R.id.question2, 25);
        sViewsWithIds.put(R.id.flow2, 26);
        sViewsWithIds.put(R.id.question3, 27);
        sViewsWithIds.put(R.id.flow3, 28);
        sViewsWithIds.put(R.id.progress_layout, 29);
        sViewsWithIds.put(R.id.progressBar, 30);
        sViewsWithIds.put(R.id.progress_lbl, 31);
        sViewsWithIds.put(R.id.hint_lbl, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container of the two audio includes. It is kept here so its tag can be cleared
     * in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Every wrapper field holds a listener whose id is the number in its name. Ids 1-12 go on the
     * answer item roots and id 13 on the done button, all attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 33-slot array using
     * sIncludes and sViewsWithIds. The private constructor then reads views out of that array.
     */
    public FragmentMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view or child binding type. A layout
     * whose structure differs from the static tables would fail at these casts.
     */
    private FragmentMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observed local fields. It matches the fourteen child bindings
        // and the cases 0-13 handled in onFieldChange.
        super(bindingComponent, root, 14
            , (com.dalrafen.shagarah.databinding.AudioPlayerBinding) bindings[7]
            , (android.widget.EditText) bindings[22]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[24]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[26]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[8]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[9]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[10]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[11]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[12]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[13]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[14]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[15]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[16]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[17]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[18]
            , (com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding) bindings[6]
            );
        // Resets the tags on views that were located by tag during mapping, so those views keep no
        // tag once bound.
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.question1AnswersGroud.setTag(null);
        this.question2AnswersGroup.setTag(null);
        this.question3AnswersGroup.setTag(null);
        // Links this binding object to its root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 11);
        // Each wrapper keeps this binding and its id. A click calls _internalCallbackOnClick(id,
        // view), so the numbers here must match the switch cases below.
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Called last, after every field and listener exists. It raises bit 15, so the first
        // executeBindings attaches listeners and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits. That is harmless because 0x8000
        // falls inside the 0xc000 mask as well, so the next pass also redoes the fragment step.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each child binding is invalidated as well, so every included layout performs its own
        // full rebind when executeBindingsOn runs.
        recordAudioLayout.invalidateAll();
        audioPlayer.invalidateAll();
        q1Answer1.invalidateAll();
        q1Answer2.invalidateAll();
        q1Answer3.invalidateAll();
        q2Answer1.invalidateAll();
        q2Answer2.invalidateAll();
        q2Answer3.invalidateAll();
        q2Answer4.invalidateAll();
        q3Answer1.invalidateAll();
        q3Answer2.invalidateAll();
        q3Answer3.invalidateAll();
        q3Answer4.invalidateAll();
        q3Answer5.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked one by one, and the first with pending work ends the scan with
        // true. The result is false only when this binding and all fourteen children are clean.
        if (recordAudioLayout.hasPendingBindings()) {
            return true;
        }
        if (audioPlayer.hasPendingBindings()) {
            return true;
        }
        if (q1Answer1.hasPendingBindings()) {
            return true;
        }
        if (q1Answer2.hasPendingBindings()) {
            return true;
        }
        if (q1Answer3.hasPendingBindings()) {
            return true;
        }
        if (q2Answer1.hasPendingBindings()) {
            return true;
        }
        if (q2Answer2.hasPendingBindings()) {
            return true;
        }
        if (q2Answer3.hasPendingBindings()) {
            return true;
        }
        if (q2Answer4.hasPendingBindings()) {
            return true;
        }
        if (q3Answer1.hasPendingBindings()) {
            return true;
        }
        if (q3Answer2.hasPendingBindings()) {
            return true;
        }
        if (q3Answer3.hasPendingBindings()) {
            return true;
        }
        if (q3Answer4.hasPendingBindings()) {
            return true;
        }
        if (q3Answer5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment variable, the same id setFragment passes to notifyPropertyChanged.
        // Any other id, or a null variable, goes through the same path without error, and null
        // just stores null.
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment Fragment) {
        // The field is written before the flag, so when executeBindings sees bit 14 it also reads
        // this fragment. If setFragment is called again before the pass, the last value wins.
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after the first bind the mask is 0. Calling setFragment leaves 0x4000. In
            // executeBindings, 0x4000 & 0xc000 is nonzero, so audioPlayer gets the fragment, while
            // 0x4000 & 0x8000 is 0, so listeners and texts are not reattached.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all fourteen child bindings, so any LiveData they observe
        // follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        recordAudioLayout.setLifecycleOwner(lifecycleOwner);
        audioPlayer.setLifecycleOwner(lifecycleOwner);
        q1Answer1.setLifecycleOwner(lifecycleOwner);
        q1Answer2.setLifecycleOwner(lifecycleOwner);
        q1Answer3.setLifecycleOwner(lifecycleOwner);
        q2Answer1.setLifecycleOwner(lifecycleOwner);
        q2Answer2.setLifecycleOwner(lifecycleOwner);
        q2Answer3.setLifecycleOwner(lifecycleOwner);
        q2Answer4.setLifecycleOwner(lifecycleOwner);
        q3Answer1.setLifecycleOwner(lifecycleOwner);
        q3Answer2.setLifecycleOwner(lifecycleOwner);
        q3Answer3.setLifecycleOwner(lifecycleOwner);
        q3Answer4.setLifecycleOwner(lifecycleOwner);
        q3Answer5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that the base class registered for each child binding. The
        // mapping follows the flag table at the end of the class: case n sets bit n. Ids outside
        // 0-13 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeQ1Answer3((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQ2Answer1((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeQ3Answer3((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeQ3Answer4((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 4 :
                return onChangeAudioPlayer((com.dalrafen.shagarah.databinding.AudioPlayerBinding) object, fieldId);
            case 5 :
                return onChangeQ2Answer2((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 6 :
                return onChangeQ3Answer5((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 7 :
                return onChangeQ2Answer3((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 8 :
                return onChangeQ1Answer1((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 9 :
                return onChangeQ3Answer1((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 10 :
                return onChangeQ2Answer4((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 11 :
                return onChangeRecordAudioLayout((com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding) object, fieldId);
            case 12 :
                return onChangeQ1Answer2((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
            case 13 :
                return onChangeQ3Answer2((com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which signals a change of the whole child object. Any
     * single-property change returns false and leaves the mask untouched. The other onChange
     * methods below follow the same pattern with their own bit.
     */
    private boolean onChangeQ1Answer3(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ2Answer1(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ3Answer3(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ3Answer4(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the answer items, applied to the audio player include. It sets bit 4 (0x10)
     * of the mask.
     */
    private boolean onChangeAudioPlayer(com.dalrafen.shagarah.databinding.AudioPlayerBinding AudioPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ2Answer2(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ3Answer5(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ2Answer3(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ1Answer1(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ3Answer1(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ2Answer4(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to the recorder include. It sets bit 11 (0x800) of the mask.
     */
    private boolean onChangeRecordAudioLayout(com.dalrafen.shagarah.databinding.RecordAudioLayoutBinding RecordAudioLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ1Answer2(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQ3Answer2(com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBinding QAnswer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A flag raised during this pass survives
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read into a local once, so both steps of this pass use the same value
        // even if setFragment runs concurrently.
        com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment fragment = mFragment;
        // 0xc000 covers bits 14 and 15, so this runs on the first bind, after invalidateAll, or
        // after setFragment. The fragment handed to audioPlayer may be null.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.audioPlayer.setFragment(fragment);
        }
        // Only bit 15 reaches this block, so the fixed labels, answer texts and click listeners
        // are applied once per full invalidation, not on every fragment change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.audioPlayer.setRecordLabel(getRoot().getResources().getString(R.string.problem_recording));
            // The done button gets wrapper 13, which ends in fragment.onDoneClicked.
            this.doneButton.setOnClickListener(mCallback13);
            // The answer roots get wrappers in order: ids 1-3 for the first group, 4-7 for the
            // second and 8-12 for the third. Each listener is set on the included layout's root
            // view, not on an inner view.
            this.q1Answer1.getRoot().setOnClickListener(mCallback1);
            this.q1Answer1.setAnswer(getRoot().getResources().getString(R.string.survey_question2_option1_text));
            this.q1Answer2.getRoot().setOnClickListener(mCallback2);
            this.q1Answer2.setAnswer(getRoot().getResources().getString(R.string.survey_question2_option2_text));
            this.q1Answer3.getRoot().setOnClickListener(mCallback3);
            this.q1Answer3.setAnswer(getRoot().getResources().getString(R.string.survey_question2_option3_text));
            this.q2Answer1.getRoot().setOnClickListener(mCallback4);
            this.q2Answer1.setAnswer(getRoot().getResources().getString(R.string.survey_question3_option1_text));
            this.q2Answer2.getRoot().setOnClickListener(mCallback5);
            this.q2Answer2.setAnswer(getRoot().getResources().getString(R.string.survey_question3_option2_text));
            this.q2Answer3.getRoot().setOnClickListener(mCallback6);
            this.q2Answer3.setAnswer(getRoot().getResources().getString(R.string.survey_question3_option3_text));
            this.q2Answer4.getRoot().setOnClickListener(mCallback7);
            this.q2Answer4.setAnswer(getRoot().getResources().getString(R.string.survey_question3_nothing_text));
            this.q3Answer1.getRoot().setOnClickListener(mCallback8);
            this.q3Answer1.setAnswer(getRoot().getResources().getString(R.string.every_2_days));
            this.q3Answer2.getRoot().setOnClickListener(mCallback9);
            this.q3Answer2.setAnswer(getRoot().getResources().getString(R.string._2_times_a_week));
            this.q3Answer3.getRoot().setOnClickListener(mCallback10);
            this.q3Answer3.setAnswer(getRoot().getResources().getString(R.string.every_week));
            this.q3Answer4.getRoot().setOnClickListener(mCallback11);
            this.q3Answer4.setAnswer(getRoot().getResources().getString(R.string.every_2_weeks));
            this.q3Answer5.getRoot().setOnClickListener(mCallback12);
            this.q3Answer5.setAnswer(getRoot().getResources().getString(R.string.less_often_than_evey_2_weeks));
            this.recordAudioLayout.setRecordLabel(getRoot().getResources().getString(R.string.record_problem_audio_string));
        }
        // Every child's pending bindings are flushed now, even when its own change bit was not
        // set. The child then shows the values just assigned to it in this same pass.
        executeBindingsOn(recordAudioLayout);
        executeBindingsOn(audioPlayer);
        executeBindingsOn(q1Answer1);
        executeBindingsOn(q1Answer2);
        executeBindingsOn(q1Answer3);
        executeBindingsOn(q2Answer1);
        executeBindingsOn(q2Answer2);
        executeBindingsOn(q2Answer3);
        executeBindingsOn(q2Answer4);
        executeBindingsOn(q3Answer1);
        executeBindingsOn(q3Answer2);
        executeBindingsOn(q3Answer3);
        executeBindingsOn(q3Answer4);
        executeBindingsOn(q3Answer5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id identifies which wrapper fired. Ids with no case do nothing.
        switch(sourceId) {
            // answer items
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            // All twelve answer ids share one branch. The fragment tells the answers apart only by
            // the View passed in callbackArg_0.
            case 12: {
                // localize variables for thread safety
                // fragment
                com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // Clicks that arrive before a fragment is set, or after it has been set to null,
                // are dropped silently.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Passes the clicked answer's root view to the fragment.
                    fragment.onAnswerClicked(callbackArg_0);
                }
                break;
            }
            // done button
            case 13: {
                // localize variables for thread safety
                // fragment
                com.dalrafen.shagarah.presentation.new_version.survery.MoreDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Id 13, the done button. It calls the fragment with no arguments and is
                    // guarded by the same null check.
                    fragment.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): q1Answer3
        flag 1 (0x2L): q2Answer1
        flag 2 (0x4L): q3Answer3
        flag 3 (0x8L): q3Answer4
        flag 4 (0x10L): audioPlayer
        flag 5 (0x20L): q2Answer2
        flag 6 (0x40L): q3Answer5
        flag 7 (0x80L): q2Answer3
        flag 8 (0x100L): q1Answer1
        flag 9 (0x200L): q3Answer1
        flag 10 (0x400L): q2Answer4
        flag 11 (0x800L): recordAudioLayout
        flag 12 (0x1000L): q1Answer2
        flag 13 (0x2000L): q3Answer2
        flag 14 (0x4000L): fragment
        flag 15 (0x8000L): null
    flag mapping end*/
}
