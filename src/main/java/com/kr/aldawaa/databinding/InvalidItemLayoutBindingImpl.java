/*
 * Turns the current data into text and an image for invalid_item_layout, and forwards taps on
 * imageView6 to the listener. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose inputs changed. Clicks follow a separate path: a callback object
 * built in the constructor calls _internalCallbackOnClick. That method reads mListener and mData
 * at tap time, so a click sees a new listener or new data without waiting for a rebind.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Implements the callback listener interface so the single OnClickListener built in the
 * constructor can route clicks back into this instance.
 */
public class InvalidItemLayoutBindingImpl extends InvalidItemLayoutBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every bound view through its layout tag.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public InvalidItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sets the length of the array mapBindings returns; the private constructor reads
        // slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvalidItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags mapBindings used to find the views are cleared once each view is stored.
        this.imageView6.setTag(null);
        this.productName.setTag(null);
        this.productPriceTv.setTag(null);
        this.productimg.setTag(null);
        this.selectedAddressCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which every block in executeBindings tests, so the first pass attaches the
        // click listener and fills the text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already triggers every block, so
                // any older bits are redundant.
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
        // Id 9 goes to setListener and id 2 to setData; any other id returns false to tell the
        // caller the variable does not belong to this layout.
        if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.checkout.InvalidProductsAdapter.InvalidClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.ValidateShippingInfoResponseModel.Invalid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.kr.aldawaa.screen.checkout.InvalidProductsAdapter.InvalidClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is recorded, but no check in executeBindings tests it alone, so a new
            // listener updates no view; the click callback reads mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.kr.aldawaa.models.ValidateShippingInfoResponseModel.Invalid Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Taking and zeroing the flags together under the lock means a setter running during
            // the refresh sets a new bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String dataGetImg = null;
        double dataGetPrice = 0.0;
        com.kr.aldawaa.screen.checkout.InvalidProductsAdapter.InvalidClickListener Listener = mListener;
        java.lang.String dataGetName = null;
        java.lang.String doubleToStringDataGetPr1 = null;
        com.kr.aldawaa.models.ValidateShippingInfoResponseModel.Invalid Data = mData;
        java.lang.String doubleToStringDataGetPriceAndroidResourcesGetStringProductPriceTvGetResources1 = null;

        // Mask 0x6 means data changed (0x2) or a full refresh is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the name and image stay null and the price stays 0.0, so the
                // price text still becomes "0.0" followed by the space and currency strings.
                if (Data != null) {
                    // read data.img
                    dataGetImg = Data.getImg();
                    // read data.name
                    dataGetName = Data.getName();
                    // read data.price
                    dataGetPrice = Data.getPrice();
                }


                // read (Double.toString(data.price) + productPriceTv.getResources().getString(R.string.space))
                doubleToStringDataGetPr1 = (java.lang.Double.toString(dataGetPrice)) + (productPriceTv.getResources().getString(R.string.space));


                // read ((Double.toString(data.price) + productPriceTv.getResources().getString(R.string.space)) + productPriceTv.getResources().getString(R.string.currency))
                doubleToStringDataGetPriceAndroidResourcesGetStringProductPriceTvGetResources1 = (doubleToStringDataGetPr1) + (productPriceTv.getResources().getString(R.string.currency));
        }
        // Only a full refresh reattaches the click listener; setData and setListener alone leave
        // the existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataGetName);
            // Example: a price of 12.5 gives "12.5", with the space string and then the currency
            // string from the view's resources appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, doubleToStringDataGetPriceAndroidResourcesGetStringProductPriceTvGetResources1);
            // Passes data.img, or null when there is no data, to the app's bindImage helper.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productimg, dataGetImg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.kr.aldawaa.models.ValidateShippingInfoResponseModel.Invalid data = mData;
        // listener
        com.kr.aldawaa.screen.checkout.InvalidProductsAdapter.InvalidClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With a null listener the tap does nothing; data is passed even when it is null, so the
        // listener must accept null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // callbackArg_0 is the tapped view, passed through so the listener can use it.
            listener.onInvalidProductClicked(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
