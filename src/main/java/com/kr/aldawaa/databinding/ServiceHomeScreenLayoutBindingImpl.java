/*
 * Shows an Icons value's icon in imageView3 and its name in textView16. setData stores the value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object's lock, reads both fields from the current value and pushes them to the views. The
 * constructor calls invalidateAll, so the first pass always runs even before any data is set.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.models.LandingScreenResponseModel;

public class ServiceHomeScreenLayoutBindingImpl extends ServiceHomeScreenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServiceHomeScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array: the root at 0, the image
        // at 1 and the text at 2. The private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceHomeScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the references are held.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the invalidate bit
                // 0x2, which the 0x3 mask in executeBindings still covers, so a full rebind
                // follows.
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
        // Only the id that setData reports through notifyPropertyChanged is accepted; any other id
        // returns false, so the caller learns the variable is not part of this layout.
        if (2 == variableId) {
            setData((LandingScreenResponseModel.Icons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LandingScreenResponseModel.Icons Data) {
        this.mData = Data;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icons2Name = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.Icons data = mData;
        java.lang.String dataIcon = null;

        // 0x3 combines the data bit 0x1 and the invalidate bit 0x2; for example, after setData
        // alone the flags are 0x1, 0x1 & 0x3 is nonzero, and both views update. A null data leaves
        // both strings null, and the views are set from those nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    icons2Name = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView3, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, icons2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
