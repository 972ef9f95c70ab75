/*
 * Shows an image for one configurable-product option in a private image view, taking the source
 * from the option's valueSwatch string. setData stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When data changed or a full
 * refresh is pending, it passes valueSwatch to the app's bindImage helper.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageConfigProductBindingImpl extends ItemImageConfigProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemImageConfigProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is background and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageConfigProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.background.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass calls bindImage even before setData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone satisfies the 0x3 mask that
                // executeBindings tests.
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
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.models.ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.models.ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value Data) {
        this.mData = Data;
        synchronized(this) {
            // In this layout data is bit 0x1 and a full refresh is 0x2, so executeBindings tests
            // mask 0x3.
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
            // Clearing the flags inside the lock keeps a bit set by a concurrent setData for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataValueSwatch = null;
        com.kr.aldawaa.models.ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data bindImage still runs and receives null.
                if (data != null) {
                    // read data.valueSwatch
                    dataValueSwatch = data.getValueSwatch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.mboundView1, dataValueSwatch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
