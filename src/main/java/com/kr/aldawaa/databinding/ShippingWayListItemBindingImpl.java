/*
 * Concrete binding for the shipping-method row. It keeps a bit mask of changed variables, and
 * executeBindings uses that mask to copy the item's checked state and carrier title onto the radio
 * button. The setters only record the value, set a bit and request a rebind, so views change later
 * in executeBindings. The constructor calls invalidateAll, so the first pass also installs the one
 * click callback. Clicks return through _internalCallbackOnClick, which forwards the view and the
 * current item to the listener.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShippingWayListItemBindingImpl extends ShippingWayListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    public ShippingWayListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views: slot 0 is the root ConstraintLayout and slot 1 is the
        // radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShippingWayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the 0x4 bit rather than ORing it in. Because executeBindings tests
                // the 0x5 mask, this bit alone still redraws the text and checked state.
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
        // Id 17 maps to response and 9 to listener, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.ShippingMethodsModel.ShippingMethodsModelItem) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.checkout.shippingway.ShippingMethodsAdapter.ShippingActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.ShippingMethodsModel.ShippingMethodsModelItem Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.checkout.shippingway.ShippingMethodsAdapter.ShippingActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The click callback reads mListener at
            // click time, so swapping listeners needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // The mask is copied and cleared under the lock. Any setter that runs after this sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.ShippingMethodsModel.ShippingMethodsModelItem response = mResponse;
        boolean responseIsChecked = false;
        java.lang.String responseCarrierTitle = null;
        com.kr.aldawaa.screen.checkout.shippingway.ShippingMethodsAdapter.ShippingActionsClickListener listener = mListener;

        // Example: after setResponse alone the mask is 0x1, and 0x1 & 0x5 is nonzero, so the item
        // is read. After setListener alone it is 0x2, both tests fail, and no view is touched. A
        // null item leaves false and null, which unchecks the button and clears its text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (response != null) {
                    // read response.isChecked()
                    responseIsChecked = response.isChecked();
                    // read response.carrierTitle
                    responseCarrierTitle = response.getCarrierTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, responseIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, responseCarrierTitle);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on a full refresh, not on
        // each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.radioButton.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // response
        com.kr.aldawaa.models.ShippingMethodsModel.ShippingMethodsModelItem response = mResponse;
        // listener
        com.kr.aldawaa.screen.checkout.shippingway.ShippingMethodsAdapter.ShippingActionsClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing. The item is passed as stored and may be
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClicked(callbackArg_0, response);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
