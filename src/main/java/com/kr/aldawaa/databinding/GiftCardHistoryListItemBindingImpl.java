/*
 * Binds one row of a gift card history list to a click listener and a gift card record, and routes
 * taps on the delete view to the listener's onDeleteClicked along with the current record. The
 * setters store a variable, set its dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step. Its only view work is attaching
 * the click callback, which happens on the pass that follows invalidateAll. The constructor first
 * maps the row's views out of the inflated root into an array, then invalidates so that first pass
 * runs.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class GiftCardHistoryListItemBindingImpl extends GiftCardHistoryListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills: slots 2 through 7
        // are found by id. Slots 0 and 1 are not listed here; the constructor reads them as the
        // root layout and the delete view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dawaa_logo, 2);
        sViewsWithIds.put(R.id.dawaa_text, 3);
        sViewsWithIds.put(R.id.giftcard_label, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.qty, 6);
        sViewsWithIds.put(2131362332, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public GiftCardHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7, so it must stay above
        // the highest slot used in sViewsWithIds and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GiftCardHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can simply
        // return false. The casts are passed in the parent constructor's parameter order, so each
        // slot index must line up with the view type expected at that position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked these views for mapBindings are cleared now that the views are held
        // in fields.
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings pass attaches the delete click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4 alone, the bit executeBindings tests before
                // attaching the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 2 select the listener and the data record. Any other id leaves variableSet
        // false, telling the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard Data) {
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
            // Copying and zeroing the bits under the same lock the setters use means a setter
            // running after this point sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener listener = mListener;
        com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard data = mData;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.delete.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onDeleteClicked(callbackArg_0, data)
        boolean listenerOnDeleteClickedAndroidViewViewBooleanCallCallbackArg0ComKrAldawaaScreenGiftCardListNewGiftCardHistoryResponseModelGiftcardDataJavaLangObjectNull = false;
        // listener
        com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener listenerJavaLangObjectNull1 = null;
        // data
        com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard dataJavaLangObjectNull = null;
        // data
        com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard data = mData;



        // mListener and mData are read when the tap happens, not when binding ran, so a listener
        // or record set after the last pass still applies. With a null listener the tap does
        // nothing; a null record is passed through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listenerJavaLangObjectNull1 = listener;
            listenerOnDeleteClickedAndroidViewViewBooleanCallCallbackArg0ComKrAldawaaScreenGiftCardListNewGiftCardHistoryResponseModelGiftcardDataJavaLangObjectNull = (listenerJavaLangObjectNull1) != (null);
            if (listenerOnDeleteClickedAndroidViewViewBooleanCallCallbackArg0ComKrAldawaaScreenGiftCardListNewGiftCardHistoryResponseModelGiftcardDataJavaLangObjectNull) {


                dataJavaLangObjectNull = data;
                listener.onDeleteClicked(callbackArg_0, dataJavaLangObjectNull);
            }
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
