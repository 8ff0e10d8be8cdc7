/*
 * Concrete fragment_choose_plant binding whose only dynamic behaviour is sending send-button
 * clicks to the fragment. invalidateAll sets the 0x2 bit, which makes executeBindings attach a
 * single listener that reaches _internalCallbackOnClick, and that method reads mFragment when the
 * click happens. Setting the fragment raises 0x1 and requests a rebind, but no branch depends on
 * that bit.
 */
package com.dalrafen.shagarah.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.R;

public class FragmentChoosePlantBindingImpl extends FragmentChoosePlantBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The root ScrollView is slot 0 and the send button slot 1; the three views listed here
        // take slots 2 to 4, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_your_plant_text, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.plants_recycler_view, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentChoosePlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the send button before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback25 is assigned so the scheduled pass has a listener to attach; the
        // field initializer had set every bit, and this narrows them to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2, the fragment, belongs to this layout; other ids return false.
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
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
        // Taking and zeroing the bits under the lock keeps any bit set by a concurrent setFragment
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment fragment = mFragment;
        // True after invalidateAll; e.g. dirty 0x1 from setFragment alone skips this, since the
        // attached listener already looks up the current fragment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.dalrafen.shagarah.presentation.new_version.survery.ChoosePlantFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // With one callback the sourceId is not consulted; a null fragment makes the click a
        // no-op.
        if (fragmentJavaLangObjectNull) {

            fragment.onSendRequestClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
