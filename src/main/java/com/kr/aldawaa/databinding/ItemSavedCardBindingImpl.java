/*
 * Binds one saved-card row. A CardItem passed to setData, directly or through setVariable,
 * supplies the card image, a masked card number and an expiry text. Setters and invalidateAll only
 * record bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears those
 * bits under the object lock, reads the CardItem once and writes the values to ivCard, tvCardNum
 * and tvExpiredDate. The views found through card_num, expiry_date and delete are located but
 * never written here.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ItemSavedCardBindingImpl extends ItemSavedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. The private
        // constructor casts slots 4, 5 and 6 from these entries, while slots 0 to 3 hold the root
        // and the views bound to data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_num, 4);
        sViewsWithIds.put(R.id.expiry_date, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSavedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The views are already held in bindings, so their tags are reset to null.
        this.ivCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvExpiredDate.setTag(null);
        setRootTag(root);
        // Field initializers have just set every bit of mDirtyFlags. invalidateAll narrows that to
        // the 0x2 bit, so the first executeBindings writes all views even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs after the last setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((com.kr.aldawaa.models.CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.models.CardItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. It is OR-ed in so that a pending 0x2 bit from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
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
        // The bits are taken and cleared together under the lock. A setData arriving after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTvCardNum = null;
        java.lang.String stringValueOfTvExpiredDate = null;
        java.lang.String dataGetCardImage = null;
        java.lang.String dataGetLastDigits = null;
        java.lang.String dataGetExpiryYear = null;
        java.lang.String dataGetExpiryMonth = null;
        com.kr.aldawaa.models.CardItem data = mData;

        // Mask 0x3 covers both the data bit and the full-invalidation bit, so either one
        // recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null CardItem the four strings stay null. The image binder then gets
                // null, and the formatted texts contain the word "null" where the values would be.
                if (data != null) {
                    // read data.lastDigits
                    dataGetLastDigits = data.getLastDigits();
                    // read data.expiryYear
                    dataGetExpiryYear = data.getExpiryYear();
                    // read data.expiryMonth
                    dataGetExpiryMonth = data.getExpiryMonth();
                    // read data.cardImage
                    dataGetCardImage = data.getCardImage();
                }


                // read String.format("%s   %s   %s   %s", "****", "****", "****", data.lastDigits)
                stringValueOfTvCardNum = java.lang.String.format("%s   %s   %s   %s", "****", "****", "****", dataGetLastDigits);
                // read String.format("%s %s %s ", data.expiryMonth, "/", data.expiryYear)
                stringValueOfTvExpiredDate = java.lang.String.format("%s %s %s ", dataGetExpiryMonth, "/", dataGetExpiryYear);
        }
        // For lastDigits "4242" the card text is "****   ****   ****   4242". For month m and year
        // y the expiry text is "m / y " with a trailing space. All three views are written in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.ivCard, dataGetCardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, stringValueOfTvCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredDate, stringValueOfTvExpiredDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
