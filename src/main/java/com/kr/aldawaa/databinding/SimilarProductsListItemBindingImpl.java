/*
 * Binds one similar-product card. The setters store a listener or a product item, mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, derives texts,
 * colours, a drawable and visibilities from the item, and pushes them into the views the base
 * class holds. Six click listeners, each built with a source id, send taps back through
 * _internalCallbackOnClick, which reads the current listener and item at tap time and calls the
 * matching listener method. The low bits 0x1, 0x2 and 0x4 mean listener set, item set and full
 * invalidation; higher bits are set inside executeBindings to record which branch a derived value
 * took.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;
import com.kr.aldawaa.util.BindingUtilsKt;

/**
 * Implements the callback Listener interface so the six OnClickListener objects built in the
 * constructor can call _internalCallbackOnClick with their source id.
 */
public class SimilarProductsListItemBindingImpl extends SimilarProductsListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the cart count container is registered by id, at slot 18 of the bindings array; it
        // is handed to the base class but is neither retagged in the constructor nor updated in
        // executeBindings.
        sViewsWithIds.put(R.id.cart_count_container, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    /**
     * Quantity text view at slot 11; the base class has no field for it, so it is kept here and
     * receives quantityText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Favourite icon: gets the like or dislike drawable and the favourite click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCartCallback;
    @NonNull
    private final android.view.View.OnClickListener mPrescriptionCallback;
    @NonNull
    private final android.view.View.OnClickListener mItemCallback;
    @NonNull
    private final android.view.View.OnClickListener mCounterPlusCallback;
    @NonNull
    private final android.view.View.OnClickListener mFavouriteCallback;
    @NonNull
    private final android.view.View.OnClickListener mCounterMinusCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SimilarProductsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of view slots; mapBindings fills bindings[0] through bindings[18] from
        // the tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SimilarProductsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle and returns false.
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
        // Clears the tag each bound view carried so that mapBindings could find it, leaving the
        // view tag free after binding.
        this.cartIcon.setTag(null);
        this.counterMinus.setTag(null);
        this.counterPlus.setTag(null);
        this.earnedPoints.setTag(null);
        this.label0.setTag(null);
        this.label3.setTag(null);
        this.label6.setTag(null);
        this.label8.setTag(null);
        this.labelHideCounter.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.offerTv.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceBeforeTv.setTag(null);
        this.productPriceTv.setTag(null);
        // Attaches this binding to the root view so the data binding library can later return it
        // for that view.
        setRootTag(root);
        // listeners
        mCartCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        // Together with the neighbouring lines, assigns source ids 1 item, 2 favourite, 3 cart, 4
        // plus, 5 minus and 6 the overlay label; each id must match a case in
        // _internalCallbackOnClick.
        mPrescriptionCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 6);
        mItemCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCounterPlusCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 4);
        mFavouriteCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCounterMinusCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 5);
        // Sets the full-refresh bit so the first executeBindings attaches all listeners and binds
        // item data, even while mResponse is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes both the listener check (0x4) and the
                // data check (0x6) in executeBindings, so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 17 are the same ids these setters pass to notifyPropertyChanged; any other id
        // returns false so a generic caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.productsList.ProductsActionsClickListener) variable);
        }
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
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 is not tested in executeBindings: the click handlers read mListener at tap time,
            // so a new listener takes effect without any view being rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.ProductResponseModel.Item Response) {
        this.mResponse = Response;
        synchronized(this) {
            // 0x2 falls under the 0x6 mask, so every derived value is recomputed from the new item
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Takes and clears the flags under the same lock the setters use, so a setter that
            // runs while binding is under way marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
        com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
        boolean isPrescription = false;
        boolean hidePriceSet = false;
        boolean inStock = false;
        java.lang.String offerText = null;
        java.lang.String name = null;
        java.lang.String imageUrl = null;
        int hideCounterBackgroundColor = 0;
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Labels> labels = null;
        boolean isGiftCard = false;
        android.graphics.drawable.Drawable favouriteDrawable = null;
        java.lang.String earnedPointsText = null;
        int hideCounterTextColor = 0;
        java.lang.String priceAfterText = null;
        int priceBeforeVisibility = 0;
        java.lang.String priceBeforeText = null;

        // Item changed or full invalidation; with a null item every read stays null, false or
        // zero, so the views get empty text and the non-gift-card, not-in-stock branches.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String typeId = null;
            com.kr.aldawaa.models.ProductResponseModel.Item.ExtensionAttributes extensionAttributes = null;
            if (Response != null) {
                // read response.type_id
                typeId = Response.getTypeId();
                // read response.extension_attributes
                extensionAttributes = Response.getExtensionAttributes();
                // read response.name
                name = Response.getName();
            }

            if (typeId != null) {
                // read response.type_id.equals("giftcard")
                isGiftCard = typeId.equals("giftcard");
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isGiftCard ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isGiftCard) {
                        dirtyFlags |= 0x10000L | 0x400000L;
                } else {
                        dirtyFlags |= 0x8000L | 0x200000L;
                }
            }

            java.lang.Double priceAfter = null;
            java.lang.Boolean prescription = null;
            int hidePrice = 0;
            java.lang.Boolean inStockValue = null;
            java.lang.Boolean wishlistProduct = null;
            java.lang.String thumbnail = null;
            java.lang.String loyaltyPoints = null;
            java.lang.String urlBase = null;
            java.lang.Double priceBefore = null;
            if (extensionAttributes != null) {
                // read response.extension_attributes.labels
                labels = extensionAttributes.getLabels();
                // read response.extension_attributes.thumbnail
                thumbnail = extensionAttributes.getThumbnail();
                // read response.extension_attributes.loyalty_points
                loyaltyPoints = extensionAttributes.getLoyaltyPoints();
                // read response.extension_attributes.base_url
                urlBase = extensionAttributes.getUrlBase();
                // read response.extension_attributes.price_before
                priceBefore = extensionAttributes.getPriceBefore();
                // read response.extension_attributes.price_after
                priceAfter = extensionAttributes.getPriceAfter();
                // read response.extension_attributes.is_prescription
                prescription = extensionAttributes.isPrescription();
                // read response.extension_attributes.hidePrice
                hidePrice = extensionAttributes.getHidePrice();
                // read response.extension_attributes.inStock
                inStockValue = extensionAttributes.getInStock();
                // read response.extension_attributes.wishlistProduct
                wishlistProduct = extensionAttributes.isWishlistProduct();
                // read response.extension_attributes.offer_text
                offerText = extensionAttributes.getOfferText();
            }

            // Gift cards get a dark blue label with white text; any other item gets a gray
            // background with black text.
            hideCounterBackgroundColor = getColorFromResource(this.labelHideCounter, isGiftCard ? R.color.darkBlue : R.color.gray_bg);
            hideCounterTextColor = isGiftCard ? getColorFromResource(this.labelHideCounter, R.color.white) : getColorFromResource(this.labelHideCounter, R.color.black);
            // Appends the localized loyalty_points string directly to the points value, with no
            // separator added here.
            earnedPointsText = loyaltyPoints + this.earnedPoints.getResources().getString(R.string.loyalty_points);
            // Plain concatenation: no separator is inserted between the base URL and the thumbnail
            // path.
            imageUrl = urlBase + thumbnail;
            // safeUnbox turns a null price into 0.0, so a missing price is formatted as "0.0".
            double priceBeforeValue = androidx.databinding.ViewDataBinding.safeUnbox(priceBefore);
            double priceAfterValue = androidx.databinding.ViewDataBinding.safeUnbox(priceAfter);
            isPrescription = androidx.databinding.ViewDataBinding.safeUnbox(prescription);
            // Any nonzero hidePrice switches the quantity shown in the counter to its decimal
            // form.
            hidePriceSet = hidePrice != 0;
            inStock = androidx.databinding.ViewDataBinding.safeUnbox(inStockValue);
            boolean isWishlisted = androidx.databinding.ViewDataBinding.safeUnbox(wishlistProduct);

            // 0x80000 marks a non-prescription item; it later enables building the gift-card or
            // not-available text.
            if((dirtyFlags & 0x6L) != 0) {
                if(isPrescription) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // Exactly one of 0x20000 and 0x40000 is set, so the quantity block below runs whenever
            // item data is rebound and yields one of the two formats.
            if((dirtyFlags & 0x6L) != 0) {
                if(hidePriceSet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // 0x100 marks an in-stock item; it gates computing notPrescription below, which stays
            // false when out of stock.
            if((dirtyFlags & 0x6L) != 0) {
                if(inStock) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read Double.toString(response.extension_attributes.price_before)
            java.lang.String priceBeforeString = Double.toString(priceBeforeValue);
            // read Double.toString(response.extension_attributes.price_after)
            java.lang.String priceAfterString = Double.toString(priceAfterValue);
            boolean notWishlisted = !isWishlisted;
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notWishlisted ? 0x400L : 0x200L;
            }
            java.lang.String priceBeforeWithSpace = priceBeforeString + this.productPriceBeforeTv.getResources().getString(R.string.space);
            java.lang.String priceAfterWithSpace = priceAfterString + this.productPriceTv.getResources().getString(R.string.space);
            // Not wishlisted shows ic_dislike and wishlisted shows ic_like; a null wishlistProduct
            // counts as not wishlisted.
            favouriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), notWishlisted ? R.drawable.ic_dislike : R.drawable.ic_like);
            // Compares the formatted strings: 25.0 and 25.0 both give "25.0" and count as the same
            // price, while 25.0 against 20.0 do not.
            boolean samePrice = (priceAfterString != null) ? priceAfterString.equals(priceBeforeString) : false;

            if((dirtyFlags & 0x6L) != 0) {
                if(samePrice) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (price_before + space) + (resources.getString(R.string.currency))
            priceBeforeText = priceBeforeWithSpace + this.productPriceBeforeTv.getResources().getString(R.string.currency);
            // read (price_after + space) + (resources.getString(R.string.currency))
            priceAfterText = priceAfterWithSpace + this.productPriceTv.getResources().getString(R.string.currency);
            // the old price is hidden when it matches the current price
            priceBeforeVisibility = samePrice ? View.INVISIBLE : View.VISIBLE;
        }

        java.lang.String unavailableText = null;
        // Computed only for non-prescription items; prescription items get their own text at the
        // hideCounterText step.
        if ((dirtyFlags & 0x80000L) != 0) {
            android.content.res.Resources resources = this.labelHideCounter.getResources();
            unavailableText = isGiftCard ? resources.getString(R.string.addYourGiftCard) : resources.getString(R.string.thisItemNotAvailible);
        }

        java.lang.String wholeQuantityText = null;
        java.lang.String decimalQuantityText = null;
        if ((dirtyFlags & 0x60000L) != 0) {
            java.lang.Float quantity = null;
            if (Response != null) {
                // read response.quantity
                quantity = Response.getQuantity();
            }
            // The whole form truncates: a quantity of 2.5 shows "2" and a null quantity shows "0";
            // the decimal form shows "2.5", or "0.0" for null.
            wholeQuantityText = ((dirtyFlags & 0x20000L) != 0) ? java.lang.String.valueOf(quantity != null ? quantity.intValue() : 0) : null;
            decimalQuantityText = ((dirtyFlags & 0x40000L) != 0) ? java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(quantity)) : null;
        }

        boolean notPrescription = false;
        if ((dirtyFlags & 0x100L) != 0) {
            notPrescription = !isPrescription;
        }
        java.lang.String quantityText = null;
        java.lang.String hideCounterText = null;
        boolean counterAvailable = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // The counter is usable only when the item is in stock and not prescription-only;
            // notPrescription stays false when out of stock, so this works as a plain AND.
            counterAvailable = inStock ? notPrescription : false;
            quantityText = hidePriceSet ? decimalQuantityText : wholeQuantityText;
            // Prescription text takes priority; otherwise the gift-card or not-available text
            // built above is used.
            hideCounterText = isPrescription ? this.labelHideCounter.getResources().getString(R.string.thisItemNeedPrescription) : unavailableText;
            if(counterAvailable) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        }

        boolean notGiftCard = false;
        if ((dirtyFlags & 0x40L) != 0) {
            notGiftCard = !isGiftCard;
        }
        int hideCounterVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The overlay label is hidden only for an in-stock, non-prescription, non-gift-card
            // item. An in-stock gift card keeps it visible with the add-gift-card text on dark
            // blue, and an out-of-stock normal item shows the not-available text on gray.
            // INVISIBLE keeps the label's space in the layout.
            boolean hideLabel = counterAvailable ? notGiftCard : false;
            dirtyFlags |= hideLabel ? 0x4000L : 0x2000L;
            hideCounterVisibility = hideLabel ? View.INVISIBLE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on full invalidation; they need no update later because
            // each one reads the current listener and item when clicked.
            cartIcon.setOnClickListener(mCartCallback);
            counterMinus.setOnClickListener(mCounterMinusCallback);
            counterPlus.setOnClickListener(mCounterPlusCallback);
            labelHideCounter.setOnClickListener(mPrescriptionCallback);
            itemLayout.setOnClickListener(mItemCallback);
            mboundView3.setOnClickListener(mFavouriteCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPoints, earnedPointsText);
            // labelsOptimize gets the whole labels list with a slot index of 0, 3, 6 or 8, one per
            // label view.
            BindingUtilsKt.labelsOptimize(this.label0, labels, 0);
            BindingUtilsKt.labelsOptimize(this.label3, labels, 3);
            BindingUtilsKt.labelsOptimize(this.label6, labels, 6);
            BindingUtilsKt.labelsOptimize(this.label8, labels, 8);
            // The resolved colour int is wrapped in a ColorDrawable before being set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelHideCounter, androidx.databinding.adapters.Converters.convertColorToDrawable(hideCounterBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHideCounter, hideCounterText);
            this.labelHideCounter.setTextColor(hideCounterTextColor);
            this.labelHideCounter.setVisibility(hideCounterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, quantityText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, favouriteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTv, offerText);
            BindingUtilsKt.bindImage(this.productImg, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceBeforeTv, priceBeforeText);
            // INVISIBLE when both prices format the same, so the old price never shows equal to
            // the current one.
            this.productPriceBeforeTv.setVisibility(priceBeforeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, priceAfterText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on click with the source id given in the constructor; each case copies mListener
        // and mResponse into locals first, so a setter running meanwhile cannot swap them between
        // the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
                // listener
                com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;
                // response != null
                boolean ResponseJavaLangObjectNull = false;

                ListenerJavaLangObjectNull = (Listener) != (null);
                if(ListenerJavaLangObjectNull) {


                    ResponseJavaLangObjectNull = (Response) != (null);
                    if(ResponseJavaLangObjectNull) {


                        // Only the item click also needs a non-null item, since it reads category
                        // and filter from it; the other cases pass the item on even when it is
                        // null.
                        Listener.onItemClick(Response.getCategory(), Response.getFilter(), callbackArg_0, Response);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
                // listener
                com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if(ListenerJavaLangObjectNull) {


                    Listener.onFavouriteClick(callbackArg_0, Response);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
                // listener
                com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if(ListenerJavaLangObjectNull) {


                    Listener.onCartClick(callbackArg_0, Response);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
                // listener
                com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if(ListenerJavaLangObjectNull) {


                    Listener.cartCountPlus(callbackArg_0, Response);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
                // listener
                com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if(ListenerJavaLangObjectNull) {


                    Listener.cartCountMinus(callbackArg_0, Response);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.ProductResponseModel.Item Response = mResponse;
                // listener
                com.kr.aldawaa.screen.productsList.ProductsActionsClickListener Listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if(ListenerJavaLangObjectNull) {


                    // Tapping the overlay label reports a prescription click whichever text it
                    // shows, including the gift-card and not-available texts.
                    Listener.onPrescriptionClick(callbackArg_0, Response);
                }
                break;
            }
        }
    }
}
