/*
 * Binds one search result, a SearshAlgoliaResponseModel, and a
 * SearchProductsAdapter.OnClickListener to the views of a product list item. Each setter stores
 * its variable, sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes the flags, clears them, derives texts, colours and visibilities from the model and
 * writes them into the views. Bit 0x1 marks the listener, 0x2 the data and 0x4 a full
 * invalidation; higher bits only record which branch was taken within one pass. Four click
 * wrappers built in the constructor send clicks to _internalCallbackOnClick, which reads the
 * current data and listener at click time.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.SearshAlgoliaResponseModel;
import com.kr.aldawaa.util.BindingUtilsKt;

import java.util.List;

public class ProductsListItemSearchBindingImpl extends ProductsListItemSearchBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id map below is passed to mapBindings.
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 15 to 18 of the 19-slot
        // bindings array; slots 0 to 14 hold the views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_priceBefore_tv, 15);
        sViewsWithIds.put(R.id.cart_count_container, 16);
        sViewsWithIds.put(R.id.counterPlus, 17);
        sViewsWithIds.put(R.id.counterMinus, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductsListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array (slots 0 to 18), which the private constructor
        // casts by index into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductsListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to react to; each cast
        // must match the view type at that slot of the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once it has been mapped into the bindings array.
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
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.offerTv.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceTv.setTag(null);
        this.qtyValue.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // This makes the first executeBindings pass set every view, including the click listeners,
        // which are attached only when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone passes both the 0x4 listener check and the 0x6
            // data check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including branch bits, but executeBindings always clears the whole
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 9 and 2 are accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 9: listener, 2: data
        if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.search.SearchProductsAdapter.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.SearshAlgoliaResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.kr.aldawaa.screen.search.SearchProductsAdapter.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x1, because the listener is read only when a
            // click happens, so this rebind leaves every view as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.kr.aldawaa.models.SearshAlgoliaResponseModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new model re-derives every model-driven view.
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
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a setter
            // that runs during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearshAlgoliaResponseModel data = mData;
        List<SearshAlgoliaResponseModel.Label> dataLabels = null;
        boolean dataIsPrescriptionProduct = false;
        boolean dataHidePrice = false;
        java.lang.String earnedPointsText = null;
        boolean dataTypeIdGiftcard = false;
        int productPriceTvVisibility = 0;
        int labelHideCounterTextColor = 0;
        int labelHideCounterBackgroundColor = 0;
        boolean dataInStockOne = false;
        java.lang.String productPriceText = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataGetOfferText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            int dataIn_stock = 0;
            java.lang.Boolean dataPrescriptionProduct = null;
            SearshAlgoliaResponseModel.Price dataGetPrice = null;
            int dataGetHidePrice = 0;
            java.lang.String dataTypeId = null;
            java.lang.Double dataPoints = null;

            // With null data the defaults stay: in_stock 0, no price, no type and no points, so
            // the points and price texts show 0.0.
            if (data != null) {
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
                // read data.in_stock
                dataIn_stock = data.getIn_stock();
                dataPrescriptionProduct = data.isPrescriptionProduct();
                dataGetPrice = data.getPrice();
                dataGetHidePrice = data.getHidePrice();
                dataTypeId = data.getTypeId();
                // read data.points
                dataPoints = data.getPoints();
                dataLabels = data.getLabels();
                dataName = data.getName();
                dataGetOfferText = data.getOfferText();
            }
            // in_stock is already a primitive int, so boxing and then unboxing it leaves the value
            // unchanged.
            int dataInStock = ViewDataBinding.safeUnbox(Integer.valueOf(dataIn_stock));
            // read safeUnbox(data.isPrescriptionProduct)
            dataIsPrescriptionProduct = ViewDataBinding.safeUnbox(dataPrescriptionProduct);
            // read (data.hidePrice != 0)
            dataHidePrice = dataGetHidePrice != 0;
            // read data.points + earnedPoints.getResources().getString(R.string.loyalty_points)
            earnedPointsText = ViewDataBinding.safeUnbox(dataPoints) + earnedPoints.getResources().getString(R.string.loyalty_points);
            // 0x100000 marks a prescription product and 0x80000 a non-prescription one; only
            // 0x80000 later leads to the unavailable text.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsPrescriptionProduct) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // hidePrice chooses the quantity format: 0x10 requests the full float text and 0x8 the
            // integer text.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataHidePrice) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
            }

            SearshAlgoliaResponseModel.Price.SAR sAR = null;
            if (dataGetPrice != null) {
                // read data.price.SAR
                sAR = dataGetPrice.getSAR();
            }

            // Exact, case-sensitive match; a null typeId counts as not a gift card.
            if (dataTypeId != null) {
                // read data.typeId.equals("giftcard")
                dataTypeIdGiftcard = dataTypeId.equals("giftcard");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTypeIdGiftcard) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Only for non-prescription products, 0x1000 or 0x800 records whether the item is a
            // gift card.
            if ((dirtyFlags & 0x80000L) != 0) {
                if(dataTypeIdGiftcard) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // in_stock counts as in stock only when it is exactly 1; for example, 5 becomes "5",
            // which is not equal to "1".
            java.lang.String dataInStockText = String.valueOf(dataInStock);
            // read (data.hidePrice != 0) ? View.INVISIBLE : View.VISIBLE
            productPriceTvVisibility = dataHidePrice ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // Gift cards get white text on darkBlue; every other item gets black text on gray_bg.
            labelHideCounterTextColor = getColorFromResource(labelHideCounter, dataTypeIdGiftcard ? R.color.white : R.color.black);
            labelHideCounterBackgroundColor = dataTypeIdGiftcard ? getColorFromResource(labelHideCounter, R.color.darkBlue)
                    : getColorFromResource(labelHideCounter, R.color.gray_bg);
            // read sAR.defaultPrice
            java.lang.Double sARDefaultPrice = sAR != null ? sAR.getDefaultPrice() : null;
            if (dataInStockText != null) {
                dataInStockOne = dataInStockText.equals("1");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(dataInStockOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read Double.toString(safeUnbox(sAR.defaultPrice)) + space + currency
            java.lang.String productPriceWithSpace = Double.toString(ViewDataBinding.safeUnbox(sARDefaultPrice))
                    + productPriceTv.getResources().getString(R.string.space);
            productPriceText = productPriceWithSpace + productPriceTv.getResources().getString(R.string.currency);
        }
        boolean inStockWithoutPrescription = false;
        // 0x4000 is set only when in_stock equals 1.
        if ((dirtyFlags & 0x4000L) != 0) {
            inStockWithoutPrescription = !dataIsPrescriptionProduct;
        }
        java.lang.String unavailableText = null;
        // 0x80000 is set only for non-prescription products, so unavailableText stays null for
        // prescription ones.
        if ((dirtyFlags & 0x80000L) != 0) {
            unavailableText = labelHideCounter.getResources()
                    .getString(dataTypeIdGiftcard ? R.string.addYourGiftCard : R.string.thisItemNotAvailible);
        }
        java.lang.String quantityIntText = null;
        java.lang.String quantityText = null;
        // 0x18 covers both quantity formats, and quantity is read only inside this block.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.Float dataQuantity = null;
            if (data != null) {
                // read data.quantity
                dataQuantity = data.getQuantity();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // The quantity is cut to an integer: 2.7f gives "2", and null gives "0".
                quantityIntText = String.valueOf(dataQuantity != null ? dataQuantity.intValue() : 0);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // With the price hidden, the float is shown in full: 2.0f gives "2.0", and null
                // unboxes to "0.0".
                quantityText = String.valueOf(ViewDataBinding.safeUnbox(dataQuantity));
            }
        }
        java.lang.String qtyValueText = null;
        java.lang.String labelHideCounterText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            qtyValueText = dataHidePrice ? quantityText : quantityIntText;
            inStockWithoutPrescription = dataInStockOne && inStockWithoutPrescription;
            // The prescription message takes precedence; otherwise the text is the gift-card or
            // not-available message chosen above.
            labelHideCounterText = dataIsPrescriptionProduct
                    ? labelHideCounter.getResources().getString(R.string.thisItemNeedPrescription) : unavailableText;
            if(inStockWithoutPrescription) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            // Without a data change this flag stays false, but none of the blocks that read it run
            // either.
            inStockWithoutPrescription = false;
        }
        boolean hideLabelCounter = false;
        // 0x100 is set only when the item is in stock and needs no prescription.
        if ((dirtyFlags & 0x100L) != 0) {
            hideLabelCounter = !dataTypeIdGiftcard;
        }
        int labelHideCounterVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // the label is hidden only for an in-stock, non-prescription, non-gift-card product
            hideLabelCounter = inStockWithoutPrescription && hideLabelCounter;
            if(hideLabelCounter) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // Example: in_stock 1, no prescription and typeId "simple" gives GONE; the same item
            // with typeId "giftcard" stays VISIBLE with the add-gift-card text on darkBlue.
            labelHideCounterVisibility = hideLabelCounter ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full invalidation; setting new data does not attach
        // them again.
        if ((dirtyFlags & 0x4L) != 0) {
            // APIs
            this.cartIcon.setOnClickListener(mCallback27);
            this.labelHideCounter.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // APIs
            TextViewBindingAdapter.setText(this.earnedPoints, earnedPointsText);
            // The same labels list is passed with indices 0, 3, 6 and 8, one for each label view.
            BindingUtilsKt.labelsOptimizeSearch(this.label0, dataLabels, 0);
            BindingUtilsKt.labelsOptimizeSearch(this.label3, dataLabels, 3);
            BindingUtilsKt.labelsOptimizeSearch(this.label6, dataLabels, 6);
            BindingUtilsKt.labelsOptimizeSearch(this.label8, dataLabels, 8);
            // The resolved colour int is wrapped in a drawable because setBackground takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.labelHideCounter, Converters.convertColorToDrawable(labelHideCounterBackgroundColor));
            TextViewBindingAdapter.setText(this.labelHideCounter, labelHideCounterText);
            this.labelHideCounter.setTextColor(labelHideCounterTextColor);
            this.labelHideCounter.setVisibility(labelHideCounterVisibility);
            TextViewBindingAdapter.setText(this.offerTv, dataGetOfferText);
            BindingUtilsKt.bindImage(this.productImg, dataImageUrl);
            TextViewBindingAdapter.setText(this.productNameTv, dataName);
            this.productPriceTv.setVisibility(productPriceTvVisibility);
            TextViewBindingAdapter.setText(this.productPriceTv, productPriceText);
            TextViewBindingAdapter.setText(this.qtyValue, qtyValueText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kr.aldawaa.models.SearshAlgoliaResponseModel data = mData;
        // data may be null and is passed to the listener unchanged.
        com.kr.aldawaa.screen.search.SearchProductsAdapter.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // An unknown source id does nothing, and when no listener is set every click is ignored.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCartClick(data);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPrescriptionClick(data);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(data);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLikeClick(data);
                }
                break;
            }
        }
    }
}
