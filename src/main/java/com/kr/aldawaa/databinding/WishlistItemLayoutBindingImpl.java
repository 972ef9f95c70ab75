/*
 * Binds one wishlist entry to a card: the product image, name and current price, plus the old
 * price when it differs, with clicks on two views sent to the item listener. The setters store the
 * entry or the listener, set a dirty bit and ask for a rebind. executeBindings later reads and
 * clears those bits and updates only the views that the set bits affect. The click callbacks read
 * the listener and the entry when the click happens, so they use the latest values without any
 * rebind.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ProductResponseModel;
import com.kr.aldawaa.models.WishListResponseModel;
import com.kr.aldawaa.screen.myWishList.WishlistAdapter;
import com.kr.aldawaa.util.BindingUtilsKt;

/**
 * The class is the Listener for its own two click callbacks, so each click comes back here with
 * the callback's source id.
 */
public class WishlistItemLayoutBindingImpl extends WishlistItemLayoutBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no bound expression; listing it here lets mapBindings put it
        // in slot 8 of the 9-slot array so the base class can hold it.
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    // dirty flags: 0x1 data, 0x2 itemListener, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public WishlistItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array: tagged bound views go
        // to their tag indices and the id-only guideline goes to slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WishlistItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched; each slot becomes a
        // base-class field, for example slot 7 becomes button2 and slot 1 becomes imageView5.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout put on the bound views, which
        // leaves those tags free once binding is set up.
        this.button2.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceBefore.setTag(null);
        this.productName.setTag(null);
        this.productPriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Callback id 2 is attached to button2 and id 1 to imageView6 in executeBindings, and
        // _internalCallbackOnClick switches on these ids.
        mCallback51 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before invalidateAll runs, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 8 are the ids of data and itemListener; any other id returns false, which tells
        // the caller this layout has no such variable.
        if (2 == variableId) {
            setData((WishListResponseModel.WishlistItems) variable);
        }
        else if (8 == variableId) {
            setItemListener((WishlistAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WishListResponseModel.WishlistItems Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 selects the value branch (mask 0x5) in executeBindings; it is set under the
            // lock because executeBindings reads and clears the flags there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable WishlistAdapter.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new listener changes no view; the
            // click callbacks read it straight from the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this layout registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductExtensionAttributesUrlBaseDataProductExtensionAttributesThumbnail = null;
        java.lang.String dataProductName = null;
        java.lang.String priceBeforeText = null;
        java.lang.String productPriceText = null;
        WishListResponseModel.WishlistItems data = mData;
        WishlistAdapter.OnClickListener ItemListener = mItemListener;
        int priceBeforeVisibility = 0;
        ProductResponseModel.Item DataProduct = null;
        boolean pricesEqual = false;
        ProductResponseModel.Item.ExtensionAttributes DataProductExtensionAttributes = null;
        java.lang.String dataProductExtensionAttributesUrlBase = null;
        java.lang.String DataProductExtensionAttributesPriceBeforeToString = null;
        java.lang.String DataProductExtensionAttributesPriceAfterToString = null;
        java.lang.Double dataProductExtensionAttributesPriceAfter = null;
        java.lang.Double dataProductExtensionAttributesPriceBefore = null;
        java.lang.String dataProductExtensionAttributesThumbnail = null;

        // Runs when the entry changed or on a full rebind; each step of the chain entry, product,
        // extensionAttributes tolerates null and leaves the later values null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.product
                DataProduct = data.getProduct();
            }


            if (DataProduct != null) {
                // read data.product.extensionAttributes
                DataProductExtensionAttributes = DataProduct.getExtensionAttributes();
                // read data.product.name
                dataProductName = DataProduct.getName();
            }


            if (DataProductExtensionAttributes != null) {
                // read data.product.extensionAttributes.urlBase
                dataProductExtensionAttributesUrlBase = DataProductExtensionAttributes.getUrlBase();
                // read data.product.extensionAttributes.priceBefore
                dataProductExtensionAttributesPriceBefore = DataProductExtensionAttributes.getPriceBefore();
                // read data.product.extensionAttributes.priceAfter
                dataProductExtensionAttributesPriceAfter = DataProductExtensionAttributes.getPriceAfter();
                // read data.product.extensionAttributes.thumbnail
                dataProductExtensionAttributesThumbnail = DataProductExtensionAttributes.getThumbnail();
            }


            // read data.product.extensionAttributes.urlBase + data.product.extensionAttributes.thumbnail
            dataProductExtensionAttributesUrlBaseDataProductExtensionAttributesThumbnail = (dataProductExtensionAttributesUrlBase) + (dataProductExtensionAttributesThumbnail);


            // read safeUnbox(data.product.extensionAttributes.priceBefore) as text
            DataProductExtensionAttributesPriceBeforeToString = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(dataProductExtensionAttributesPriceBefore));
            // read safeUnbox(data.product.extensionAttributes.priceAfter) as text
            DataProductExtensionAttributesPriceAfterToString = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(dataProductExtensionAttributesPriceAfter));


            // Prices are compared as text after safeUnbox, so a missing price counts as 0.0. For
            // example, priceAfter 10.0 and priceBefore 12.5 give "10.0" and "12.5", which differ,
            // so the old price stays visible. Two nulls give "0.0" twice and hide it.
            pricesEqual = DataProductExtensionAttributesPriceAfterToString.equals(DataProductExtensionAttributesPriceBeforeToString);
            if ((dirtyFlags & 0x5L) != 0) {
                if(pricesEqual) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // old price + space + currency
            priceBeforeText = ((DataProductExtensionAttributesPriceBeforeToString) + (priceBefore.getResources().getString(R.string.space))) + (priceBefore.getResources().getString(R.string.currency));
            // current price + space + currency
            productPriceText = ((DataProductExtensionAttributesPriceAfterToString) + (productPriceTv.getResources().getString(R.string.space))) + (productPriceTv.getResources().getString(R.string.currency));


            // the old price is hidden when it matches the current price
            priceBeforeVisibility = ((pricesEqual) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.button2.setOnClickListener(mCallback52);
            // The callback objects never change, so they are attached only on a full rebind, and
            // flag 0x4 alone reaches this block.
            this.imageView6.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            BindingUtilsKt.bindImage(this.imageView5, dataProductExtensionAttributesUrlBaseDataProductExtensionAttributesThumbnail);
            // The text view in slot 6 uses the old price's visibility, so it is shown and hidden
            // together with it.
            this.mboundView6.setVisibility(priceBeforeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBefore, priceBeforeText);
            this.priceBefore.setVisibility(priceBeforeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, productPriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        WishListResponseModel.WishlistItems data = mData;
        // itemListener != null
        boolean ItemListenerJavaLangObjectNull = false;
        // itemListener
        WishlistAdapter.OnClickListener ItemListener = mItemListener;



        // Source 1 is the imageView6 callback and leads to onDelete; source 2 is the button2
        // callback and leads to onCartClick. The entry passed is null if none has been set, and a
        // null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // itemListener != null
                ItemListenerJavaLangObjectNull = (ItemListener) != (null);
                if (ItemListenerJavaLangObjectNull) {

                    ItemListener.onDelete(data);
                }
                break;
            }
            case 2: {
                // itemListener != null
                ItemListenerJavaLangObjectNull = (ItemListener) != (null);
                if (ItemListenerJavaLangObjectNull) {

                    ItemListener.onCartClick(data);
                }
                break;
            }
        }
    }
}
