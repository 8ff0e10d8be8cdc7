/*
 * Writes the bound label string into the recording layout's TextView and tracks pending work in a
 * dirty-flag word. The constructor maps four views, clears their binding tags and calls
 * invalidateAll, which schedules the first executeBindings. Later setRecordLabel calls each mark a
 * flag and schedule another pass. No click or observable wiring happens in this class.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.dalrafen.shagarah.R;

public class RecordAudioLayoutBindingImpl extends RecordAudioLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the parent layout and slot 1 the label, both located by binding tags. The
        // record button and record view take slots 2 and 3 by id.
        sViewsWithIds.put(R.id.record_button, 2);
        sViewsWithIds.put(R.id.record_view, 3);
    }

    public RecordAudioLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than index 3 for the record view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (RecordButton) bindings[2]
            , (RecordView) bindings[3]
            );
        // Only the two views with binding expressions have tags to clear.
        this.recordAudioLabel.setTag(null);
        this.recordAudioParentLayout.setTag(null);
        // Stores this binding on the root so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes the first pass write the label, even if it is still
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
        // Accepts only id 3. Any other id returns false.
        boolean variableSet = true;
        // 3 is the id of the "recordLabel" variable
        if (3 == variableId) {
            setRecordLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordLabel(@Nullable String RecordLabel) {
        this.mRecordLabel = RecordLabel;
        synchronized(this) {
            // Unlike the survey bindings, this bit alone triggers work. For example,
            // setRecordLabel sets 0x1, and 0x1 & 0x3 is nonzero, so the label text is written.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock so a concurrent setter's bit survives
            // into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String recordLabel = mRecordLabel;

        if ((dirtyFlags & 0x3L) != 0) {
            // mRecordLabel is read once before the check, so one pass writes a single consistent
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordAudioLabel, recordLabel);
        }
    }
    // dirty flags: 0x1L recordLabel changed, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
