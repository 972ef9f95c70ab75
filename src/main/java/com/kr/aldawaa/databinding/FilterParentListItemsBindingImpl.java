/*
 * Concrete binding for the parent filter row. It finds its two views and stores factor, but no
 * view is updated from factor. The heading is found by id, setFactor assigns the field without
 * setting a dirty bit or requesting a rebind, and executeBindings only clears the dirty mask.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FilterParentListItemsBindingImpl extends FilterParentListItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The heading is an id-only view at index 1 of the two-slot bindings array; index 0 is the
        // root RelativeLayout.
        sViewsWithIds.put(R.id.subcategory_heading, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FilterParentListItemsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterParentListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind; since executeBindings applies nothing, the only effect
        // is that the mask is cleared later.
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
        // Id 4 is factor, the one variable this layout accepts; any other id returns false.
        if (4 == variableId) {
            setFactor((com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactor(@Nullable com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem Factor) {
        // No dirty bit, property notification or rebind: getFactor returns the new value, but the
        // views do not change.
        this.mFactor = Factor;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this pass does; after it, hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never lead to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factor
        flag 1 (0x2L): null
    flag mapping end*/
}
