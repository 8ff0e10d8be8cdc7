/*
 * Concrete binding for the infected-plants question screen: it maps the view tree into a
 * seven-slot array, keeps the ConstraintLayout root and forwards clicks on the next button to
 * InfectedPlantsQuestionFragment.onNextClicked. The constructor creates the single click callback
 * and calls invalidateAll, whose 0x2 dirty bit makes executeBindings attach that callback.
 * setFragment only stores the fragment and sets 0x1. The click handler reads mFragment when the
 * button is pressed, so setFragment may be called before or after the listener is attached.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.R;

public class FragmentInfectedPlantsQuestionBindingImpl extends FragmentInfectedPlantsQuestionBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The question text, group and radio buttons have ids but no binding expressions, so they
        // take slots 2 to 6; slot 0 is the root and slot 1 the next button.
        sViewsWithIds.put(R.id.question, 2);
        sViewsWithIds.put(R.id.question_group, 3);
        sViewsWithIds.put(R.id.option1_radio_button, 4);
        sViewsWithIds.put(R.id.option2_radio_button, 5);
        sViewsWithIds.put(R.id.option3_radio_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 marks a new fragment and 0x2 a full invalidation; the constructor replaces the initial
     * -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public FragmentInfectedPlantsQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the next button at 1, and the five ids from sViewsWithIds at
        // 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInfectedPlantsQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        // The root is kept here because the parent has no field for it; its tag is cleared along
        // with the next button's once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root, so an existing binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback17 exists, since the scheduled executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 is the only bit executeBindings acts on.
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
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false and leaves state unchanged.
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment dirty before notifying property 2 and scheduling a rebind; the
            // listener stays the same because it reads mFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment fragment = mFragment;
        // True right after construction, so the listener is attached once; a flag value of 0x1
        // from setFragment skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextButton.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // sourceId and the view are ignored because only one callback, id 1, targets this binding.
        com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment fragment = mFragment;


        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click before any fragment is set, or after it is set to null, does nothing.
        if (fragmentJavaLangObjectNull) {




            fragment.onNextClicked();
        }
    }
}
