/*
 * Concrete binding for the banner layout that pushes the banner's image URL into the image view
 * whenever the banner changes or the whole binding is invalidated. setData and invalidateAll only
 * raise bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later
 * takes and clears those bits, and it calls bindImage when either bit is set. No observable fields
 * are watched, so these two calls are the only triggers.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannersHomeScreenLayoutBindingImpl extends BannersHomeScreenLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannersHomeScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a two-slot array. Index 0 is the root ConstraintLayout
        // and index 1 is the image view, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannersHomeScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags once the views are captured.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so bindImage runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with the full-refresh bit. Nothing is
                // lost, because the 0x3 mask in executeBindings covers both bits anyway.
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
        // 2 is the same id that setData reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.models.LandingScreenResponseModel.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.models.LandingScreenResponseModel.Banner Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only the data bit. Example: after setData, executeBindings sees 0x1, and 0x1 &
            // 0x3 is non-zero, so the image is bound again.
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
        // The snapshot and clear happen under the lock, so a setData that races with this pass
        // lands in a fresh dirty set and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageUrl = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.Banner data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null banner the URL stays null, and that null is still handed to
                // bindImage.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView4, dataImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
