/*
 * Fills one product card from a product and routes three kinds of click to the item listener.
 * Setting the product or the listener records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, derives every display
 * value from one snapshot of the product, and writes the values to the views. The bits above 0x4
 * are set and tested only inside a single executeBindings call: they record which branch of each
 * condition was taken, so a value is computed only when its branch is used. The click callbacks
 * are attached once, on the first pass after construction, and they read the listener and the
 * product at click time.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ProductItemHomeScreenLayoutBindingImpl extends ProductItemHomeScreenLayoutBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to slots 17 to 19 of the
        // bindings array. The constructor hands these slots to the parent as cartCountContainer,
        // counterPlus and counterMinus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_count_container, 17);
        sViewsWithIds.put(R.id.counterPlus, 18);
        sViewsWithIds.put(R.id.counterMinus, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This is the ConstraintLayout whose click is sent as source id 1, the whole-card click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the quantity text, whose format is chosen by hidePrice.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The wishlist icon. It shows ic_like or ic_dislike and sends its clicks as source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    public ProductItemHomeScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array. Slots 0 to 16 come from
        // tagged views and slots 17 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductItemHomeScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts tie each array slot to a parent field. If a view of another type sits in a
        // slot, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.cartIcon.setTag(null);
        this.earnedPoints.setTag(null);
        this.label0.setTag(null);
        this.label3.setTag(null);
        this.label6.setTag(null);
        this.label8.setTag(null);
        this.labelHideCounter.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.offerTv.setTag(null);
        this.priceBefore.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceTv.setTag(null);
        this.textView15.setTag(null);
        // Stores this binding on the root view, so a later bind(view) returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback83 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x4, so the first pass fills every view from mData and attaches the clicks.
        // mData is still null at this point, which gives default text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 or 0x2 bit is dropped. That
                // loses nothing, because 0x4 passes every 0x6 test, and bit 0x1 is never tested on
                // its own.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is routed to the listener setter and id 2 to the product setter. The casts
        // throw if the value has the wrong type.
        if (8 == variableId) {
            setItemListener((com.kr.aldawaa.adapters.ProductHomeScreenAdapter.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.LandingScreenResponseModel.Product) variable);
        }
        else {
            // Any other id changes nothing and returns false, telling the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.kr.aldawaa.adapters.ProductHomeScreenAdapter.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x1 alone never passes a test in executeBindings, so no view is rewritten.
            // Clicks pick up the new listener directly from mItemListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.kr.aldawaa.models.LandingScreenResponseModel.Product Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes every 0x6 test in executeBindings pass, so all product-derived views
            // are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables once, so every view in this pass is filled from the same product
        // even if a setter runs meanwhile.
        com.kr.aldawaa.adapters.ProductHomeScreenAdapter.OnClickListener itemListener = mItemListener;
        com.kr.aldawaa.models.LandingScreenResponseModel.Product data = mData;
        // These defaults stand when bit 0x6 is clear, but the write block is skipped in that case,
        // so they are never applied.
        boolean dataIsInStoke1 = false;
        boolean dataIsPrescriptionUnboxed = false;
        boolean dataHidePriceBoolean = false;
        boolean dataProductTypeEqualsGiftcard = false;
        boolean dataPriceAfterEqualsDataPriceBefore = false;
        android.graphics.drawable.Drawable dataIsWishlistProductDrawable = null;
        java.lang.String dataPriceBeforeText = null;
        java.lang.String dataPriceAfterText = null;
        java.lang.String dataLoyaltyPointsText = null;
        int labelHideCounterTextColor = 0;
        int labelHideCounterBackground = 0;
        int productPriceVisibility = 0;
        int textView15Visibility = 0;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Labels> dataLabels = null;
        java.lang.String dataOfferText = null;
        java.lang.String dataName = null;
        java.lang.String dataImage = null;

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean dataIsInStoke = null;
            java.lang.Boolean dataIsPrescription = null;
            int dataHidePrice = 0;
            java.lang.Boolean dataIsWishlistProduct = null;
            java.lang.String dataProductType = null;
            java.lang.String dataPriceBefore = null;
            java.lang.String dataPriceAfter = null;
            java.lang.String dataLoyaltyPoints = null;

                // When data is null, every read below is skipped: the Strings stay null, hidePrice
                // stays 0, and safeUnbox turns the null Booleans into false.
                if (data != null) {
                    // read data.inStoke
                    dataIsInStoke = data.getInStoke();
                    // read data.productType
                    dataProductType = data.getProductType();
                    // read data.isPrescription
                    dataIsPrescription = data.isPrescription();
                    // read data.hidePrice
                    dataHidePrice = data.getHidePrice();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.isWishlistProduct
                    dataIsWishlistProduct = data.isWishlistProduct();
                    // read data.labels
                    dataLabels = data.getLabels();
                    // read data.name
                    dataName = data.getName();
                    // read data.offerText
                    dataOfferText = data.getOfferText();
                    // read data.priceBefore
                    dataPriceBefore = data.getPriceBefore();
                    // read data.priceAfter
                    dataPriceAfter = data.getPriceAfter();
                    // read data.loyaltyPoints
                    dataLoyaltyPoints = data.getLoyaltyPoints();
                }

            // read data.inStoke != null ? data.inStoke : false
            dataIsInStoke1 = ViewDataBinding.safeUnbox(dataIsInStoke);
            // read data.isPrescription != null ? data.isPrescription : false
            dataIsPrescriptionUnboxed = ViewDataBinding.safeUnbox(dataIsPrescription);
            // read data.hidePrice != 0
            dataHidePriceBoolean = dataHidePrice != 0;
            // read data.isWishlistProduct != null ? data.isWishlistProduct : false
            boolean dataIsWishlistProduct1 = ViewDataBinding.safeUnbox(dataIsWishlistProduct);
            // read data.priceBefore + @string/space
            java.lang.String priceBeforeAndroidStringSpace = (dataPriceBefore) + (priceBefore.getResources().getString(R.string.space));
            // read data.priceAfter + @string/space
            java.lang.String priceAfterAndroidStringSpace = (dataPriceAfter) + (productPriceTv.getResources().getString(R.string.space));
            // read data.loyaltyPoints + @string/space
            java.lang.String dataLoyaltyPointsResourcesGetStringRStringSpace = (dataLoyaltyPoints) + (earnedPoints.getResources().getString(R.string.space));

                // The texts above are built by string concatenation: a price of "25" becomes "25"
                // plus the space string plus the currency string. A null price contributes the
                // four letters "null".
                if (dataIsInStoke1) {
                        // Each condition records its outcome in its own bit. For example, in stock
                        // sets 0x10000 and out of stock sets 0x8000. Later blocks test these bits
                        // to decide whether a dependent value needs computing.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (dataIsPrescriptionUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // hidePrice is an int that counts as true for any nonzero value. True selects the
                // float quantity text (0x40) and hides the current price. False selects the
                // integer quantity text (0x20).
                if (dataHidePriceBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }

                if (dataIsWishlistProduct1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // read data.productType == "giftcard"
            if (dataProductType != null) {

                // The comparison is exact and case-sensitive, and a null productType counts as not
                // a gift card. The result sets the banner colours, and, for items that are not
                // prescription items, the banner text.
                dataProductTypeEqualsGiftcard = dataProductType.equals("giftcard");
            }
                if (dataProductTypeEqualsGiftcard) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                // The gift-card outcome is recorded again only for items that are not prescription
                // items (0x20000), because only they use it for the banner text.
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (dataProductTypeEqualsGiftcard) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }

                // read data.priceAfter == data.priceBefore
            if (dataPriceAfter != null) {

                // This compares Strings, not numbers, so "10" and "10.00" differ. A null
                // priceAfter counts as different.
                dataPriceAfterEqualsDataPriceBefore = dataPriceAfter.equals(dataPriceBefore);
            }
                // When the prices are equal, textView15 becomes INVISIBLE (and, below, so does the
                // old price). INVISIBLE keeps their space in the layout.
                if (dataPriceAfterEqualsDataPriceBefore) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }

                // read data.hidePrice ? View.INVISIBLE : View.VISIBLE
                productPriceVisibility = (dataHidePriceBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read data.isWishlistProduct ? R.drawable.ic_like : R.drawable.ic_dislike
                dataIsWishlistProductDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), dataIsWishlistProduct1 ? R.drawable.ic_like : R.drawable.ic_dislike);
                // read data.priceBefore + @string/space + @string/currency
                dataPriceBeforeText = (priceBeforeAndroidStringSpace) + (priceBefore.getResources().getString(R.string.currency));
                // read data.priceAfter + @string/space + @string/currency
                dataPriceAfterText = (priceAfterAndroidStringSpace) + (productPriceTv.getResources().getString(R.string.currency));
                // read data.loyaltyPoints + @string/space + @string/loyaltyPoints
                dataLoyaltyPointsText = (dataLoyaltyPointsResourcesGetStringRStringSpace) + (earnedPoints.getResources().getString(R.string.loyaltyPoints));
                // read data.productType == "giftcard" ? @color/white : @color/black
                labelHideCounterTextColor = getColorFromResource(labelHideCounter, dataProductTypeEqualsGiftcard ? R.color.white : R.color.black);
                // read data.productType == "giftcard" ? @color/darkBlue : @color/gray_bg
                labelHideCounterBackground = dataProductTypeEqualsGiftcard ? getColorFromResource(labelHideCounter, R.color.darkBlue) : getColorFromResource(labelHideCounter, R.color.gray_bg);
                // read data.priceAfter == data.priceBefore ? View.INVISIBLE : View.VISIBLE
                textView15Visibility = (dataPriceAfterEqualsDataPriceBefore) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        int priceBeforeVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.priceAfter == data.priceBefore || data.hidePrice
                boolean priceBeforeHidden = dataPriceAfterEqualsDataPriceBefore || dataHidePriceBoolean;
                // The old price is hidden when the prices match or hidePrice is set. For example,
                // priceAfter "20", priceBefore "25" and hidePrice 0 give VISIBLE.
                if (priceBeforeHidden) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                priceBeforeVisibility = (priceBeforeHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        java.lang.String lABEL_QUANTITY_INT = null;
        java.lang.String lABEL_QUANTITY_FLOAT = null;
        // Mask 0x60 passes on every data pass, because one of the two hidePrice bits is always
        // set. Each inner block computes only the text its branch will use.
        if ((dirtyFlags & 0x60L) != 0) {
                java.lang.Float dataGetQuantity = null;

                if (data != null) {
                    // read data.quantity
                    dataGetQuantity = data.getQuantity();
                }

                // The integer text truncates: a quantity of 2.7 shows "2", and a null quantity
                // shows "0".
                if ((dirtyFlags & 0x20L) != 0) {
                    // read String.valueOf(data.quantity != null ? data.quantity.intValue() : 0)
                    lABEL_QUANTITY_INT = java.lang.String.valueOf(dataGetQuantity != null ? dataGetQuantity.intValue() : 0);
                }
                // The float text keeps the fraction: 2.7 shows "2.7" and 3 shows "3.0". A null
                // quantity unboxes to 0 and shows "0.0".
                if ((dirtyFlags & 0x40L) != 0) {
                    // read String.valueOf(safeUnbox(data.quantity))
                    lABEL_QUANTITY_FLOAT = java.lang.String.valueOf(ViewDataBinding.safeUnbox(dataGetQuantity));
                }
        }
        boolean inStockWithoutPrescription = false;
        // Starts the in-stock and not-prescription test. It is evaluated only when in stock;
        // otherwise it stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
                inStockWithoutPrescription = !dataIsPrescriptionUnboxed;
        }
        java.lang.String labelHideCounterText = null;
        // Default banner text for items that are not prescription items: gift cards get
        // addYourGiftCard and everything else gets thisItemNotAvailible.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read data.productType == "giftcard" ? @string/addYourGiftCard : @string/thisItemNotAvailible
                labelHideCounterText = labelHideCounter.getResources().getString(dataProductTypeEqualsGiftcard ? R.string.addYourGiftCard : R.string.thisItemNotAvailible);
        }
        java.lang.String lABEL_QUANTITY_INT_DATA_GET_QUANTITY_INTVALUE = null;
        // Selects the float or the integer quantity text according to hidePrice.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.hidePrice ? String.valueOf(safeUnbox(data.quantity)) : String.valueOf(data.quantity.intValue())
                lABEL_QUANTITY_INT_DATA_GET_QUANTITY_INTVALUE = (dataHidePriceBoolean) ? (lABEL_QUANTITY_FLOAT) : (lABEL_QUANTITY_INT);
                // read data.inStoke && !data.isPrescription
                if (!dataIsInStoke1) {
                        // This completes inStock && !isPrescription for out-of-stock items.
                        inStockWithoutPrescription = false;
                }
                // read data.isPrescription ? @string/thisItemNeedPrescription : the text above
                if (dataIsPrescriptionUnboxed) {
                        // Prescription text takes precedence over the gift-card and unavailable
                        // texts, whatever the stock or type.
                        labelHideCounterText = labelHideCounter.getResources().getString(R.string.thisItemNeedPrescription);
                }
                if (inStockWithoutPrescription) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
        }
        boolean hideCounterGone = false;
        // Extends the test to inStock && !isPrescription && productType not "giftcard".
        if ((dirtyFlags & 0x10000000L) != 0) {
                hideCounterGone = !dataProductTypeEqualsGiftcard;
        }
        int hideCounterVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.inStoke && !data.isPrescription && data.productType != "giftcard"
                if (!inStockWithoutPrescription) {
                        hideCounterGone = false;
                }
                if (hideCounterGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // GONE removes the banner only for an ordinary in-stock item. An in-stock gift
                // card keeps it VISIBLE, showing addYourGiftCard in white on darkBlue. An
                // out-of-stock item that is not a prescription item shows thisItemNotAvailible in
                // black on gray_bg.
                hideCounterVisibility = (hideCounterGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Runs when the product changes or on full invalidation. Every view is written, even when
        // its value is unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPoints, dataLoyaltyPointsText);
            // Each TextView receives the full label list plus its own fixed index (0, 3, 6, 8).
            // The list may be null.
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label0, dataLabels, 0);
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label3, dataLabels, 3);
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label6, dataLabels, 6);
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label8, dataLabels, 8);
            // The resolved colour int is wrapped as a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelHideCounter, androidx.databinding.adapters.Converters.convertColorToDrawable(labelHideCounterBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHideCounter, labelHideCounterText);
            this.labelHideCounter.setTextColor(labelHideCounterTextColor);
            this.labelHideCounter.setVisibility(hideCounterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, lABEL_QUANTITY_INT_DATA_GET_QUANTITY_INTVALUE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, dataIsWishlistProductDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTv, dataOfferText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBefore, dataPriceBeforeText);
            this.priceBefore.setVisibility(priceBeforeVisibility);
            // bindImage receives the image String as is, which is null when there is no product.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productImg, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, dataName);
            this.productPriceTv.setVisibility(productPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, dataPriceAfterText);
            this.textView15.setVisibility(textView15Visibility);
        }
        // Bit 0x4 is set only by invalidateAll, so these listeners are attached on the first pass
        // and then left in place. Later setItemListener calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cartIcon.setOnClickListener(mCallback85);
            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView3.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given when the callbacks were created: 1 is the whole card, 2
        // the wishlist icon and 3 the cart icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemListener
                com.kr.aldawaa.adapters.ProductHomeScreenAdapter.OnClickListener itemListener = mItemListener;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // data
                com.kr.aldawaa.models.LandingScreenResponseModel.Product data = mData;

                // A null listener drops the click. data is passed as is and is null if no product
                // has been set.
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {

                    itemListener.onClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener
                com.kr.aldawaa.adapters.ProductHomeScreenAdapter.OnClickListener itemListener = mItemListener;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // data
                com.kr.aldawaa.models.LandingScreenResponseModel.Product data = mData;

                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {

                    // The wishlist icon's click goes to onLikeClick. The icon itself changes only
                    // after a rebind with updated product data.
                    itemListener.onLikeClick(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.kr.aldawaa.adapters.ProductHomeScreenAdapter.OnClickListener itemListener = mItemListener;
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // data
                com.kr.aldawaa.models.LandingScreenResponseModel.Product data = mData;

                if (itemListenerJavaLangObjectNull) {

                    // The cart icon's click goes to onCartClick, with the same null-listener rule
                    // as the other two cases.
                    itemListener.onCartClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
