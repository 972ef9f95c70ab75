/*
 * Binds one gift product to a card row and sends the row's three clicks to an item listener.
 * Setting the product or the listener sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads every product field once, works out
 * texts, colours, a drawable and visibilities, and writes them to the views. Clicks on the product
 * area, like button and cart icon go through numbered callbacks to _internalCallbackOnClick, which
 * reads the current listener and product at click time. The views come from a 20-slot array in the
 * constructor and are never replaced.
 */
package com.kr.aldawaa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.LandingScreenResponseModel;
import com.kr.aldawaa.screen.gifts.GiftProductsAdapter;
import com.kr.aldawaa.util.BindingUtilsKt;

import java.util.List;

/**
 * Implements the callback listener so each click wrapper can call back into this binding with its
 * source id.
 */
public class GiftProductItemBindingImpl extends GiftProductItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into fixed slots 17, 18 and 19 of
        // the bindings array, and the superclass constructor reads them back at those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_count_container, 17);
        sViewsWithIds.put(R.id.counterPlus, 18);
        sViewsWithIds.put(R.id.counterMinus, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout productLayout;
    @NonNull
    private final android.widget.TextView quantityView;
    @NonNull
    private final android.widget.ImageView likeButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each of the three click wrappers holds this binding and a source id: 3 for the cart icon, 1
     * for the product layout and 2 for the like button. They are created once and attached on the
     * first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the layout's views into a 20-slot array and hands it to the private constructor.
     */
    public GiftProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GiftProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange never has anything to watch. The
        // array indices here must match the slots that mapBindings filled.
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
        // The tags on bound views are cleared once their slots have been read from the array.
        this.cartIcon.setTag(null);
        this.earnedPoints.setTag(null);
        this.label0.setTag(null);
        this.label3.setTag(null);
        this.label6.setTag(null);
        this.label8.setTag(null);
        this.labelHideCounter.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.productLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.productLayout.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[10];
        this.quantityView.setTag(null);
        this.likeButton = (android.widget.ImageView) bindings[3];
        this.likeButton.setTag(null);
        this.offerTv.setTag(null);
        this.priceBefore.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceTv.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        // The wrappers must exist before invalidateAll, because the first bind attaches them to
        // the views.
        mCallback1 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind due, so the first executeBindings fills all views and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in, because 0x4 already counts as
     * "everything" in executeBindings and covers any pending product or listener bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a change has not yet been written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the product and id 8 is the listener. Any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.kr.aldawaa.models.LandingScreenResponseModel.Product) variable);
        }
        else if (8 == variableId) {
            setItemListener((com.kr.aldawaa.screen.gifts.GiftProductsAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set under the lock, so the next executeBindings that
     * sees the bit also sees the new product.
     */
    @Override
    public void setData(@Nullable com.kr.aldawaa.models.LandingScreenResponseModel.Product Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask that updates views. The listener only matters when a click is
     * handled, and it is read fresh at that point.
     */
    @Override
    public void setItemListener(@Nullable com.kr.aldawaa.screen.gifts.GiftProductsAdapter.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered for this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two stages: first it computes every view value from the product, then it writes
     * them, with dirty bits guarding each group so unchanged groups are skipped. The masks are 0x1
     * for the product, 0x2 for the listener and 0x4 for a full rebind, so 0x5 means the
     * product-driven part must be redone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called while binding runs
        // leaves fresh bits and a new rebind request, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandingScreenResponseModel.Product data = mData;
        Boolean dataInStoke = null;
        String dataPriceBefore = null;
        Float dataQuantity = null;
        String dataProductType = null;
        String dataPriceAfter = null;
        Boolean dataIsPrescription = null;
        String dataImage = null;
        Boolean dataIsWishlistProduct = null;
        String dataLoyaltyPoints = null;
        List<LandingScreenResponseModel.Labels> dataLabels = null;
        String dataName = null;
        String dataOfferText = null;
        boolean safeUnboxDataInStoke = false;
        float safeUnboxDataQuantity = 0f;
        boolean safeUnboxDataIsPrescription = false;
        boolean safeUnboxDataIsWishlistProduct = false;
        boolean productTypeEqualsGiftcard = false;
        boolean dataPriceAfterEqualsDataPriceBefore = false;
        String dataPriceBeforeSpace = null;
        String dataPriceAfterSpace = null;
        String dataLoyaltyPointsSpace = null;
        String priceBeforeText = null;
        String quantityText = null;
        String priceAfterText = null;
        String earnedPointsText = null;
        Drawable likeDrawable = null;
        int labelHideCounterTextColor = 0;
        int labelHideCounterBackgroundColor = 0;
        int priceBeforeVisibility = 0;
        String labelHideCounterText = null;
        boolean notPrescription = false;
        boolean inStokeAndNotPrescription = false;
        boolean notGiftcard = false;
        boolean hideCounterGone = false;
        int labelHideCounterVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null product every read stays null, and the unboxed flags below fall back
                // to false and 0.
                if (data != null) {
                    // read data.inStoke
                    dataInStoke = data.getInStoke();
                    // read data.priceBefore
                    dataPriceBefore = data.getPriceBefore();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.productType
                    dataProductType = data.getProductType();
                    // read data.priceAfter
                    dataPriceAfter = data.getPriceAfter();
                    // read data.isPrescription()
                    dataIsPrescription = data.isPrescription();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.isWishlistProduct()
                    dataIsWishlistProduct = data.isWishlistProduct();
                    // read data.loyaltyPoints
                    dataLoyaltyPoints = data.getLoyaltyPoints();
                    // read data.labels
                    dataLabels = data.getLabels();
                    // read data.name
                    dataName = data.getName();
                    // read data.offerText
                    dataOfferText = data.getOfferText();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.inStoke)
                safeUnboxDataInStoke = ViewDataBinding.safeUnbox(dataInStoke);
                // read (data.priceBefore) + (priceBefore.getResources().getString(R.string.space))
                dataPriceBeforeSpace = (dataPriceBefore) + (priceBefore.getResources().getString(R.string.space));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.quantity)
                safeUnboxDataQuantity = ViewDataBinding.safeUnbox(dataQuantity);
                // read (data.priceAfter) + (productPriceTv.getResources().getString(R.string.space))
                dataPriceAfterSpace = (dataPriceAfter) + (productPriceTv.getResources().getString(R.string.space));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isPrescription())
                safeUnboxDataIsPrescription = ViewDataBinding.safeUnbox(dataIsPrescription);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isWishlistProduct())
                safeUnboxDataIsWishlistProduct = ViewDataBinding.safeUnbox(dataIsWishlistProduct);
                // read (data.loyaltyPoints) + (earnedPoints.getResources().getString(R.string.space))
                dataLoyaltyPointsSpace = (dataLoyaltyPoints) + (earnedPoints.getResources().getString(R.string.space));
            // The bits set here record which side of each condition was taken, for example 0x10000
            // for in stock and 0x20000 for not on prescription. They live only in this pass and
            // steer the later blocks.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxDataInStoke) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxDataIsPrescription) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxDataIsWishlistProduct) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // A null product type counts as not a gift card.
            if (dataProductType != null) {
                // read data.productType.equals("giftcard")
                productTypeEqualsGiftcard = dataProductType.equals("giftcard");
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(productTypeEqualsGiftcard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productTypeEqualsGiftcard) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // A null priceAfter leaves the two prices counted as different, so the old price stays
            // visible.
            if (dataPriceAfter != null) {
                // read data.priceAfter.equals(data.priceBefore)
                dataPriceAfterEqualsDataPriceBefore = dataPriceAfter.equals(dataPriceBefore);
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPriceAfterEqualsDataPriceBefore) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ((data.priceBefore) + (space)) + (priceBefore.getResources().getString(R.string.currency))
                priceBeforeText = (dataPriceBeforeSpace) + (priceBefore.getResources().getString(R.string.currency));
                // read String.valueOf(data.quantity)
                quantityText = String.valueOf(safeUnboxDataQuantity);
                // read ((data.priceAfter) + (space)) + (productPriceTv.getResources().getString(R.string.currency))
                priceAfterText = (dataPriceAfterSpace) + (productPriceTv.getResources().getString(R.string.currency));
                // read AppCompatResources.getDrawable(likeButton.getContext(), data.isWishlistProduct() ? R.drawable.ic_like : R.drawable.ic_dislike)
                likeDrawable = AppCompatResources.getDrawable(likeButton.getContext(), safeUnboxDataIsWishlistProduct ? R.drawable.ic_like : R.drawable.ic_dislike);
                // read ((data.loyaltyPoints) + (space)) + (earnedPoints.getResources().getString(R.string.loyaltyPoints))
                earnedPointsText = (dataLoyaltyPointsSpace) + (earnedPoints.getResources().getString(R.string.loyaltyPoints));
                // Both colours depend only on the gift-card flag: white on darkBlue for a gift
                // card, black on gray_bg otherwise.
                labelHideCounterTextColor = getColorFromResource(labelHideCounter, productTypeEqualsGiftcard ? R.color.white : R.color.black);
                labelHideCounterBackgroundColor = getColorFromResource(labelHideCounter, productTypeEqualsGiftcard ? R.color.darkBlue : R.color.gray_bg);
                // INVISIBLE hides an unchanged old price but keeps its space in the layout.
                // Example: priceAfter "50" with priceBefore "50" gives INVISIBLE, while "40" with
                // "50" gives VISIBLE.
                priceBeforeVisibility = dataPriceAfterEqualsDataPriceBefore ? View.INVISIBLE : View.VISIBLE;
        }
        // Chooses the text for products not on prescription: the gift-card prompt for a gift card,
        // otherwise the not-available message.
        if ((dirtyFlags & 0x20000L) != 0) {
            if(productTypeEqualsGiftcard) {
                    labelHideCounterText = labelHideCounter.getResources().getString(R.string.addYourGiftCard);
            }
            else {
                    labelHideCounterText = labelHideCounter.getResources().getString(R.string.thisItemNotAvailible);
            }
        }
        // notPrescription is only computed for an in-stock product. Otherwise it stays false,
        // which is all the next expression needs.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !(data.isPrescription())
                notPrescription = !safeUnboxDataIsPrescription;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read (data.inStoke) ? (!(data.isPrescription())) : (false)
                inStokeAndNotPrescription = ((safeUnboxDataInStoke) ? (notPrescription) : (false));
            // A prescription product always gets the prescription message, whatever its type or
            // stock, because this assignment overrides the earlier choice.
            if(safeUnboxDataIsPrescription) {
                    labelHideCounterText = labelHideCounter.getResources().getString(R.string.thisItemNeedPrescription);
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inStokeAndNotPrescription) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // read !(data.productType.equals("giftcard"))
                notGiftcard = !productTypeEqualsGiftcard;
        }
        // The counter label is GONE only for an in-stock, non-prescription product that is not a
        // gift card. An in-stock gift card keeps the label visible with the add-gift-card prompt
        // in white on darkBlue. An out-of-stock ordinary product shows the not-available message
        // in black on gray_bg.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ((data.inStoke) ? (!(data.isPrescription())) : (false)) ? (!(data.productType.equals("giftcard"))) : (false)
                hideCounterGone = ((inStokeAndNotPrescription) ? (notGiftcard) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(hideCounterGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                labelHideCounterVisibility = ((hideCounterGone) ? (View.GONE) : (View.VISIBLE));
        }
        // Click listeners are attached only on a full rebind. They never need attaching again,
        // because they look up the item listener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cartIcon.setOnClickListener(mCallback3);
            this.productLayout.setOnClickListener(mCallback1);
            this.likeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.earnedPoints, earnedPointsText);
            // Each label view receives the same label list with its own index: 0, 3, 6 or 8.
            BindingUtilsKt.labelsOptimize(this.label0, dataLabels,0);
            BindingUtilsKt.labelsOptimize(this.label3, dataLabels,3);
            BindingUtilsKt.labelsOptimize(this.label6, dataLabels,6);
            BindingUtilsKt.labelsOptimize(this.label8, dataLabels,8);
            ViewBindingAdapter.setBackground(this.labelHideCounter, Converters.convertColorToDrawable(labelHideCounterBackgroundColor));
            TextViewBindingAdapter.setText(this.labelHideCounter, labelHideCounterText);
            this.labelHideCounter.setTextColor(labelHideCounterTextColor);
            this.labelHideCounter.setVisibility(labelHideCounterVisibility);
            // The quantity is shown as a float string, so a quantity of 2 appears as 2.0, and a
            // null product shows 0.0.
            TextViewBindingAdapter.setText(this.quantityView, quantityText);
            ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeDrawable);
            TextViewBindingAdapter.setText(this.offerTv, dataOfferText);
            TextViewBindingAdapter.setText(this.priceBefore, priceBeforeText);
            this.priceBefore.setVisibility(priceBeforeVisibility);
            BindingUtilsKt.bindImage(this.productImg, dataImage);
            TextViewBindingAdapter.setText(this.productNameTv, dataName);
            TextViewBindingAdapter.setText(this.productPriceTv, priceAfterText);
            // textView15 uses the old price's visibility, so both appear and hide together.
            this.textView15.setVisibility(priceBeforeVisibility);
        }
    }
    /**
     * Reads the listener and product at click time and dispatches by source id. A null listener
     * makes the click do nothing, and a null product is passed to the listener as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener
        GiftProductsAdapter.OnClickListener itemListener = mItemListener;
        // data
        LandingScreenResponseModel.Product data = mData;

        switch(sourceId) {
            case 3: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // itemListener.onCartClick(data)
                if (itemListenerJavaLangObjectNull) {
                    itemListener.onCartClick(data);
                }
                break;
            }
            case 1: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // itemListener.onClick(data)
                if (itemListenerJavaLangObjectNull) {
                    itemListener.onClick(data);
                }
                break;
            }
            case 2: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // itemListener.onLikeClick(data)
                if (itemListenerJavaLangObjectNull) {
                    itemListener.onLikeClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
