/*
 * Connects the survey dialog's close, skip and back buttons to the bound fragment through numbered
 * click callbacks, and tracks pending work in a dirty-flag word. Construction maps the layout's
 * views into an eight-slot array, clears their binding tags and creates the three callbacks. It
 * then calls invalidateAll, which schedules executeBindings to attach the listeners. setFragment
 * only swaps the stored fragment, and each callback reads mFragment at click time, so the
 * listeners never need attaching again. The send button is exposed but gets no listener in this
 * class.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.generated.callback.OnClickListener;

public class FragmentSurveyQuestionsDialogBindingImpl extends FragmentSurveyQuestionsDialogBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes array slots for views that have ids but no expressions. Slot 0 is the root, and
        // slots 1 to 3 (close, skip, back) are not listed because their binding tags locate them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_buttons, 4);
        sViewsWithIds.put(R.id.horizontal_centerline, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.send_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 is close, 2
     * is skip, 3 is back.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public FragmentSurveyQuestionsDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index (7, the send button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the tags that marked these views for binding, so the views no longer carry those
        // tags.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Comes last so the callbacks exist before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the full-rebind bit alone makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a fragment change that will bind nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 2. Any other id returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 2 is the id of the "fragment" variable
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit. For example, flags 0x0 become 0x1, which passes the 0x3
            // test in executeBindings but fails the inner 0x2 test, so no view changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the fragment property before scheduling the rebind.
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
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the pass re-marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment fragment = mFragment;

        // Listeners are attached only on a full rebind (0x2), because they do not depend on which
        // fragment is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {
                this.backButton.setOnClickListener(mCallback23);
                this.closeButton.setOnClickListener(mCallback21);
                this.skipButton.setOnClickListener(mCallback22);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from a callback built in the constructor; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment fragment = mFragment;


                // With no fragment set, a back click is ignored instead of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackClicked();
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment fragment = mFragment;


                // The same null guard applies to the close button.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCloseClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment fragment = mFragment;


                // The same null guard applies to the skip button.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSkipClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L fragment changed, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
