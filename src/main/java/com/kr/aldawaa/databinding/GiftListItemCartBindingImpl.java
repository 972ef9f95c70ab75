/*
 * Binds one gift row in the cart by mapping the inflated views into slots, wiring two click
 * callbacks, and copying the gift's name, image and checked state into the views on each rebind.
 * Each setter stores its variable, sets a bit in mDirtyFlags under the instance lock, and requests
 * a rebind. executeBindings then snapshots and clears the flags, and refreshes only what those
 * bits select. Clicks on the row root and on the radio button both land in
 * _internalCallbackOnClick, which passes the current gift to the listener if one is set.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Implementing Listener lets each callback OnClickListener call back into _internalCallbackOnClick
 * with its own source id.
 */
public class GiftListItemCartBindingImpl extends GiftListItemCartBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only review_line is looked up by id, into slot 4; the other slots come from tagged
        // views, whose tags the constructor clears afterwards.
        sViewsWithIds.put(R.id.review_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 and is attached to the root; mCallback17 carries id 2 and is
     * attached to the radio button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public GiftListItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are asked for because indices 0 to 4 are the ones read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftListItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 for the image, 3 for the name text, 1 for the radio button and 4 for the
        // divider line; slot 0 is the root ConstraintLayout.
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
        // Stores this binding on the root view, so the view can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback16 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Marks the binding fully dirty, so the first executeBindings attaches the listeners and
        // fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; both masks in executeBindings include 0x4,
                // so one invalidation refreshes everything, since 0x4 & 0x5 = 0x4 and 0x4 & 0x4 =
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the listener bit, even though no view reads that
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 9 are the same ids passed to notifyPropertyChanged for gift and listener; any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (6 == variableId) {
            setGift((com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.adapters.GiftCartAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made after the snapshot is kept for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.adapters.GiftCartAdapter.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Neither mask in executeBindings contains 0x2, so a new listener changes no view; it
            // is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a rebind handles only the changes made before
            // this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gifttoString = null;
        boolean giftisChecked = false;
        com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift gift = mGift;

        com.kr.aldawaa.adapters.GiftCartAdapter.OnClickListener listener = mListener;
        java.lang.String galleryItemgetname = null;

        // Mask 0x5 selects a gift change (0x1) or a full invalidation (0x4); with a null gift, the
        // name and image stay null and checked stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (gift != null) {
                    // read gift.name
                    galleryItemgetname = gift.getName();
                    // read gift.image
                    gifttoString = gift.getImage();
                    // read gift.isChecked()
                    giftisChecked = gift.isChecked();
                }
        }
        // The callback objects never change, so attaching them on invalidation alone is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback16);
            this.radioBtn.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productImg, gifttoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, galleryItemgetname);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, giftisChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift gift = mGift;
        // Both fields are read at click time, so the listener receives whichever gift is bound at
        // that moment, which may be null.
        com.kr.aldawaa.adapters.GiftCartAdapter.OnClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        boolean listenerJavaLangObjectNull1 = false;



        // Source 1 (row root) and source 2 (radio button) behave the same; with no listener set,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(gift);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {




                    listener.onClick(gift);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
      flag mapping end*/
}
