/*
 * Fills one product row from a ProductResponseModel.Item and forwards clicks on the wishlist icon
 * to a ProductsActionsClickListener. setResponse and setListener store their value, set a dirty
 * bit and request a rebind. executeBindings then reads the item's name and extension attributes
 * and sets text, images, labels and visibility in one pass. Whether the old price shows depends on
 * comparing the two prices as text and on hidePrice, tracked in derived bits 0x8 to 0x400. No
 * LiveData is observed, so the views change only when a variable is set again or everything is
 * invalidated.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ProductAdapterItemBindingImpl extends ProductAdapterItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings fills 12 slots, one per tagged view. Index 2 is the wishlist ImageView; the base
     * class has no field for it, so it is kept here as mboundView2.
     */
    public ProductAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the row watches no LiveData. The index order maps slots to
        // fields; for example, slot 0 is the row's ConstraintLayout, stored as view, and slot 6 is
        // the current price text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.earnedPoints.setTag(null);
        this.label0.setTag(null);
        this.label3.setTag(null);
        this.label6.setTag(null);
        this.label8.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.offerTv.setTag(null);
        this.productImg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceBeforeTv.setTag(null);
        this.productPriceTv.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // The click callback already exists at this point, so the first pass, which carries bit
        // 0x4, can attach it to the wishlist icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener, and it also passes the
                // 0x6 test, so every view is refilled.
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 17 are the listener and response variables, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids of listener and response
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
        // Bit 0x1 marks the listener, but executeBindings tests only the masks 0x6 and 0x4, so a
        // new listener changes no view. The next click reads mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.ProductResponseModel.Item Response) {
        // Bit 0x2 passes the 0x6 test, so a new item refills every view of the row on the next
        // pass.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no observable slots exist; any change report returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during the pass sets
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.kr.aldawaa.models.LandingScreenResponseModel.Labels> responseExtensionAttributesLabels = null;
        java.lang.String responseExtensionAttributesOfferText = null;
        android.graphics.drawable.Drawable wishlistDrawable = null;
        java.lang.String responseGetName = null;
        java.lang.String responseExtensionAttributesUrlBaseResponseExtensionAttributesThumbnail = null;
        com.kr.aldawaa.screen.productsList.ProductsActionsClickListener listener = mListener;
        int productPriceTvVisibility = 0;
        com.kr.aldawaa.models.ProductResponseModel.Item response = mResponse;
        java.lang.String responseExtensionAttributesLoyaltyPoints = null;
        com.kr.aldawaa.models.ProductResponseModel.Item.ExtensionAttributes responseGetExtensionAttributes = null;
        java.lang.String earnedPointsText = null;
        int responseExtensionAttributesHidePrice = 0;
        java.lang.String responseExtensionAttributesThumbnail = null;
        java.lang.String responseExtensionAttributesUrlBase = null;
        java.lang.Double responseExtensionAttributesPriceBefore = null;
        java.lang.Double responseExtensionAttributesPriceAfter = null;
        java.lang.Boolean responseExtensionAttributesIsWishlistProduct = null;
        java.lang.String responseExtensionAttributesPriceBeforeJavaLangString = null;
        java.lang.String responseExtensionAttributesPriceAfterJavaLangString = null;
        java.lang.String productPriceTvAndroidText = null;
        java.lang.String productPriceBeforeTvAndroidText = null;
        boolean mResponseIsWishlistProduct = false;
        boolean responseExtensionAttributesPriceShown = false;
        boolean responseExtensionAttributesPriceBeforeResponseExtensionAttributesPriceAfter = false;
        int productPriceBeforeTvVisibility = 0;

        // 0x6 means response or invalidate-all. With a null response or null extensionAttributes,
        // every read below stays null, 0 or false.
        if ((dirtyFlags & 0x6L) != 0) {


            if (response != null) {
                // read response.getName()
                responseGetName = response.getName();
                // read response.extensionAttributes
                responseGetExtensionAttributes = response.getExtensionAttributes();
            }


            if (responseGetExtensionAttributes != null) {
                // read response.extensionAttributes.labels
                responseExtensionAttributesLabels = responseGetExtensionAttributes.getLabels();
                // read response.extensionAttributes.thumbnail
                responseExtensionAttributesThumbnail = responseGetExtensionAttributes.getThumbnail();
                // read response.extensionAttributes.loyaltyPoints
                responseExtensionAttributesLoyaltyPoints = responseGetExtensionAttributes.getLoyaltyPoints();
                // read response.extensionAttributes.hidePrice
                responseExtensionAttributesHidePrice = responseGetExtensionAttributes.getHidePrice();
                // read response.extensionAttributes.urlBase
                responseExtensionAttributesUrlBase = responseGetExtensionAttributes.getUrlBase();
                // read response.extensionAttributes.priceBefore
                responseExtensionAttributesPriceBefore = responseGetExtensionAttributes.getPriceBefore();
                // read response.extensionAttributes.isWishlistProduct
                responseExtensionAttributesIsWishlistProduct = responseGetExtensionAttributes.isWishlistProduct();
                // read response.extensionAttributes.offerText
                responseExtensionAttributesOfferText = responseGetExtensionAttributes.getOfferText();
                // read response.extensionAttributes.priceAfter
                responseExtensionAttributesPriceAfter = responseGetExtensionAttributes.getPriceAfter();
            }


            // read response.extensionAttributes.loyaltyPoints + @string/loyalty_points
            earnedPointsText = (responseExtensionAttributesLoyaltyPoints) + (earnedPoints.getResources().getString(R.string.loyalty_points));
            // read response.extensionAttributes.hidePrice == 0
            responseExtensionAttributesPriceShown = (responseExtensionAttributesHidePrice) == (0);
            // hidePrice 0, including when extensionAttributes is null, shows the current price.
            // Any other value, for example 1, gives INVISIBLE, which hides the text but keeps its
            // space in the row.
            if((dirtyFlags & 0x6L) != 0) {
                if(responseExtensionAttributesPriceShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read response.extensionAttributes.hidePrice == 0 ? View.VISIBLE : View.INVISIBLE
            productPriceTvVisibility = ((responseExtensionAttributesPriceShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read response.extensionAttributes.urlBase + response.extensionAttributes.thumbnail
            responseExtensionAttributesUrlBaseResponseExtensionAttributesThumbnail = (responseExtensionAttributesUrlBase) + (responseExtensionAttributesThumbnail);
            // read androidx.databinding.ViewDataBinding.safeUnbox(response.extensionAttributes.priceBefore).toString()
            responseExtensionAttributesPriceBeforeJavaLangString = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(responseExtensionAttributesPriceBefore));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(response.extensionAttributes.isWishlistProduct)
            mResponseIsWishlistProduct = !androidx.databinding.ViewDataBinding.safeUnbox(responseExtensionAttributesIsWishlistProduct);
            // read androidx.databinding.ViewDataBinding.safeUnbox(response.extensionAttributes.priceAfter).toString()
            responseExtensionAttributesPriceAfterJavaLangString = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(responseExtensionAttributesPriceAfter));
            // safeUnbox turns a null price into 0.0 before Double.toString. isWishlistProduct is
            // negated, so true picks ic_like, while false or null picks ic_dislike.
            if((dirtyFlags & 0x6L) != 0) {
                if(mResponseIsWishlistProduct) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !isWishlistProduct ? @drawable/ic_dislike : @drawable/ic_like
            wishlistDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((mResponseIsWishlistProduct) ? (R.drawable.ic_dislike) : (R.drawable.ic_like)));
            // read priceAfter.toString().equals(priceBefore.toString())
            responseExtensionAttributesPriceBeforeResponseExtensionAttributesPriceAfter = ((responseExtensionAttributesPriceAfterJavaLangString != null) ? responseExtensionAttributesPriceAfterJavaLangString.equals(responseExtensionAttributesPriceBeforeJavaLangString) : false);
            // The prices are compared as text. For example, 25.0 and 25.0 match and set 0x10,
            // while 25.0 and 30.0 differ and set 0x8. Both display strings then append the space
            // and currency resources.
            if((dirtyFlags & 0x6L) != 0) {
                if(responseExtensionAttributesPriceBeforeResponseExtensionAttributesPriceAfter) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read priceBefore.toString() + @string/space + @string/currency
            productPriceBeforeTvAndroidText = ((responseExtensionAttributesPriceBeforeJavaLangString) + (productPriceBeforeTv.getResources().getString(R.string.space))) + (productPriceBeforeTv.getResources().getString(R.string.currency));
            // read priceAfter.toString() + @string/space + @string/currency
            productPriceTvAndroidText = ((responseExtensionAttributesPriceAfterJavaLangString) + (productPriceTv.getResources().getString(R.string.space))) + (productPriceTv.getResources().getString(R.string.currency));
        }

        // the old price is hidden when both prices match or the price is hidden
        boolean productPriceBeforeTvHidden = ((dirtyFlags & 0x8L) != 0) && ((responseExtensionAttributesHidePrice) != (0));
        // Bit 0x8 is only set in the block above, so the start value is false when no response
        // pass ran. For example, prices 25.0 and 30.0 with hidePrice 1 give hidden, the same
        // prices with hidePrice 0 give visible, and equal prices are hidden whatever hidePrice is.
        if ((dirtyFlags & 0x6L) != 0) {
            if(responseExtensionAttributesPriceBeforeResponseExtensionAttributesPriceAfter) {
                    productPriceBeforeTvHidden = true;
            }
            if(productPriceBeforeTvHidden) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // INVISIBLE instead of GONE keeps the old price's space in the layout.
            productPriceBeforeTvVisibility = ((productPriceBeforeTvHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

            // All row content is written together under the 0x6 mask. The four label views receive
            // the same labels list with indexes 0, 3, 6 and 8.
            if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPoints, earnedPointsText);
                com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label0, responseExtensionAttributesLabels, 0);
                com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label3, responseExtensionAttributesLabels, 3);
                com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label6, responseExtensionAttributesLabels, 6);
                com.kr.aldawaa.util.BindingUtilsKt.labelsOptimize(this.label8, responseExtensionAttributesLabels, 8);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, wishlistDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTv, responseExtensionAttributesOfferText);
                // The image source is urlBase and thumbnail joined into one string.
                com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productImg, responseExtensionAttributesUrlBaseResponseExtensionAttributesThumbnail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, responseGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceBeforeTv, productPriceBeforeTvAndroidText);
                this.productPriceBeforeTv.setVisibility(productPriceBeforeTvVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, productPriceTvAndroidText);
                this.productPriceTv.setVisibility(productPriceTvVisibility);
            }
        // Only a full invalidation attaches the click listener. mCallback32 never changes, so
        // later response or listener updates leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // response
        com.kr.aldawaa.models.ProductResponseModel.Item response = mResponse;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.kr.aldawaa.screen.productsList.ProductsActionsClickListener listener = mListener;



        // sourceId is not checked because the row has a single callback with id 1. The fields are
        // copied into locals first so the null check and the call see the same listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // A null listener drops the click; the clicked view and the current item, which may be
            // null, are passed on.
            listener.onFavouriteClick(callbackArg_0, response);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): response
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): price after differs from price before
        flag 4 (0x10L): price after equals price before
        flag 5 (0x20L): response.extensionAttributes.isWishlistProduct
        flag 6 (0x40L): !response.extensionAttributes.isWishlistProduct
        flag 7 (0x80L): response.extensionAttributes.hidePrice != 0
        flag 8 (0x100L): response.extensionAttributes.hidePrice == 0
        flag 9 (0x200L): old price shown
        flag 10 (0x400L): old price hidden
    flag mapping end*/
}
