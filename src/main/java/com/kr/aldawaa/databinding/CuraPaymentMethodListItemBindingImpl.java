/*
 * Binds one payment-method row: a card holding a radio button and an image, filled from a
 * PaymentMethod response and wired to a PaymentActionsClickListener. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later reads and clears those
 * bits under the instance lock, and it updates only the views that those bits touch. A click on
 * the radio button goes through a click callback into _internalCallbackOnClick, which reads the
 * current response and listener at that moment and passes both to the listener.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CuraPaymentMethodListItemBindingImpl extends CuraPaymentMethodListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public CuraPaymentMethodListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the root card, slot 1 the radio button and slot
        // 2 the image. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CuraPaymentMethodListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clears each view's tag once mapBindings has located it.
        this.image.setTag(null);
        this.paymentMethodCard.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass fills the views and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. The 0x4 bit alone is
                // enough, because the response block tests 0x5 and the listener block tests 0x4,
                // so both run on the next pass.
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
        // Variable id 17 maps to the response and id 9 to the listener. Any other id returns
        // false, so the caller knows the variable was not handled.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2.Data.PaymentMethod) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.cura.CuraPaymentMethodsAdapter.PaymentActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2.Data.PaymentMethod Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which neither test in executeBindings matches, so no view is refreshed. The
     * new listener is read only when the next click arrives.
     */
    public void setListener(@Nullable com.kr.aldawaa.screen.cura.CuraPaymentMethodsAdapter.PaymentActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock, so bits that a setter sets during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseName = null;
        java.lang.String responseImageUrl = null;
        boolean javaLangBooleanResponseIsChecked = false;
        com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2.Data.PaymentMethod response = mResponse;
        com.kr.aldawaa.screen.cura.CuraPaymentMethodsAdapter.PaymentActionsClickListener listener = mListener;

        // Example: after only setResponse, dirtyFlags is 0x1. Since 0x1 & 0x5 is non-zero, the row
        // is refreshed, and since 0x1 & 0x4 is zero, the click listener is left as it is. A null
        // response leaves the name and URL null and checked false, and these values are still
        // pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (response != null) {
                    // read response.name
                    responseName = response.getName();
                    // read response.imageUrl
                    responseImageUrl = response.getImageUrl();
                    // read response.isChecked
                    javaLangBooleanResponseIsChecked = response.isChecked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.image, responseImageUrl);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, javaLangBooleanResponseIsChecked);
            // The payment method's name becomes the radio button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, responseName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.radioButton.setOnClickListener(mCallback76);
        }
    }
    /**
     * sourceId is not read, since this binding has a single callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2.Data.PaymentMethod response = mResponse;
        com.kr.aldawaa.screen.cura.CuraPaymentMethodsAdapter.PaymentActionsClickListener listener = mListener;
        // listener != null

        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;



        // With no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listenerJavaLangObjectNull1 = (listener) != (null);
            if (listenerJavaLangObjectNull1) {


                listener.onItemClicked(callbackArg_0, response);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
