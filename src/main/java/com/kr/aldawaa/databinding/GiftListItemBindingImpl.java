/*
 * Binds one gift choice row. The gift's image goes to bindImage, its name into productNameTv and
 * its checked flag into the radio button, and radio button taps are forwarded to the listener's
 * onItemClicked with the current gift. setGift and setListener set dirty bits 0x1 and 0x2 and
 * request a rebind. executeBindings rewrites the three views when bit 0x1 or 0x4 is set, and
 * attaches the click callback only on 0x4, the bit invalidateAll sets.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class GiftListItemBindingImpl extends GiftListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4, review_line, is found by id; slots 0 through 3 are the root, radio button, image
        // and name views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback75;

    public GiftListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: productImg is slot 2, productNameTv 3,
        // radioBtn 1 and reviewLine 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass both binds the views and attaches the radio button
        // callback.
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
        // Id 6 selects the gift and id 9 the listener; any other id returns false.
        if (6 == variableId) {
            setGift((com.kr.aldawaa.models.ProductDetailsResponseModel.ExtensionAttributes.Gift) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.gifts.GiftsAdapter.GiftActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.kr.aldawaa.models.ProductDetailsResponseModel.ExtensionAttributes.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.kr.aldawaa.screen.gifts.GiftsAdapter.GiftActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by neither mask in executeBindings, so a new listener rewrites no
            // views. The tap callback still uses it, since it reads mListener at tap time.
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
            // The bits are copied and zeroed under the lock so a setter racing with this pass
            // flags the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.ProductDetailsResponseModel.ExtensionAttributes.Gift gift = mGift;
        com.kr.aldawaa.screen.gifts.GiftsAdapter.GiftActionsClickListener listener = mListener;
        java.lang.String giftName = null;
        java.lang.String giftImage = null;
        boolean giftChecked = false;

        // The mask 0x5 is the gift bit plus the invalidate bit. Example: setGift leaves 0x1, and
        // 0x1 & 0x5 is nonzero, so the views rebind; setListener alone leaves 0x2, and 0x2 & 0x5
        // is 0, so nothing is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null gift, the name and image stay null and checked stays false, leaving
                // the radio button unchecked.
                if (gift != null) {
                    // read gift.name
                    giftName = gift.getName();
                    // read gift.checked
                    giftChecked = gift.isChecked();
                    // read gift.image
                    giftImage = gift.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productImg, giftImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, giftName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, giftChecked);
        }
        // Bit 0x4 comes only from invalidateAll or the all-ones starting value, so the callback is
        // attached on a full invalidation and not on every gift change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioBtn.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.kr.aldawaa.screen.gifts.GiftsAdapter.GiftActionsClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onItemClicked(callbackArg_0, gift)
        boolean listenerOnItemClickedAndroidViewViewBooleanCallCallbackArg0GiftJavaLangObjectNull = false;
        // listener
        com.kr.aldawaa.screen.gifts.GiftsAdapter.GiftActionsClickListener listenerJavaLangObjectNull1 = null;
        // gift
        com.kr.aldawaa.models.ProductDetailsResponseModel.ExtensionAttributes.Gift giftJavaLangObjectNull = null;
        // gift
        com.kr.aldawaa.models.ProductDetailsResponseModel.ExtensionAttributes.Gift gift1 = mGift;



        // mListener and mGift are read when the tap happens, so values set since the last pass are
        // used. A null listener makes the tap a no-op, and a null gift is passed through
        // unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listenerJavaLangObjectNull1 = listener;
            listenerOnItemClickedAndroidViewViewBooleanCallCallbackArg0GiftJavaLangObjectNull = (listenerJavaLangObjectNull1) != (null);
            if (listenerOnItemClickedAndroidViewViewBooleanCallCallbackArg0GiftJavaLangObjectNull) {


                giftJavaLangObjectNull = gift1;
                listener.onItemClicked(callbackArg_0, giftJavaLangObjectNull);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
