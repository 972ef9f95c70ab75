/*
 * Binds one day cell of the shipping calendar. It writes a Slot's short day name and day number
 * into the two text views and sends card clicks to the listener along with the current slot.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object's lock and updates only the views whose bits are set. The single
 * OnClickListener created in the constructor calls back into _internalCallbackOnClick, so the
 * listener and slot are read when the click happens.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ShippingCalenderListItemBindingImpl extends ShippingCalenderListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // calender_container has no binding expression, so it is registered by id, and mapBindings
        // places it at index 3 after the three tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calender_container, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ShippingCalenderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 and 2 are the day name and number, and 3 is the
        // container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShippingCalenderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.dayNameTv.setTag(null);
        this.dayNumTv.setTag(null);
        this.selectedCustomerDetailsCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is set; it falls inside the 0x5 text mask and the
                // 0x4 click mask, so the first pass sets both texts and attaches the click
                // listener.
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
        // 17 and 9 are the ids that setResponse and setListener report through
        // notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.checkout.ShippingCalenderAdapter.OnCalenderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.checkout.ShippingCalenderAdapter.OnCalenderClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x2 is outside both masks in executeBindings, so changing only the
            // listener updates no view. The click handler reads mListener directly, so the new
            // listener still applies to the next click.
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
        java.lang.String responseShortDayName = null;
        com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot response = mResponse;
        com.kr.aldawaa.screen.checkout.ShippingCalenderAdapter.OnCalenderClickListener listener = mListener;
        java.lang.String responseDayNum = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (response != null) {
                    // read response.shortDayName
                    responseShortDayName = response.getShortDayName();
                    // read response.dayNum
                    responseDayNum = response.getDayNum();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNameTv, responseShortDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumTv, responseDayNum);
        }
        // The card's click listener is attached only on a full invalidate, because mCallback46
        // never changes and what it does depends on fields read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectedCustomerDetailsCard.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // response
        com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot response = mResponse;
        // listener
        com.kr.aldawaa.screen.checkout.ShippingCalenderAdapter.OnCalenderClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click before any listener is set is ignored; the slot may still be null and is passed
        // as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onDaySelect(callbackArg_0, response);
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
