/*
 * Concrete binding for the sub-category item: it keeps the root ConstraintLayout and its one
 * TextView, and copies data.name into that TextView. Bit 0x1 marks a changed data variable and bit
 * 0x2 marks a full invalidation. setData and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears them under the lock, then writes the text when either bit was
 * set.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Binding of sub_category_item_layout.xml (written by hand: the DataBinding compiler does not run). The layout binds
 * data.name to its one TextView.
 */
public class SubCategoryItemLayoutBindingImpl extends SubCategoryItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table is empty; mapBindings is asked for 2 slots, the root at 0 and the TextView
        // at 1.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SubCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (com.kr.aldawaa.BR.data == variableId) {
            setData((com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies BR.data listeners, then schedules a rebind that will rewrite the
     * name.
     */
    public void setData(@Nullable com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kr.aldawaa.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setData that arrives during this pass sets
        // its bit again and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub data = mData;
        java.lang.String dataName = null;
        // 0x3 covers both bits: setData alone leaves 0x1 and invalidateAll alone leaves 0x2, and
        // either one rewrites the text. Example: setData followed by invalidateAll before the pass
        // leaves 0x3, which still gives a single setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, dataName stays null and setText writes null, so the TextView no
            // longer shows an earlier item's name.
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
