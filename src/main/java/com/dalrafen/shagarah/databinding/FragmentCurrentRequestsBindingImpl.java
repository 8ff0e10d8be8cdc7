/*
 * Concrete binding for the current-requests screen: it locates the layout's views, attaches seven
 * click listeners and forwards each click to the bound CurrentRequestsFragment. The constructor
 * maps the view tree into a 22-slot array and passes the slots to the parent as typed fields. It
 * then creates the listeners and calls invalidateAll, which sets the 0x2 dirty bit and schedules
 * executeBindings. executeBindings installs the listeners only when that bit is set, while
 * setFragment sets only the 0x1 bit. Each listener carries a source id from 1 to 7, and
 * _internalCallbackOnClick switches on that id and reads mFragment at click time, so a fragment
 * set after the listeners were attached still receives clicks.
 */
package com.dalrafen.shagarah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrafen.shagarah.R;

public class FragmentCurrentRequestsBindingImpl extends FragmentCurrentRequestsBinding implements com.dalrafen.shagarah.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to expand.
        sIncludes = null;
        // Maps view ids to array slots for views that have an id but no binding expression;
        // mapBindings puts each such view at the slot given here, so these fourteen ids fill slots
        // 8 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_centerline, 8);
        sViewsWithIds.put(R.id.horizontal_centerline2, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.no_images_view, 11);
        sViewsWithIds.put(R.id.title_empty_view, 12);
        sViewsWithIds.put(R.id.empty_view_textview, 13);
        sViewsWithIds.put(R.id.emptyView2, 14);
        sViewsWithIds.put(R.id.requests_type_layout, 15);
        sViewsWithIds.put(R.id.ad_layout, 16);
        sViewsWithIds.put(R.id.ad_logo, 17);
        sViewsWithIds.put(R.id.discover_txt, 18);
        sViewsWithIds.put(R.id.filter_txt, 19);
        sViewsWithIds.put(R.id.transaction_spinner, 20);
        sViewsWithIds.put(R.id.requests_recycler_view, 21);
    }
    /**
     * Bit 0x1 marks a changed fragment and 0x2 a full invalidation. The field starts with every
     * bit set, but the constructor's invalidateAll replaces that with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field is built once in the constructor with its own source id, and the field
     * number does not match that id: mCallback26 has id 1 and mCallback32 has id 7.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentCurrentRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array. Slots 0 to 7 hold views that carry binding tags in
        // the layout, with the SwipeRefreshLayout root at 0, and slots 8 to 21 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, then hands each slot to
        // the parent in parameter order; a cast that disagrees with the layout's view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[20]
            );
        // Clears the tags that mapBindings read to locate the eight views in slots 0 to 7, the
        // ones that have binding expressions.
        this.addRequestFab.setTag(null);
        this.addRequestFabVip.setTag(null);
        this.archived.setTag(null);
        this.button.setTag(null);
        this.closeButton.setTag(null);
        this.current.setTag(null);
        this.filterByLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil and the bind methods can return
        // the existing binding for that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id _internalCallbackOnClick switches on; the ids must
        // stay distinct across 1 to 7, or two views would reach the same fragment method.
        mCallback29 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.dalrafen.shagarah.generated.callback.OnClickListener(this, 6);
        // Must come after the callbacks are created, because it schedules executeBindings, which
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 bit is dropped; 0x2 on its own still
                // makes executeBindings reattach every listener.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setFragment. The cast throws
        // ClassCastException if another type arrives for that id, and any other id returns false
        // without touching state.
        if (2 == variableId) {
            setFragment((com.dalrafen.shagarah.presentation.CurrentRequestsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dalrafen.shagarah.presentation.CurrentRequestsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only 0x1. executeBindings does no work for that bit, because the listeners read
            // mFragment when clicked rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while bindings run are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;
        // Example: after construction the flags are 0x2, so all seven listeners are attached and
        // the flags drop to 0; a later setFragment leaves 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with the callback whose source id selects its fragment method:
            // addRequestFab uses 6, addRequestFabVip 7, archived 2, button 4, closeButton 3,
            // current 1 and filterByLayout 5.
            this.addRequestFab.setOnClickListener(mCallback31);
            this.addRequestFabVip.setOnClickListener(mCallback32);
            this.archived.setOnClickListener(mCallback27);
            this.button.setOnClickListener(mCallback29);
            this.closeButton.setOnClickListener(mCallback28);
            this.current.setOnClickListener(mCallback26);
            this.filterByLayout.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the OnClickListener that fired. The view argument is not used, and
        // an id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                // Each case rereads mFragment at click time and drops the click when no fragment
                // is set, so clicks before setFragment or after setFragment(null) are ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 1 comes from the current view.
                    fragment.onCurrentRequestsSelected();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 2 comes from the archived view.
                    fragment.onArchivedRequestsSelected();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 3 comes from closeButton.
                    fragment.onCloseAdClicked();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 4 comes from the view held in the field named button.
                    fragment.onInstallAdClicked();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 5 comes from filterByLayout.
                    fragment.onFilterByClicked();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 6 comes from addRequestFab.
                    fragment.onAddRequestClicked();
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.dalrafen.shagarah.presentation.CurrentRequestsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Id 7 comes from addRequestFabVip.
                    fragment.onAddRequestVIPClicked();
                }
                break;
            }
        }
    }
}
