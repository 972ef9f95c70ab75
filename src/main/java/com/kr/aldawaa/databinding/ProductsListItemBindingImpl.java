/*
 * Binds one product-list row to a listener and a product item, turning the item's fields into
 * text, colours, drawables and visibility on the row's views and routing six click targets back to
 * the listener. The setters and invalidateAll record what changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings then reads those bits once, derives more bits from the item's
 * values (prescription, stock, hidden price, same price, purchasable), and uses them to choose
 * which texts to build and what to show. Clicks arrive through _internalCallbackOnClick, which
 * reads the current listener and item at click time rather than values cached during binding.
 */
package com.kr.aldawaa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * Row binding that also receives every click on the row through the Listener callback interface;
 * the six click sources are told apart by integer ids 1 to 6.
 */
public class ProductsListItemBindingImpl extends ProductsListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the cart count container under binding index 18, which the constructor reads
        // back as bindings[18] and passes to the superclass as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_count_container, 18);
    }
    /**
     * Change bits: 0x1 listener set, 0x2 response set, 0x4 full rebind requested; executeBindings
     * adds higher bits during one pass only. Starting at -1 (all bits set) keeps
     * hasPendingBindings true until the first bind has run.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Each callback field wraps this binding with a fixed id, so a click on its view calls
     * _internalCallbackOnClick with that id; id 3 is the cart icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Id 1, attached to the inner ConstraintLayout, so it fires for taps on the row body.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Id 4, attached to the plus counter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Id 2, attached to the wishlist heart image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Id 5, attached to the minus counter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Id 6, attached to the hide-counter label, whatever text that label shows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ProductsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 view slots, indexes 0 to 18; the private constructor
        // relies on each slot holding the view type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each view's tag after mapping keeps the layout's binding tags from remaining on
        // the views.
        this.cartIcon.setTag(null);
        this.counterMinus.setTag(null);
        this.counterPlus.setTag(null);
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
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.offerTv.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceBeforeTv.setTag(null);
        this.productPriceTv.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback70 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x4 so the first executeBindings both attaches the click listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the 0x4 bit already covers everything, so any earlier
                // 0x1 or 0x2 bits can be dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any change bit is still set, including the initial -1 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: listener
        if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.productsList.ProductsActionsClickListener) variable);
        }
        // 17: response
        else if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.ProductResponseModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener) {
        // Only bit 0x1 is raised, and executeBindings does not test it, so a new listener changes
        // no view. Clicks still reach it because _internalCallbackOnClick reads mListener when the
        // click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.ProductResponseModel.Item Response) {
        // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes every data-driven view on the
        // next pass.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // adds fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter swaps the variables part way through.
        com.kr.aldawaa.screen.productsList.ProductsActionsClickListener listener = mListener;
        com.kr.aldawaa.models.ProductResponseModel.Item response = mResponse;
        boolean isPrescription;
        boolean priceHidden;
        boolean inStock;
        int hideCounterBgColor;
        java.lang.String productImgImgUrl;
        java.lang.String iResponseExtensionAttributesOfferText;
        boolean isGiftCard;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Labels> iResponseExtensionAttributesLabels;
        int priceVisibility;
        java.lang.String name;
        boolean samePrice;
        java.lang.String strLoyalityPoints;
        Drawable wishlistDrawable;
        int hideCounterTextColor;
        java.lang.String priceText;
        java.lang.String priceBeforeText;

        // Mask 0x6 means either a new item or a full rebind; with only the listener changed, none
        // of these values are computed.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String iResponseTypeId;
            com.kr.aldawaa.models.ProductResponseModel.Item.ExtensionAttributes iResponseExtensionAttributes;
            // A null item leaves every derived value at its empty default: prices become 0.0
            // through safeUnbox, and flags become false.
            if (response != null) {
                // read response.type_id
                iResponseTypeId = response.getTypeId();
                // read response.extension_attributes
                iResponseExtensionAttributes = response.getExtensionAttributes();
                // read response.product_name
                name = response.getName();
            }
            else {
                iResponseTypeId = null;
                iResponseExtensionAttributes = null;
                name = null;
            }

            // read response.type_id.equals("giftcard")
            if (iResponseTypeId != null) {
                // Exact, case-sensitive match; a null type id counts as not a gift card.
                isGiftCard = iResponseTypeId.equals("giftcard");
            }
            else {
                isGiftCard = false;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= isGiftCard ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isGiftCard) {
                    dirtyFlags |= 0x10000L | 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x2000000L;
                }
            }

            java.lang.Double iResponseExtensionAttributesPriceAfter;
            java.lang.Boolean iResponseExtensionAttributesPrescription;
            int iResponseExtensionAttributesHidePrice;
            java.lang.Boolean iResponseExtensionAttributesInStock;
            java.lang.Boolean iResponseExtensionAttributesWishlistProduct;
            java.lang.String iResponseExtensionAttributesThumbnail;
            java.lang.String loyaltyPoints;
            java.lang.String iResponseExtensionAttributesUrlBase;
            java.lang.Double iResponseExtensionAttributesPriceBefore;
            // Missing extension attributes leave hide_price at 0, so the price is shown and
            // quantities are formatted as whole numbers.
            if (iResponseExtensionAttributes != null) {
                // read response.extension_attributes.labels
                iResponseExtensionAttributesLabels = iResponseExtensionAttributes.getLabels();
                // read response.extension_attributes.thumbnail
                iResponseExtensionAttributesThumbnail = iResponseExtensionAttributes.getThumbnail();
                // read response.extension_attributes.loyalty_points
                loyaltyPoints = iResponseExtensionAttributes.getLoyaltyPoints();
                // read response.extension_attributes.thumbnail_url_base
                iResponseExtensionAttributesUrlBase = iResponseExtensionAttributes.getUrlBase();
                // read response.extension_attributes.price_before
                iResponseExtensionAttributesPriceBefore = iResponseExtensionAttributes.getPriceBefore();
                // read response.extension_attributes.price_after
                iResponseExtensionAttributesPriceAfter = iResponseExtensionAttributes.getPriceAfter();
                // read response.extension_attributes.prescription
                iResponseExtensionAttributesPrescription = iResponseExtensionAttributes.isPrescription();
                // read response.extension_attributes.hide_price
                iResponseExtensionAttributesHidePrice = iResponseExtensionAttributes.getHidePrice();
                // read response.extension_attributes.in_stock
                iResponseExtensionAttributesInStock = iResponseExtensionAttributes.getInStock();
                // read response.extension_attributes.wishlist_product
                iResponseExtensionAttributesWishlistProduct = iResponseExtensionAttributes.isWishlistProduct();
                // read response.extension_attributes.offer_text
                iResponseExtensionAttributesOfferText = iResponseExtensionAttributes.getOfferText();
            }
            else {
                iResponseExtensionAttributesLabels = null;
                iResponseExtensionAttributesUrlBase = null;
                iResponseExtensionAttributesPriceBefore = null;
                iResponseExtensionAttributesThumbnail = null;
                loyaltyPoints = null;
                iResponseExtensionAttributesOfferText = null;
                iResponseExtensionAttributesPriceAfter = null;
                iResponseExtensionAttributesPrescription = null;
                iResponseExtensionAttributesInStock = null;
                iResponseExtensionAttributesWishlistProduct = null;
                iResponseExtensionAttributesHidePrice = 0;
            }

            // Gift cards get a dark blue background with white text on the hide-counter label; all
            // other items get a gray background with black text.
            hideCounterBgColor = getColorFromResource(this.labelHideCounter, isGiftCard ? R.color.darkBlue : R.color.gray_bg);
            hideCounterTextColor = isGiftCard ? getColorFromResource(this.labelHideCounter, R.color.white)
                    : getColorFromResource(this.labelHideCounter, R.color.black);
            strLoyalityPoints = loyaltyPoints + this.earnedPoints.getResources().getString(R.string.loyalty_points);
            // read response.extension_attributes.thumbnail_url_base + response.extension_attributes.thumbnail
            productImgImgUrl = iResponseExtensionAttributesUrlBase + iResponseExtensionAttributesThumbnail;
            // safeUnbox turns a null Double into 0.0, so a missing price still prints, as "0.0".
            double priceBeforeValue = ViewDataBinding.safeUnbox(iResponseExtensionAttributesPriceBefore);
            double priceAfterValue = ViewDataBinding.safeUnbox(iResponseExtensionAttributesPriceAfter);
            isPrescription = ViewDataBinding.safeUnbox(iResponseExtensionAttributesPrescription);
            // Any non-zero hide_price hides the price; priceShown and priceHidden are always
            // opposites.
            boolean priceShown = iResponseExtensionAttributesHidePrice == 0;
            priceHidden = iResponseExtensionAttributesHidePrice != 0;
            inStock = ViewDataBinding.safeUnbox(iResponseExtensionAttributesInStock);
            boolean inWishlist = ViewDataBinding.safeUnbox(iResponseExtensionAttributesWishlistProduct);
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x400000 marks a prescription item and 0x200000 a non-prescription one;
                // 0x200000 later decides whether the unavailable text is built.
                if (isPrescription) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= priceShown ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x40000 (price hidden) later selects the fractional quantity text, and
                // 0x20000 (price shown) the whole-number text.
                if (priceHidden) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x40 marks in-stock items and is what lets purchasable be computed from the
                // prescription flag.
                if (inStock) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Prices are printed through Double.toString with no rounding, so 12.5 becomes "12.5"
            // and 12.0 becomes "12.0".
            java.lang.String priceBeforeString = java.lang.Double.toString(priceBeforeValue);
            java.lang.String priceAfterString = java.lang.Double.toString(priceAfterValue);
            // INVISIBLE rather than GONE keeps the price's space in the layout when it is hidden.
            priceVisibility = priceShown ? View.VISIBLE : View.INVISIBLE;
            boolean notInWishlist = !inWishlist;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notInWishlist ? 0x400L : 0x200L;
            }
            java.lang.String priceBeforeWithSpace = priceBeforeString + this.productPriceBeforeTv.getResources().getString(R.string.space);
            java.lang.String priceAfterWithSpace = priceAfterString + this.productPriceTv.getResources().getString(R.string.space);
            // The dislike icon marks an item not in the wishlist; a null wishlist flag unboxes to
            // false and so shows the dislike icon.
            wishlistDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(),
                    notInWishlist ? R.drawable.ic_dislike : R.drawable.ic_like);
            if (priceAfterString != null) {
                // The comparison uses the printed strings, so prices 10.0 and 10.0 give "10.0"
                // equals "10.0", samePrice is true, and the old price is hidden below.
                samePrice = priceAfterString.equals(priceBeforeString);
            }
            else {
                samePrice = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= samePrice ? 0x100000L : 0x80000L;
            }
            // Each price reads as number, space string and currency string; for example 10.0 gives
            // "10.0" plus both resource strings.
            priceBeforeText = priceBeforeWithSpace + this.productPriceBeforeTv.getResources().getString(R.string.currency);
            priceText = priceAfterWithSpace + this.productPriceTv.getResources().getString(R.string.currency);
        }
        else {
            priceText = null;
            strLoyalityPoints = null;
            wishlistDrawable = null;
            priceBeforeText = null;
            iResponseExtensionAttributesLabels = null;
            productImgImgUrl = null;
            name = null;
            iResponseExtensionAttributesOfferText = null;
            hideCounterTextColor = 0;
            samePrice = false;
            isGiftCard = false;
            hideCounterBgColor = 0;
            priceVisibility = 0;
            isPrescription = false;
            priceHidden = false;
            inStock = false;
        }

        // read response.type_id.equals("giftcard") ? @string/addYourGiftCard : @string/thisItemNotAvailible
        java.lang.String unavailableText;
        // Runs only when the item is not a prescription item (bit 0x200000); prescription items
        // get their own text at the hide-counter step, so null is fine here.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (isGiftCard) {
                unavailableText = this.labelHideCounter.getResources().getString(R.string.addYourGiftCard);
            }
            else {
                unavailableText = this.labelHideCounter.getResources().getString(R.string.thisItemNotAvailible);
            }
        }
        else {
            unavailableText = null;
        }

        java.lang.String quantityIntText;
        java.lang.String quantityFloatText;
        // The quantity is read only when one of the price bits is set; the int form truncates, so
        // a Qty of 2.5 shows "2" when the price is shown and "2.5" when it is hidden.
        if ((dirtyFlags & 0x60000L) != 0) {
            java.lang.Float iResponseQtyFloatValue;
            if (response != null) {
                // read response.Qty
                iResponseQtyFloatValue = response.getQuantity();
            }
            else {
                iResponseQtyFloatValue = null;
            }
            // A null quantity gives "0" here and "0.0" in the fractional form.
            quantityIntText = (dirtyFlags & 0x20000L) != 0
                    ? java.lang.String.valueOf(iResponseQtyFloatValue != null ? iResponseQtyFloatValue.intValue() : 0) : null;
            quantityFloatText = (dirtyFlags & 0x40000L) != 0
                    ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(iResponseQtyFloatValue)) : null;
        }
        else {
            quantityFloatText = null;
            quantityIntText = null;
        }

        boolean purchasable;
        if ((dirtyFlags & 0x40L) != 0) {
            // With bit 0x40 (in stock), an item is purchasable only when it needs no prescription.
            purchasable = !isPrescription;
        }
        else {
            purchasable = false;
        }

        int priceBeforeVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // the old price is hidden when it equals the current price or when prices are hidden
            boolean hidePriceBefore = samePrice || priceHidden;
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x1000000 and 0x800000 record this choice; they are not read again in this
                // pass.
                dirtyFlags |= hidePriceBefore ? 0x1000000L : 0x800000L;
            }
            priceBeforeVisibility = hidePriceBefore ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            priceBeforeVisibility = 0;
        }

        java.lang.String qtyValueTv;
        java.lang.String hideCounterText;
        if ((dirtyFlags & 0x6L) != 0) {
            // Out-of-stock items are never purchasable, whatever the prescription flag says.
            if (!inStock) {
                purchasable = false;
            }
            // The quantity shown in the counter follows the price mode: fractional when the price
            // is hidden, whole otherwise.
            qtyValueTv = priceHidden ? quantityFloatText : quantityIntText;
            // Prescription text wins over the gift-card or unavailable text; for example, an
            // out-of-stock prescription item shows the prescription message.
            hideCounterText = isPrescription
                    ? this.labelHideCounter.getResources().getString(R.string.thisItemNeedPrescription) : unavailableText;
            if ((dirtyFlags & 0x6L) != 0) {
                if (purchasable) {
                    // Bit 0x10 marks a purchasable row and is read right after, when deciding
                    // whether to hide the label.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            qtyValueTv = null;
            hideCounterText = null;
            purchasable = false;
        }

        // the label is hidden for in-stock items that need no prescription and are no gift card
        boolean hideLabel = (dirtyFlags & 0x10L) != 0 ? !isGiftCard : false;
        int hideCounterVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // A row that is not purchasable always keeps the label visible, so the user sees why
            // the counter is blocked.
            if (!purchasable) {
                hideLabel = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideLabel ? 0x100L : 0x80L;
            }
            // GONE removes the label from the layout, so an in-stock, non-prescription,
            // non-gift-card row shows the counter area instead.
            hideCounterVisibility = hideLabel ? View.GONE : View.VISIBLE;
        }
        else {
            hideCounterVisibility = 0;
        }

        // Click listeners are attached only on a full rebind (bit 0x4), which normally happens
        // once from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cartIcon.setOnClickListener(mCallback70);
            this.counterMinus.setOnClickListener(mCallback72);
            this.counterPlus.setOnClickListener(mCallback71);
            this.labelHideCounter.setOnClickListener(mCallback73);
            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback69);
        }
        // Every data-driven view is rewritten together whenever the item changes or a full rebind
        // is requested.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPoints, strLoyalityPoints);
            // The same label list is passed four times with positions 0, 3, 6 and 8, one for each
            // label view.
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label0, iResponseExtensionAttributesLabels, 0 /* position */);
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label3, iResponseExtensionAttributesLabels, 3 /* position */);
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label6, iResponseExtensionAttributesLabels, 6 /* position */);
            com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label8, iResponseExtensionAttributesLabels, 8 /* position */);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelHideCounter, androidx.databinding.adapters.Converters.convertColorToDrawable(hideCounterBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHideCounter, hideCounterText);
            this.labelHideCounter.setTextColor(hideCounterTextColor);
            this.labelHideCounter.setVisibility(hideCounterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, qtyValueTv);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, wishlistDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTv, iResponseExtensionAttributesOfferText);
            // The image URL is the plain concatenation of the URL base and the thumbnail, with no
            // separator added.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productImg, productImgImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceBeforeTv, priceBeforeText);
            this.productPriceBeforeTv.setVisibility(priceBeforeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, priceText);
            this.productPriceTv.setVisibility(priceVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kr.aldawaa.screen.productsList.ProductsActionsClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.kr.aldawaa.models.ProductResponseModel.Item response = mResponse;
        // response != null
        boolean responseJavaLangObjectNull = false;
        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCartClick(callbackArg_0, response);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // response != null
                responseJavaLangObjectNull = (response) != (null);
                if (listenerJavaLangObjectNull) {
                    if(responseJavaLangObjectNull) {
                        // Category and filter are read from the item at click time and passed
                        // before the clicked view.
                        listener.onItemClick(response.getCategory(), response.getFilter(), callbackArg_0, response);
                    }
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.cartCountPlus(callbackArg_0, response);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFavouriteClick(callbackArg_0, response);
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Called for any tap on the hide-counter label, whether it shows the
                    // prescription, gift-card or unavailable text.
                    listener.onPrescriptionClick(callbackArg_0, response);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.cartCountMinus(callbackArg_0, response);
                }
                break;
            }
        }
    }
}
