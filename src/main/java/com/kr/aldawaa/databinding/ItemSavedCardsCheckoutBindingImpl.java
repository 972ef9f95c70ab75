/*
 * Binds one checkout card row from a CardItem. executeBindings sets the card image, puts the card
 * title on the radio button, checks the button from isCardChecked and writes a masked card number.
 * setData and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out under the lock and applies all four view updates whenever the data bit or the
 * full-invalidation bit is set. A PaymentMethod can also be set, but the views read only the
 * CardItem.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSavedCardsCheckoutBindingImpl extends ItemSavedCardsCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills the bindings array from the layout's bound
        // views alone.
        sViewsWithIds = null;
    }

    public ItemSavedCardsCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the CardView root at 0, then the radio button, the card-number text and the
        // image at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardsCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are reset to null once the views have been gathered into bindings.
        this.image.setTag(null);
        this.paymentMethodCard.setTag(null);
        this.radioButton.setTag(null);
        this.tvCardNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the 0x4 bit. That bit falls inside the 0x6
        // mask, so it forces a first full bind.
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
        // 17 is the id of the "response" variable, 2 of "data"
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit, notifyPropertyChanged or rebind follows, and
     * executeBindings never reads mResponse, so the views do not change on this call.
     */
    public void setResponse(@Nullable com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod Response) {
        this.mResponse = Response;
    }

    public void setData(@Nullable com.kr.aldawaa.models.CardItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is data; OR-ing keeps any other pending bit.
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
        // Reads and clears the bits as one step under the lock, so a concurrent setData cannot be
        // lost between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsCardChecked = false;
        java.lang.String stringValueOfTvCardNum = null;
        java.lang.String dataCardTitle = null;
        java.lang.String dataGetCardImage = null;
        java.lang.String dataGetLastDigits = null;
        com.kr.aldawaa.models.CardItem data = mData;

        // Mask 0x6 covers data (0x2) and full invalidation (0x4). The response bit 0x1 lies
        // outside it, so a response change alone would bind nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the radio button is left unchecked (the false default) with null
                // text, and the number line ends in "null".
                if (data != null) {
                    // read data.isCardChecked()
                    dataIsCardChecked = data.isCardChecked();
                    // read data.lastDigits
                    dataGetLastDigits = data.getLastDigits();
                    // read data.cardTitle
                    dataCardTitle = data.getCardTitle();
                    // read data.cardImage
                    dataGetCardImage = data.getCardImage();
                }


                // read String.format("%s   %s   %s   %s", "****", "****", "****", data.lastDigits)
                stringValueOfTvCardNum = java.lang.String.format("%s   %s   %s   %s", "****", "****", "****", dataGetLastDigits);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.image, dataGetCardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, dataCardTitle);
            // The checked state is applied after the text, from isCardChecked. For lastDigits
            // "1111", tvCardNum shows "****   ****   ****   1111".
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, dataIsCardChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, stringValueOfTvCardNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
