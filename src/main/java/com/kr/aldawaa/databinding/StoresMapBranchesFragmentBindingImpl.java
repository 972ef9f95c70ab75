/*
 * Concrete binding for the stores-map branches layout. A static table maps each view id to a slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * parent's TextView fields. No expression reads the view model, so setViewModel only stores it and
 * executeBindings only clears mDirtyFlags. The constructor ends with invalidateAll, which sets a
 * dirty bit and requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Binding of stores_map_branches_fragment.xml (written by hand: the DataBinding compiler does not run). The layout binds no
 * expressions, so a binding pass only clears the dirty state; the variables are only kept.
 */
public class StoresMapBranchesFragmentBindingImpl extends StoresMapBranchesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and the seven ids take slots 1 to 7, which is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_label_type, 1);
        sViewsWithIds.put(R.id.city_value_type, 2);
        sViewsWithIds.put(R.id.city_label, 3);
        sViewsWithIds.put(R.id.city_value, 4);
        sViewsWithIds.put(R.id.stores_label, 5);
        sViewsWithIds.put(R.id.stores_value, 6);
        sViewsWithIds.put(R.id.map, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoresMapBranchesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoresMapBranchesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in table order, not field order: cityLabel is slot 3 and
        // cityLabelType is slot 1, matching the puts above. Changing a put without changing this
        // cast list hands a different TextView to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped. setRootTag then stores this binding on
        // the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor, this replaces the initial all-ones value with the single bit
     * 0x2. executeBindings clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a set or clear made on another thread is seen.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (com.kr.aldawaa.BR.viewModel == variableId) {
            setViewModel((com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, because
        // executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
