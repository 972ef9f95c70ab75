/*
 * Binds one cart item (a CartTotalResponse.Item), a name, an options string and a
 * CartAdapter.OnClickListener to a card layout whose views are found in a fourteen-slot array.
 * Each setter stores its value, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Four click callbacks lead into _internalCallbackOnClick by source id, and
 * they read the current listener and item at the moment of the click. The constructor must end
 * with invalidateAll so that the first pass fills every view and attaches the click handlers.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class CartItemLayoutBindingImpl extends CartItemLayoutBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding tag. Slots 12 and 13 come
     * after the tagged views 0 to 11, which is why mapBindings is asked for 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_count_container, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These bound views are known only to this class: the quantity text and the two images wired
     * to the plus and minus callbacks. The base type exposes the named views.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each of the four callbacks wraps this binding with a source id: 37 is id 1 (delete), 38 is
     * id 2 (like), 39 is id 3 (plus) and 40 is id 4 (minus).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root once and returns 14 slots: the tagged views by tag index, plus
     * the two id-only views at the slots listed in sViewsWithIds.
     */
    public CartItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base constructor's parameters and the slot
        // numbers of the layout. A mismatched index either puts the wrong widget in a field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed by mapBindings to find each view; clearing them leaves each
        // view's tag free.
        this.configOptions.setTag(null);
        this.earnedPoints.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.productName.setTag(null);
        this.productPriceTotal.setTag(null);
        this.productPriceTv.setTag(null);
        // Links this binding to the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10 so the first executeBindings runs every block, including the one that
        // attaches the click listeners, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flag. Bit 0x10 alone satisfies every mask that
        // executeBindings tests (0x11, 0x18, 0x14 and 0x10), because each of them contains 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to the matching typed setter. The ids 2, 10, 12 and 8 are the same
        // ids those setters pass to notifyPropertyChanged. An unknown id returns false and changes
        // nothing. A value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.cart.CartTotalResponse.Item) variable);
        }
        else if (10 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setOptions((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setItemListener((com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.screen.cart.CartTotalResponse.Item Data) {
        // The field is written before the flag is raised, so any pass that the flag triggers reads
        // the new item. Bit 0x1 drives all text, the image and the price visibility that come from
        // the item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 refreshes only productName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setOptions(@Nullable java.lang.String Options) {
        this.mOptions = Options;
        synchronized(this) {
            // Bit 0x8 refreshes only configOptions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItemListener(@Nullable com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so no view is touched. The new listener
            // still takes effect, because the click handlers read mItemListener when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing is handled
        // and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises a
        // fresh bit and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so that every view in this pass is built from the same values.
        com.kr.aldawaa.screen.cart.CartTotalResponse.Item data = mData;
        com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener itemListener = mItemListener;
        java.lang.String name = mName;
        java.lang.String options = mOptions;
        java.lang.String earnedPointsText = null;
        java.lang.String urlBaseThumbnail = null;
        java.lang.String quantityText = null;
        java.lang.String productPriceTotalText = null;
        java.lang.String productPriceTvText = null;
        int dataExtensionAttributesHidePriceViewINVISIBLEViewVISIBLE = 0;

        // 0x11 means the item changed (0x1) or everything was invalidated (0x10); only then are
        // the values derived from the item computed.
        if ((dirtyFlags & 0x11L) != 0) {
            double dataPriceInclTax = 0.0;
            java.lang.Float dataQty = null;
            double dataRowTotalInclTax = 0.0;
            com.kr.aldawaa.screen.cart.CartTotalResponse.Item.ExtensionAttributes dataExtensionAttributes = null;
            java.lang.String dataExtensionAttributesThumbnail = null;
            java.lang.String dataExtensionAttributesUrlBase = null;
            java.lang.String dataExtensionAttributesLoyaltyPoints = null;
            int dataExtensionAttributesHidePrice = 0;

            // With a null item, price and row total stay 0.0 while qty and the extension
            // attributes stay null. The text below is still built from these; for example, the
            // quantity text becomes "null" followed by the space string.
            if (data != null) {
                // read data.getPriceInclTax()
                dataPriceInclTax = data.getPriceInclTax();
                // read data.getQty()
                dataQty = data.getQty();
                // read data.getRowTotalInclTax()
                dataRowTotalInclTax = data.getRowTotalInclTax();
                // read data.getExtensionAttributes()
                dataExtensionAttributes = data.getExtensionAttributes();
            }
            // Attributes are read only when they are present. Otherwise hidePrice stays 0, so the
            // price stays visible, and the image URL is built from two null strings.
            if (dataExtensionAttributes != null) {
                // read data.getExtensionAttributes().getThumbnail()
                dataExtensionAttributesThumbnail = dataExtensionAttributes.getThumbnail();
                // read data.getExtensionAttributes().getUrlBase()
                dataExtensionAttributesUrlBase = dataExtensionAttributes.getUrlBase();
                // read data.getExtensionAttributes().getHidePrice()
                dataExtensionAttributesHidePrice = dataExtensionAttributes.getHidePrice();
                // read data.getExtensionAttributes().getLoyaltyPoints()
                dataExtensionAttributesLoyaltyPoints = dataExtensionAttributes.getLoyaltyPoints();
            }
            // read data.getQty() + mboundView10.getResources().getString(R.string.space)
            quantityText = dataQty + mboundView10.getResources().getString(R.string.space);
            // read UrlBase + Thumbnail
            urlBaseThumbnail = (dataExtensionAttributesUrlBase
                    + dataExtensionAttributesThumbnail);
            // Bits 0x20 and 0x40 are set only on the local copy to record which hidePrice branch
            // was taken. They are gone after this pass, and the visibility is computed from
            // hidePrice itself.
            if((dirtyFlags & 0x11L) != 0) {
                // Any nonzero hidePrice hides the price. For example, hidePrice 1 gives visibility
                // 4 (View.INVISIBLE), which keeps the price's space in the layout, while 0 gives
                // View.VISIBLE.
                if(dataExtensionAttributesHidePrice != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // read (data.getExtensionAttributes().getHidePrice() != 0) ? (View.INVISIBLE) : (View.VISIBLE)
            dataExtensionAttributesHidePriceViewINVISIBLEViewVISIBLE = ((dataExtensionAttributesHidePrice != 0) ? (4) : (View.VISIBLE));
            // read loyalty points + space + loyaltyPoints label
            earnedPointsText = (dataExtensionAttributesLoyaltyPoints
                    + earnedPoints.getResources().getString(R.string.space)
                    + earnedPoints.getResources().getString(R.string.loyaltyPoints));
            // read price label + space + price + space + currency
            productPriceTvText = (productPriceTv.getResources().getString(R.string.price)
                    + productPriceTv.getResources().getString(R.string.space)
                    + java.lang.Double.toString(dataPriceInclTax)
                    + productPriceTv.getResources().getString(R.string.space)
                    + productPriceTv.getResources().getString(R.string.currency));
            // read total label + space + row total + space + currency
            productPriceTotalText = (productPriceTotal.getResources().getString(R.string.total)
                    + productPriceTotal.getResources().getString(R.string.space)
                    + java.lang.Double.toString(dataRowTotalInclTax)
                    + productPriceTotal.getResources().getString(R.string.space)
                    + productPriceTotal.getResources().getString(R.string.currency));
        }

        // 0x18 means options changed (0x8) or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configOptions, options);
        }
        // Click listeners are attached only on full invalidation. They stay in place afterwards,
        // because each one forwards to whatever listener is current when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView6.setOnClickListener(mCallback37);
            this.imageView7.setOnClickListener(mCallback38);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView9.setOnClickListener(mCallback39);
        }
        // 0x14 means name changed (0x4) or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, name);
        }
        // The price texts use Double.toString, so a row total of 25.0 is shown as "25.0" between
        // the total label and the currency string, each separated by the space string.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPoints, earnedPointsText);
            // bindImage receives the URL base followed directly by the thumbnail, with nothing
            // inserted between them.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView5, urlBaseThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTotal, productPriceTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, productPriceTvText);
            // Only the unit price follows hidePrice; the total, points and quantity stay shown.
            this.productPriceTv.setVisibility(dataExtensionAttributesHidePriceViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click wrappers call this with their source id; an id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemListener
                com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener itemListener = mItemListener;
                // data
                com.kr.aldawaa.screen.cart.CartTotalResponse.Item data = mData;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                // The call is skipped when no listener is set, so clicks before setItemListener
                // are ignored. The item is passed as it is, even when null.
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    // Source id 1 comes from the imageView6 click.
                    itemListener.onDelete(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener
                com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener itemListener = mItemListener;
                // data
                com.kr.aldawaa.screen.cart.CartTotalResponse.Item data = mData;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    // Source id 2 comes from the imageView7 click.
                    itemListener.onLike(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemListener
                com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener itemListener = mItemListener;
                // data
                com.kr.aldawaa.screen.cart.CartTotalResponse.Item data = mData;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    // Source id 3 comes from the mboundView9 click.
                    itemListener.onQuantityPlus(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemListener
                com.kr.aldawaa.screen.cart.CartAdapter.OnClickListener itemListener = mItemListener;
                // data
                com.kr.aldawaa.screen.cart.CartTotalResponse.Item data = mData;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    // Source id 4 comes from the mboundView11 click.
                    itemListener.onQuantityMinus(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemListener
        flag 2 (0x4L): name
        flag 3 (0x8L): options
        flag 4 (0x10L): null
        flag 5 (0x20L): hidePrice == 0
        flag 6 (0x40L): hidePrice != 0
    flag mapping end*/
}
