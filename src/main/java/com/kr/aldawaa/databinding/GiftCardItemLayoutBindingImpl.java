/*
 * Fills a gift card row from a customer gift card record, writing sender and recipient name and
 * phone, price, quantity, sku and grand total into eight text views. setData stores the record,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes the bits, reads each getter
 * once and writes all eight texts in a single pass. A null record, sender or recipient leaves the
 * related strings null, while the numeric texts fall back to "0". The title and label views are
 * mapped into fields but never written.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class GiftCardItemLayoutBindingImpl extends GiftCardItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 through 14 are the title and label views, found by id. Slots 1 through 8 are the
        // eight bound text views, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.senderNameTitle, 9);
        sViewsWithIds.put(R.id.recipientNameTitle, 10);
        sViewsWithIds.put(R.id.textView35, 11);
        sViewsWithIds.put(R.id.textView37, 12);
        sViewsWithIds.put(R.id.textView39, 13);
        sViewsWithIds.put(R.id.textView41, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public GiftCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: senderName is slot 1, senderPhone 2,
        // recipientName 3, recipientPhone 4, and textView36, 38, 40 and 42 take slots 5 through 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientName.setTag(null);
        this.recipientPhone.setTag(null);
        this.senderName.setTag(null);
        this.senderPhone.setTag(null);
        this.textView36.setTag(null);
        this.textView38.setTag(null);
        this.textView40.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x2, the first pass runs even before any record is set,
        // showing "0" for price, quantity and total.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // rewrites every text.
                mDirtyFlags = 0x2L;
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
        // Only id 2, the record, belongs to this layout; any other id returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 2 changed, then schedules executeBindings.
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
            // The bits are copied and zeroed under the lock so a setData racing with this pass
            // flags the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftCardRecipientGiftCardRecipientName = null;
        // These defaults are what get bound when the record, sender or recipient is null: 0 for
        // numbers and null for strings.
        int dataQty = 0;
        com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard.GiftCardSender dataGiftCardSender = null;
        int dataPrice = 0;
        int dataGrandTotal = 0;
        com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard.GiftCardRecipient dataGiftCardRecipient = null;
        com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard data = mData;
        java.lang.String giftCardRecipientGiftCardRecipientMobile = null;
        java.lang.String dataGiftCardSenderGiftCardSenderName = null;
        java.lang.String giftCardSenderGiftCardSenderMobile = null;
        java.lang.String dataSku = null;
        java.lang.String dataPriceJavaLangObjectNullTextViewAndroidStringDataPrice = null;
        java.lang.String dataQtyJavaLangObjectNullTextViewAndroidStringDataQty = null;
        java.lang.String dataGrandTotalInt0JavaLangObjectNullTextViewAndroidStringDataGrandTotal = null;

        // The mask 0x3 covers both the data bit and the invalidate bit. Either one triggers the
        // same full read, so any pending change rebinds all eight texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, qty, price and grandTotal stay 0 and the sender, recipient
                // and sku stay null.
                if (data != null) {
                    // read data.qty
                    dataQty = data.getQty();
                    // read data.giftCardSender
                    dataGiftCardSender = data.getGiftCardSender();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.grandTotal
                    dataGrandTotal = data.getGrandTotal();
                    // read data.giftCardRecipient
                    dataGiftCardRecipient = data.getGiftCardRecipient();
                    // read data.sku
                    dataSku = data.getSku();
                }


                // read String.valueOf(data.qty)
                dataQtyJavaLangObjectNullTextViewAndroidStringDataQty = java.lang.String.valueOf(dataQty);
                // read String.valueOf(data.price)
                dataPriceJavaLangObjectNullTextViewAndroidStringDataPrice = java.lang.String.valueOf(dataPrice);
                // read String.valueOf(data.grandTotal)
                dataGrandTotalInt0JavaLangObjectNullTextViewAndroidStringDataGrandTotal = java.lang.String.valueOf(dataGrandTotal);
                // read data.giftCardSender != null
                boolean dataGiftCardSenderJavaLangObjectNull = (dataGiftCardSender) != (null);
                // read data.giftCardSender.giftCardSenderMobile
                if (dataGiftCardSenderJavaLangObjectNull) {
                    // The sender's name and mobile are read only when a sender is present;
                    // otherwise both texts receive null.
                    giftCardSenderGiftCardSenderMobile = dataGiftCardSender.getGiftCardSenderMobile();
                    // read data.giftCardSender.giftCardSenderName
                    dataGiftCardSenderGiftCardSenderName = dataGiftCardSender.getGiftCardSenderName();
                }



                // read data.giftCardRecipient != null
                boolean dataGiftCardRecipientJavaLangObjectNull = (dataGiftCardRecipient) != (null);
                // read data.giftCardRecipient.giftCardRecipientName
                if (dataGiftCardRecipientJavaLangObjectNull) {
                    // The same guard applies to the recipient: its name and mobile stay null when
                    // getGiftCardRecipient returns null.
                    dataGiftCardRecipientGiftCardRecipientName = dataGiftCardRecipient.getGiftCardRecipientName();
                    // read data.giftCardRecipient.giftCardRecipientMobile
                    giftCardRecipientGiftCardRecipientMobile = dataGiftCardRecipient.getGiftCardRecipientMobile();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: price 150, qty 2 and grandTotal 300 give textView36 "150", textView38 "2"
            // and textView42 "300". The sku goes into textView40 unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, dataGiftCardRecipientGiftCardRecipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientPhone, giftCardRecipientGiftCardRecipientMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, dataGiftCardSenderGiftCardSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderPhone, giftCardSenderGiftCardSenderMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, dataPriceJavaLangObjectNullTextViewAndroidStringDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, dataQtyJavaLangObjectNullTextViewAndroidStringDataQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, dataSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, dataGrandTotalInt0JavaLangObjectNullTextViewAndroidStringDataGrandTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
