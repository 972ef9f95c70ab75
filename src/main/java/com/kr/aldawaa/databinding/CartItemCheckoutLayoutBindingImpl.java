/*
 * Binds one checkout item card to a CartNewTotalResponse.Totals.Item without observing anything.
 * setData stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then builds
 * the price, total, quantity and image URL strings from the item and writes them to the five
 * views. No LiveData is registered, so a change inside the item reaches the views only when
 * setData is called again or the binding is invalidated.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class CartItemCheckoutLayoutBindingImpl extends CartItemCheckoutLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is mapped by id alone; each mapped view carries a binding
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CartItemCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root card at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartItemCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.earnedPoints.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.productPriceTotal.setTag(null);
        this.productPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests mask 0x3, so either this
                // bit or the data bit 0x1 recomputes every view.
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
        // 2 is the variable id for data. Any other id returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals.Item Data) {
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData during this pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetName = null;
        java.lang.String dataGetExtensionAttributesGetThumbnail = null;
        java.lang.Float dataGetQty = null;
        com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals.Item data = mData;
        java.lang.String dataGetExtensionAttributesGetUrlBase = null;
        double dataRowTotalInclTax = 0;
        com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals.Item.ExtensionAttributes dataGetExtensionAttributes = null;
        double dataPrice = 0;
        java.lang.String dataRowTotalIncTax = null;
        java.lang.String dataExtensionAttributesUrlBaseDataExtensionAttributesThumbnail = null;
        java.lang.String dataPriceString = null;
        java.lang.String quantityText = null;
        java.lang.String totalText = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every number stays 0 and every string stays null. The texts
                // then show "0.0", and "null" wherever a null is concatenated; for example, the
                // quantity text becomes the quantity label followed by ":null".
                if (data != null) {
                    // read data.qty
                    dataGetQty = data.getQty();
                    // read data.rowTotalInclTax
                    dataRowTotalInclTax = data.getRowTotalInclTax();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.extensionAttributes
                    dataGetExtensionAttributes = data.getExtensionAttributes();
                    // read data.name
                    dataGetName = data.getName();
                }


                // read @string/quantity + ':' + data.qty
                quantityText = productPriceTv.getResources().getString(R.string.quantity) + ":" + dataGetQty;
                // Double.toString prints 12 as "12.0" and switches to exponent form from ten
                // million upward, for example "1.0E7".
                dataRowTotalIncTax = java.lang.Double.toString(dataRowTotalInclTax);
                dataPriceString = java.lang.Double.toString(dataPrice);


                if (dataGetExtensionAttributes != null) {
                    // read data.extensionAttributes.getThumbnail()
                    dataGetExtensionAttributesGetThumbnail = dataGetExtensionAttributes.getThumbnail();
                    // read data.extensionAttributes.getUrlBase()
                    dataGetExtensionAttributesGetUrlBase = dataGetExtensionAttributes.getUrlBase();
                }


                // read (data.extensionAttributes.getUrlBase() + data.extensionAttributes.getThumbnail())
                dataExtensionAttributesUrlBaseDataExtensionAttributesThumbnail = dataGetExtensionAttributesGetUrlBase + dataGetExtensionAttributesGetThumbnail;
                // read @string/total + @string/space + data.rowTotalInclTax + @string/space + @string/currency
                totalText = productPriceTotal.getResources().getString(R.string.total)
                        + productPriceTotal.getResources().getString(R.string.space) + dataRowTotalIncTax
                        + productPriceTotal.getResources().getString(R.string.space)
                        + productPriceTotal.getResources().getString(R.string.currency);
                // read @string/price + data.price + @string/space + @string/currency
                priceText = earnedPoints.getResources().getString(R.string.price) + dataPriceString
                        + earnedPoints.getResources().getString(R.string.space)
                        + earnedPoints.getResources().getString(R.string.currency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The unit price text goes into earnedPoints and the quantity text into
            // productPriceTv, whatever the view names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPoints, priceText);
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView5, dataExtensionAttributesUrlBaseDataExtensionAttributesThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTotal, totalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, quantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
