/*
 * Builds the bottom-sheet binding from an inflated layout whose root is a LinearLayout rather than
 * a ConstraintLayout. Seven ids map to slots 1 to 7. The constructor reorders them into the
 * parent's parameter order, clears the root's layout tag, stores itself on the root and requests a
 * rebind through invalidateAll. The dirty flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and it is read or written under the instance lock.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Binding of fragment_branch_details_bottom_sheet.xml (written by hand: the DataBinding compiler does not run). The layout binds no
 * expressions, so a binding pass only clears the dirty state.
 */
public class FragmentBranchDetailsBottomSheetBindingImpl extends FragmentBranchDetailsBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.phone_container, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.services_container, 4);
        sViewsWithIds.put(R.id.services, 5);
        sViewsWithIds.put(R.id.share, 6);
        // Slots follow the order of this table, not the parent's field order. The constructor
        // passes slot 1 first and slot 7 second, so openGoogleMaps comes from bindings[7].
        sViewsWithIds.put(R.id.open_google_maps, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBranchDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root at 0 plus seven ids, so the highest index, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBranchDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is cast to LinearLayout, so using this binding over a layout with another root
        // type fails here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // There are no variables, so any id returns true with nothing stored.
            return variableSet;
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
