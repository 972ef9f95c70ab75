/*
 * Shows two status images for one configurable-product option: the first only when the option is
 * both selected and valid, and the second whenever it is not valid. setData stores the value, sets
 * bit 0x2 and requests a rebind. executeBindings then turns the selected and valid flags into
 * VISIBLE or GONE for the two images. setView only stores its reference, so changing it redraws
 * nothing.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class ItemColorConfigProductBindingImpl extends ItemColorConfigProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id value is listed, so mapBindings puts it in slot 3 by id, while
        // slots 0 to 2 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemColorConfigProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: a frame layout, two status images and the value view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemColorConfigProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass computes both visibilities even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 24 goes to setView and id 2 to setData; any other id returns false.
        if (24 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setData, this sets no dirty bit and requests no rebind, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setData(@Nullable com.kr.aldawaa.models.ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask that executeBindings tests, so the next pass
            // recomputes both visibilities.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock keeps a bit set by a concurrent setData
            // for the next pass.
            mDirtyFlags = 0;
        }
        int dataSelectedAndDataValidViewVISIBLEViewGONE = 0;
        boolean dataSelected = false;
        boolean dataValidNot = false;
        boolean dataSelectedAndDataValid = false;
        int dataValidNotViewVISIBLEViewGONE = 0;
        boolean dataValid = false;
        com.kr.aldawaa.models.ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both flags stay false, so the first image is GONE and the second
                // VISIBLE, the same result as an invalid option.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.valid
                    dataValid = data.getValid();
                }


                // read (data.selected) && (data.valid)
                dataSelectedAndDataValid = (dataSelected) && (dataValid);
                // read !data.valid
                dataValidNot = !dataValid;
            // Bits 0x8 to 0x40 only record which branch was taken in the local copy; no later
            // check reads them, so the ternaries below decide the visibilities.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSelectedAndDataValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataValidNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (data.selected) && (data.valid) ? View.VISIBLE : View.GONE
                dataSelectedAndDataValidViewVISIBLEViewGONE = ((dataSelectedAndDataValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !data.valid ? View.VISIBLE : View.GONE
                dataValidNotViewVISIBLEViewGONE = ((dataValidNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: selected and valid both true shows the first image and hides the second;
            // selected false with valid true hides both; valid false hides the first and shows the
            // second, whatever selected is.
            this.mboundView1.setVisibility(dataSelectedAndDataValidViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataValidNotViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
