/*
 * Concrete binding for the filter list row. It maps the row's seven views and tracks changed
 * inputs in a dirty-flag bitmask. On rebind it sets factor's component as the heading text, shows
 * or hides the nested RecyclerView from factor.isVisiable(), and passes factor.getData() to
 * bindRecyclerViewFilter. The factor and listener setters OR a bit into mDirtyFlags under the lock
 * and request a rebind; executeBindings takes a snapshot of the mask, clears it, and applies the
 * updates the mask selects. Clicks on the heading and the arrow button reach
 * _internalCallbackOnClick with source ids 1 and 2, and both call onItemClicked with the clicked
 * view and the current factor.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FilterListItemsBindingImpl extends FilterListItemsBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are views with ids but no expressions: indices 4, 5 and 6 feed the casts for the
        // card view, the fixed layout and the hidden view.
        sViewsWithIds.put(R.id.component_cardview, 4);
        sViewsWithIds.put(R.id.category_fixed_layout, 5);
        sViewsWithIds.put(R.id.category_hidden_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;

    public FilterListItemsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root LinearLayout, 1 heading, 2 arrow button, 3 recycler, 4 card view, 5
        // fixed layout, 6 hidden view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views and the root.
        this.categoryArrowButton.setTag(null);
        this.categoryRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subcategoryHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // 0x8 passes both the 0x8 and 0x9 tests, so the first pass attaches both listeners and
        // binds every value derived from factor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some setter or invalidateAll has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 9 and 3 are factor, listener and dataItem; an unknown id returns false and
        // nothing is stored.
        if (4 == variableId) {
            setFactor((com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener) variable);
        }
        else if (3 == variableId) {
            setDataItem((com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactor(@Nullable com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem Factor) {
        this.mFactor = Factor;
        synchronized(this) {
            // 0x1 marks factor as changed; with the 0x9 mask it makes the next pass read the
            // heading text, visibility and list data again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 changes no view, since clicks read mListener when they happen, but it keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDataItem(@Nullable com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data DataItem) {
        // Only stores the value: no dirty bit is set (0x4 is never raised), no property change is
        // sent and no rebind is requested.
        this.mDataItem = DataItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during binding leaves its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem Factor = mFactor;
        com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener Listener = mListener;
        java.lang.String factorComponent = null;
        boolean factorIsVisiable = false;
        java.util.List<com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data> factorData = null;

        int factorIsVisiableVisibility = 0;

        // 0x9 means factor changed (0x1) or a full invalidate (0x8). For example, setListener
        // alone leaves 0x2, so this block and the two view blocks below are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null factor the heading text and the list data stay null and factorIsVisiable
            // stays false, so the recycler ends up GONE.
            if (Factor != null) {
                // read factor.getComponent()
                factorComponent = Factor.getComponent();
                // read factor.isVisiable()
                factorIsVisiable = Factor.isVisiable();
                // read factor.getData()
                factorData = Factor.getData();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(factorIsVisiable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read factor.isVisiable() ? View.VISIBLE : View.GONE
            factorIsVisiableVisibility = ((factorIsVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll raises 0x8, so the click listeners are attached on a full invalidate
        // and not on each factor change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.categoryArrowButton.setOnClickListener(mCallback55);
            this.subcategoryHeading.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, isVisiable() true gives View.VISIBLE; false gives View.GONE, which also
            // takes the recycler out of the layout.
            this.categoryRecycler.setVisibility(factorIsVisiableVisibility);
            // The factor's Data list, or null when factor is null, goes to bindRecyclerViewFilter
            // to fill the nested list.
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewFilter(this.categoryRecycler, factorData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subcategoryHeading, factorComponent);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never cause a rebind.
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Heading click: passes the clicked view and the current factor; with a null listener
            // nothing happens.
            case 1: {
                // listener
                com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // factor
                com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem factor1 = mFactor;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClicked(callbackArg_0, factor1);
                }
                break;
            }
            // Arrow-button click makes the same call as the heading, so the two differ only in the
            // view passed as the first argument.
            case 2: {
                // listener
                com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener listener_1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_1 = false;
                // factor
                com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem factor1_1 = mFactor;

                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                if (listenerJavaLangObjectNull_1) {
                    listener_1.onItemClicked(callbackArg_0, factor1_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factor
        flag 1 (0x2L): listener
        flag 2 (0x4L): dataItem
        flag 3 (0x8L): null
        flag 4 (0x10L): factor.isVisiable()? VISIBLE : GONE
        flag 5 (0x20L): factor.isVisiable()? VISIBLE : GONE
    flag mapping end*/
}
