/*
 * Connects the watering question's next button to the bound fragment and keeps the layout's views
 * in a nine-slot array. The constructor clears binding tags, creates one click callback and calls
 * invalidateAll. The resulting executeBindings pass attaches that callback to the next button.
 * Changing the fragment later leaves the listener in place, because the callback reads mFragment
 * only when the button is clicked.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.generated.callback.OnClickListener;

public class FragmentWateringQuestionBindingImpl extends FragmentWateringQuestionBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the next button, which its binding tag locates. Slots 2 to
        // 8 are the question text, the radio group and the five options, found by id.
        sViewsWithIds.put(R.id.question, 2);
        sViewsWithIds.put(R.id.question_group, 3);
        sViewsWithIds.put(R.id.option1_radio_button, 4);
        sViewsWithIds.put(R.id.option2_radio_button, 5);
        sViewsWithIds.put(R.id.option3_radio_button, 6);
        sViewsWithIds.put(R.id.option4_radio_button, 7);
        sViewsWithIds.put(R.id.option5_radio_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback24;

    public FragmentWateringQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index (8, option 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWateringQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons and question text are passed through untouched; only the root and next
        // button have tags to clear.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Comes last so the callback exists when the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, the one that makes executeBindings attach the
                // listener.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 2. Any other id returns false.
        boolean variableSet = true;
        // 2 is the id of the "fragment" variable
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit. For example, 0x0 becomes 0x1, which passes the 0x3 test
            // but not the 0x2 test, so the pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so a concurrent setter's bit survives
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment fragment = mFragment;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener does not depend on the fragment, so it is attached only on a full
            // rebind.
            if ((dirtyFlags & 0x2L) != 0) {
                this.nextButton.setOnClickListener(mCallback24);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment fragment = mFragment;


        // With no fragment set, the click is dropped instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onNextClicked();
        }
    }
    // dirty flags: 0x1L fragment changed, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
