/*
 * Binds one time-slot cell: it writes a Slot.Time's time string into timeTv and forwards card
 * clicks to the slot listener with the current time value. Setters set dirty bits and request a
 * rebind. executeBindings consumes those bits under the object's lock, so each change is applied
 * once. A single click callback created in the constructor reads mListener and mResponse at click
 * time through _internalCallbackOnClick.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ShippingSlotsListItemBindingImpl extends ShippingSlotsListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // slot_container carries no binding expression, so it is found by id and stored at index
        // 2, after the root card at 0 and the time text at 1.
        sViewsWithIds.put(R.id.slot_container, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ShippingSlotsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShippingSlotsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.selectedCustomerDetailsCard.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 makes the next pass attach the click listener and
                // set the time text, since 0x4 lies in both masks.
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
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot.Time) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.checkout.ShippingSlotsAdapter.OnSlotClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot.Time Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so a new response refreshes timeTv on the next pass;
            // for example, setResponse followed by executeBindings gives 0x1 & 0x5 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.checkout.ShippingSlotsAdapter.OnSlotClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is checked by no mask, so a listener change alone rebinds nothing; the click
            // path reads mListener when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot.Time response = mResponse;
        java.lang.String responseTime = null;
        com.kr.aldawaa.screen.checkout.ShippingSlotsAdapter.OnSlotClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {

                if (response != null) {
                    // read response.time
                    responseTime = response.getTime();
                }
        }
        // Attached only on a full invalidate, because mCallback96 stays the same for the binding's
        // lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectedCustomerDetailsCard.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, responseTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // response
        com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot.Time response = mResponse;
        // listener
        com.kr.aldawaa.screen.checkout.ShippingSlotsAdapter.OnSlotClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Without a listener the click is dropped; response may still be null and is passed
        // through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSlotSelect(callbackArg_0, response);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
