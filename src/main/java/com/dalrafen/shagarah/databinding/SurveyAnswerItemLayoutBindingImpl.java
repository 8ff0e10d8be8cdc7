/*
 * Writes the bound answer string into the item's only TextView, which is also the root. The
 * constructor maps one view, clears its binding tag and calls invalidateAll to schedule the first
 * executeBindings. Each later setAnswer marks a flag and schedules another pass that rewrites the
 * text.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SurveyAnswerItemLayoutBindingImpl extends SurveyAnswerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views to look up, so no id map is needed.
        sViewsWithIds = null;
    }

    public SurveyAnswerItemLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurveyAnswerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag before setRootTag gives the same view its root tag.
        this.textview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes the first pass write the answer, even if it is still
                // null.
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
        // Accepts only id 1. Any other id returns false.
        boolean variableSet = true;
        // 1 is the id of the "answer" variable
        if (1 == variableId) {
            setAnswer((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // This bit alone triggers work. For example, setAnswer sets 0x1, and 0x1 & 0x3 is
            // nonzero, so the text is written.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock so a concurrent setter's bit survives
            // into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String answer = mAnswer;

        if ((dirtyFlags & 0x3L) != 0) {
            // mAnswer is read once before the check, so one pass writes a single consistent value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, answer);
        }
    }
    // dirty flags: 0x1L answer changed, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
