/*
 * Binds the product details layout to a ProductsDetailsViewModel: the constructor finds 48 views,
 * keeps five views the base class does not expose in private fields, and routes two click
 * listeners to the view model's cartPlus and cartMinus. Each observed LiveData owns one bit of
 * mDirtyFlags (slot n is bit 1<<n for slots 0 to 9), the view model variable owns 0x400 and a full
 * refresh owns 0x800. Setters and LiveData change handlers only set bits and request a rebind.
 * executeBindings later takes and clears the flags, re-reads and re-observes only the LiveData
 * whose masks match, and writes only the affected views. The flags are shared state guarded by
 * synchronizing on this, so a change that arrives during a pass is kept for the next pass.
 */
package com.kr.aldawaa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.LandingScreenResponseModel;
import com.kr.aldawaa.models.ProductDetailsResponseModelBase;
import com.kr.aldawaa.models.ProductResponseModel;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel;
import com.kr.aldawaa.util.BindingUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class ProductsDetailsFragmentBindingImpl extends ProductsDetailsFragmentBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id, slots 28 to 47.
     * mapBindings finds slots 0 to 27 through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 28);
        sViewsWithIds.put(R.id.slider, 29);
        sViewsWithIds.put(R.id.config_parent_recycler, 30);
        sViewsWithIds.put(R.id.description_label, 31);
        sViewsWithIds.put(R.id.details_label, 32);
        sViewsWithIds.put(R.id.sku_label, 33);
        sViewsWithIds.put(R.id.sku_line, 34);
        sViewsWithIds.put(R.id.category_label, 35);
        sViewsWithIds.put(R.id.category_value, 36);
        sViewsWithIds.put(R.id.category_line, 37);
        sViewsWithIds.put(R.id.weight_label, 38);
        sViewsWithIds.put(R.id.weight_value, 39);
        sViewsWithIds.put(R.id.weight_line, 40);
        sViewsWithIds.put(R.id.brand_label, 41);
        sViewsWithIds.put(R.id.brand_line, 42);
        sViewsWithIds.put(R.id.reviews_container, 43);
        sViewsWithIds.put(R.id.reviews_label, 44);
        sViewsWithIds.put(R.id.reviews_write, 45);
        sViewsWithIds.put(R.id.similar_products_recycler, 46);
        sViewsWithIds.put(R.id.add_to_cart_btn, 47);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Root slot 0 and these four views are bound here but the base class does not hold them, so
     * they are kept as private fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView errorTextView;
    @NonNull
    private final android.widget.LinearLayout extraRow;
    @NonNull
    private final android.widget.TextView cartQtyLabel;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ProductsDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the size of the bindings array, slots 0 to 47, which covers the highest slot, 47,
        // used by add_to_cart_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ProductsDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots this binding observes, matching cases 0 to 9 in
        // onFieldChange. The cast views are handed to the base class in the order of its fields.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[39]
            );
        // Each view located through its binding tag has that tag cleared once it is stored.
        this.brandValue.setTag(null);
        this.cartCountContainer.setTag(null);
        this.counterMinus.setTag(null);
        this.counterPlus.setTag(null);
        this.description.setTag(null);
        this.detailsHeart.setTag(null);
        this.earnedPoints.setTag(null);
        this.giftContainer.setTag(null);
        this.label0.setTag(null);
        this.label3.setTag(null);
        this.label6.setTag(null);
        this.label8.setTag(null);
        this.loader.setTag(null);
        // Slot 0 is the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.errorTextView = (android.widget.TextView) bindings[21];
        this.errorTextView.setTag(null);
        this.extraRow = (android.widget.LinearLayout) bindings[23];
        this.extraRow.setTag(null);
        this.cartQtyLabel = (android.widget.TextView) bindings[26];
        this.cartQtyLabel.setTag(null);
        this.minQtyText.setTag(null);
        this.notavailableLabel.setTag(null);
        this.offerTv.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceBeforeTv.setTag(null);
        this.productPriceTv.setTag(null);
        this.reviewValue.setTag(null);
        this.reviewsCount.setTag(null);
        this.similarLabel.setTag(null);
        this.skuValue.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is set, so the first executeBindings pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of ORing it in. Every mask tested in executeBindings includes 0x800,
     * so this single bit already forces each value to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, because it has no included child bindings.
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
     * 25 is the variable id of viewModel. Any other id returns false so the caller knows the
     * layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every mask in executeBindings. A new model therefore makes the next
     * pass re-read all ten LiveData and move the observers from the old instances to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on the binding itself that the viewModel property changed, before the
        // views are rebound.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateLiveDataRegistration received, and each slot's handler
     * sets bit 1<<slot. An unknown slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsprescriptionOrOutofStouck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasOffer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReviewsCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWishlist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBaseDetailsResponse((androidx.lifecycle.LiveData<com.kr.aldawaa.models.ProductDetailsResponseModelBase>) object, fieldId);
            case 6 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSimilarListResponse((androidx.lifecycle.LiveData<java.util.ArrayList<com.kr.aldawaa.models.ProductResponseModel.Item>>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCartQty((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData reports. Returning true tells the base
     * class to schedule a rebind. Bit 0x1 drives content visibility and the error state through
     * mask 0xc01.
     */
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the not-available label, through mask 0xc42.
     */
    private boolean onChangeViewModelIsprescriptionOrOutofStouck(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsprescriptionOrOutofStouck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the gift container visibility, through mask 0xc04.
     */
    private boolean onChangeViewModelHasOffer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the reviews count text, through mask 0xc08.
     */
    private boolean onChangeViewModelReviewsCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the heart drawable, through mask 0xc10.
     */
    private boolean onChangeViewModelIsWishlist(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWishlist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls under masks 0xe20, 0xc20, 0xc62 and 0xc60. A details change therefore
     * refreshes prices, texts, labels, the cart quantity format and the cart actions row.
     */
    private boolean onChangeViewModelBaseDetailsResponse(androidx.lifecycle.LiveData<com.kr.aldawaa.models.ProductDetailsResponseModelBase> ViewModelBaseDetailsResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the loader, the not-available label and the cart actions row, through masks
     * 0xc40, 0xc42 and 0xc60.
     */
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the similar products label visibility, through mask 0xc80.
     */
    private boolean onChangeViewModelSimilarListResponse(androidx.lifecycle.LiveData<java.util.ArrayList<com.kr.aldawaa.models.ProductResponseModel.Item>> ViewModelSimilarListResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the error text, through mask 0xd00.
     */
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches only mask 0xe20. That re-reads the details just far enough to learn
     * whether prices are hidden, then re-reads the cart quantity.
     */
    private boolean onChangeViewModelCartQty(androidx.lifecycle.LiveData<java.lang.Float> ViewModelCartQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass works with a single instance.
        ProductsDetailsViewModel viewModel = mViewModel;
        boolean pricesEqual;
        String reviewsCountValue;
        String productBrand;
        int giftVisibility;
        String sku;
        String errorMsgValue;
        boolean loading;
        List<LandingScreenResponseModel.Labels> labels;
        String name;
        String minAmountText;
        int cartCountVisibility;
        int minQtyVisibility;
        int contentVisibility;
        String earnedPointsText;
        ProductDetailsResponseModelBase.ExtensionAttributes extensionAttributes;
        int priceVisibility;
        boolean requestError;
        Drawable heartDrawable;
        ProductDetailsResponseModelBase details;
        String offerText;
        String descriptionText;
        int loaderVisibility;
        Boolean inStock;
        boolean priceHidden;
        float rating;
        int similarLabelVisibility;
        boolean notLoading;
        boolean notInStock;
        String priceBeforeText;
        String priceText;
        LiveData<ProductDetailsResponseModelBase> baseDetailsResponse;

        // Besides the twelve input bits, the local dirtyFlags gains higher bits during the pass,
        // each recording which side of a condition was taken. Later steps test some of them so
        // that a value behind an || or && is read only when that operator would reach it. Every
        // else branch assigns defaults so that each local is definitely assigned.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 is the requestError bit plus the variable and full-refresh bits. For example,
            // requestError true sets contentVisibility to GONE.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.requestError
                LiveData<Boolean> viewModelRequestError = viewModel != null ? viewModel.getRequestError() : null;
                // Puts this LiveData in slot 0 and replaces whatever that slot observed before. A
                // null LiveData only drops the old observer.
                updateLiveDataRegistration(0, viewModelRequestError);
                // safeUnbox turns a missing LiveData or an unset value into false, so content
                // stays visible.
                requestError = ViewDataBinding.safeUnbox(viewModelRequestError != null ? viewModelRequestError.getValue() : null);
                dirtyFlags |= requestError ? 0x80000L : 0x40000L;
                contentVisibility = requestError ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
                requestError = false;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel.hasOffer
                LiveData<Boolean> viewModelHasOffer = viewModel != null ? viewModel.getHasOffer() : null;
                updateLiveDataRegistration(2, viewModelHasOffer);
                // A null or false offer flag hides the gift container.
                boolean hasOffer = ViewDataBinding.safeUnbox(viewModelHasOffer != null ? viewModelHasOffer.getValue() : null);
                dirtyFlags |= hasOffer ? 0x8000L : 0x4000L;
                giftVisibility = hasOffer ? View.VISIBLE : View.GONE;
            } else {
                giftVisibility = 0;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                // read viewModel.reviewsCount
                LiveData<String> viewModelReviewsCount = viewModel != null ? viewModel.getReviewsCount() : null;
                updateLiveDataRegistration(3, viewModelReviewsCount);
                // A null count is passed on as null text.
                reviewsCountValue = viewModelReviewsCount != null ? viewModelReviewsCount.getValue() : null;
            } else {
                reviewsCountValue = null;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.isWishlist()
                LiveData<Boolean> viewModelIsWishlist = viewModel != null ? viewModel.isWishlist() : null;
                updateLiveDataRegistration(4, viewModelIsWishlist);
                // A null wishlist value unboxes to false, so notWishlist is true and the
                // ic_dislike drawable is chosen.
                boolean notWishlist = !ViewDataBinding.safeUnbox(viewModelIsWishlist != null ? viewModelIsWishlist.getValue() : null);
                dirtyFlags |= notWishlist ? 0x20000L : 0x10000L;
                heartDrawable = AppCompatResources.getDrawable(detailsHeart.getContext(),
                        notWishlist ? R.drawable.ic_dislike : R.drawable.ic_like);
            } else {
                heartDrawable = null;
            }

            // 0xe20 also contains the cart quantity bit 0x200, because the quantity text format
            // depends on the hidePrice value read in this block. The inner 0xc20 checks keep a
            // quantity-only pass (flags 0x200) from computing texts that will not be written,
            // since the view writes are guarded by 0xc20.
            if ((dirtyFlags & 0xe20L) != 0) {
                // read viewModel.baseDetailsResponse
                baseDetailsResponse = viewModel != null ? viewModel.getBaseDetailsResponse() : null;
                updateLiveDataRegistration(5, baseDetailsResponse);
                details = baseDetailsResponse != null ? baseDetailsResponse.getValue() : null;
                // sku and name stay null when the response has no value yet.
                if ((dirtyFlags & 0xc20L) != 0 && details != null) {
                    sku = details.getSku();
                    name = details.getName();
                } else {
                    sku = null;
                    name = null;
                }
                extensionAttributes = details != null ? details.getExtensionAttributes() : null;
                if ((dirtyFlags & 0xc20L) != 0) {
                    String loyaltyPoints;
                    Double priceAfter;
                    String avgRatingPercent;
                    Double priceBefore;
                    if (extensionAttributes != null) {
                        minAmountText = extensionAttributes.getMinAmountText();
                        labels = extensionAttributes.getLabels();
                        loyaltyPoints = extensionAttributes.getLoyaltyPoints();
                        priceAfter = extensionAttributes.getPriceAfter();
                        inStock = extensionAttributes.getInStock();
                        avgRatingPercent = extensionAttributes.getAvgRatingPercent();
                        offerText = extensionAttributes.getOfferText();
                        priceBefore = extensionAttributes.getPriceBefore();
                        productBrand = extensionAttributes.getProductBrand();
                        descriptionText = extensionAttributes.getDescription();
                    } else {
                        loyaltyPoints = null;
                        minAmountText = null;
                        labels = null;
                        priceAfter = null;
                        inStock = null;
                        avgRatingPercent = null;
                        offerText = null;
                        priceBefore = null;
                        productBrand = null;
                        descriptionText = null;
                    }
                    // Only a non-null empty string counts as empty and hides the minimum-quantity
                    // text. A null value leaves it visible with no text.
                    boolean minAmountEmpty = minAmountText != null && minAmountText.equals("");
                    dirtyFlags |= minAmountEmpty ? 0x800000000L : 0x400000000L;
                    earnedPointsText = loyaltyPoints + earnedPoints.getResources().getString(R.string.loyalty_points);
                    // A null price unboxes to 0.0, giving "0.0". A value of 12.5 gives "12.5" and
                    // a value of 10 gives "10.0".
                    String priceAfterValue = Double.toString(ViewDataBinding.safeUnbox(priceAfter));
                    // A null inStock unboxes to false, so notInStock is true and the cart count
                    // container is hidden.
                    notInStock = !ViewDataBinding.safeUnbox(inStock);
                    // Float.valueOf parses the text: "80" gives 80.0f, and a null value gives
                    // 0.0f. Text that cannot be parsed throws NumberFormatException.
                    rating = ViewDataBinding.safeUnbox(avgRatingPercent != null ? Float.valueOf(avgRatingPercent) : null);
                    String priceBeforeValue = Double.toString(ViewDataBinding.safeUnbox(priceBefore));
                    minQtyVisibility = minAmountEmpty ? View.GONE : View.VISIBLE;
                    dirtyFlags |= notInStock ? 0x800000L : 0x400000L;
                    cartCountVisibility = notInStock ? View.GONE : View.VISIBLE;
                    // The prices are compared as formatted strings. For example, 10.0 before and
                    // 10.0 after are equal, so the old price is hidden at the visibility step
                    // below.
                    pricesEqual = priceAfterValue.equals(priceBeforeValue);
                    dirtyFlags |= pricesEqual ? 0x20000000L : 0x10000000L;
                    // For example, 12.5 gives "12.5" followed by the space resource and the
                    // currency resource.
                    priceText = priceAfterValue + productPriceTv.getResources().getString(R.string.space)
                            + productPriceTv.getResources().getString(R.string.currency);
                    priceBeforeText = priceBeforeValue + productPriceBeforeTv.getResources().getString(R.string.space)
                            + productPriceBeforeTv.getResources().getString(R.string.currency);
                } else {
                    earnedPointsText = null;
                    priceText = null;
                    priceBeforeText = null;
                    labels = null;
                    minAmountText = null;
                    inStock = null;
                    offerText = null;
                    productBrand = null;
                    descriptionText = null;
                    pricesEqual = false;
                    cartCountVisibility = 0;
                    rating = 0.0f;
                    minQtyVisibility = 0;
                    notInStock = false;
                }
                // A null attributes object or a null field unboxes to 0, which shows the price.
                // Any nonzero value hides the current price, and through priceHidden it also hides
                // the old price.
                int hidePrice = ViewDataBinding.safeUnbox(extensionAttributes != null ? extensionAttributes.getHidePrice() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    boolean showPrice = hidePrice == 0;
                    dirtyFlags |= showPrice ? 0x200000L : 0x100000L;
                    priceVisibility = showPrice ? View.VISIBLE : View.GONE;
                } else {
                    priceVisibility = 0;
                }
                // Computed outside the 0xc20 check because a quantity-only pass still needs
                // priceHidden to choose the quantity format.
                priceHidden = hidePrice != 0;
                // Exactly one of 0x8000000 or 0x4000000 is set here. Mask 0xc000000 at the cart
                // quantity step therefore matches whenever this block ran.
                dirtyFlags |= priceHidden ? 0x8000000L : 0x4000000L;
            } else {
                earnedPointsText = null;
                priceText = null;
                priceBeforeText = null;
                labels = null;
                baseDetailsResponse = null;
                minAmountText = null;
                details = null;
                sku = null;
                name = null;
                extensionAttributes = null;
                inStock = null;
                offerText = null;
                productBrand = null;
                descriptionText = null;
                pricesEqual = false;
                cartCountVisibility = 0;
                priceHidden = false;
                rating = 0.0f;
                priceVisibility = 0;
                minQtyVisibility = 0;
                notInStock = false;
            }

            // 0xc62 includes the prescription-or-out-of-stock bit 0x2 and the details bit 0x20.
            // The loading value is combined with those values for the not-available label and the
            // cart actions row, so a change to either must re-read it.
            if ((dirtyFlags & 0xc62L) != 0) {
                // read viewModel.requestLoading
                LiveData<Boolean> viewModelRequestLoading = viewModel != null ? viewModel.getRequestLoading() : null;
                updateLiveDataRegistration(6, viewModelRequestLoading);
                loading = ViewDataBinding.safeUnbox(viewModelRequestLoading != null ? viewModelRequestLoading.getValue() : null);
                if ((dirtyFlags & 0xc40L) != 0) {
                    // 0x1000000000 marks that loading is false within mask 0xc60. The prescription
                    // read below depends on this bit.
                    dirtyFlags |= loading ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xc60L) != 0) {
                    dirtyFlags |= loading ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0xc42L) != 0) {
                    // 0x80000000000 marks that loading is false within mask 0xc42. It gates the
                    // read of isprescriptionOrOutofStouck.
                    notLoading = !loading;
                    dirtyFlags |= notLoading ? 0x80000000000L : 0x40000000000L;
                } else {
                    notLoading = false;
                }
                // The loader is hidden only when loading is false. The value is applied to the
                // view only under mask 0xc40.
                loaderVisibility = ((dirtyFlags & 0xc40L) != 0 && !loading) ? View.GONE : View.VISIBLE;
            } else {
                loading = false;
                loaderVisibility = 0;
                notLoading = false;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                // read viewModel.similarListResponse
                LiveData<ArrayList<ProductResponseModel.Item>> viewModelSimilarListResponse = viewModel != null ? viewModel.getSimilarListResponse() : null;
                updateLiveDataRegistration(7, viewModelSimilarListResponse);
                ArrayList<ProductResponseModel.Item> similarList = viewModelSimilarListResponse != null ? viewModelSimilarListResponse.getValue() : null;
                // A null list counts as size 0, so a null or empty list hides the similar products
                // label.
                boolean noSimilar = (similarList != null ? similarList.size() : 0) == 0;
                dirtyFlags |= noSimilar ? 0x20000000000L : 0x10000000000L;
                similarLabelVisibility = noSimilar ? View.GONE : View.VISIBLE;
            } else {
                similarLabelVisibility = 0;
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                // read viewModel.errorMsg
                LiveData<String> viewModelErrorMsg = viewModel != null ? viewModel.getErrorMsg() : null;
                // Slot 8 is observed separately so that a new message updates only the text, not
                // the error visibility.
                updateLiveDataRegistration(8, viewModelErrorMsg);
                errorMsgValue = viewModelErrorMsg != null ? viewModelErrorMsg.getValue() : null;
            } else {
                errorMsgValue = null;
            }
        } else {
            earnedPointsText = null;
            productBrand = null;
            labels = null;
            name = null;
            priceText = null;
            priceBeforeText = null;
            offerText = null;
            minAmountText = null;
            descriptionText = null;
            errorMsgValue = null;
            baseDetailsResponse = null;
            details = null;
            extensionAttributes = null;
            inStock = null;
            heartDrawable = null;
            sku = null;
            reviewsCountValue = null;
            loading = false;
            minQtyVisibility = 0;
            cartCountVisibility = 0;
            similarLabelVisibility = 0;
            requestError = false;
            priceHidden = false;
            contentVisibility = 0;
            loaderVisibility = 0;
            giftVisibility = 0;
            rating = 0.0f;
            priceVisibility = 0;
            pricesEqual = false;
            notInStock = false;
            notLoading = false;
        }

        boolean prescriptionOrOutOfStock;
        // Mirrors notLoading && prescriptionOrOutOfStock. The LiveData is read and observed only
        // when loading is false. While loading, the flag stays false and the label is hidden.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read viewModel.isprescriptionOrOutofStouck
            LiveData<Boolean> viewModelIsprescriptionOrOutofStouck = viewModel != null ? viewModel.getIsprescriptionOrOutofStouck() : null;
            updateLiveDataRegistration(1, viewModelIsprescriptionOrOutofStouck);
            prescriptionOrOutOfStock = ViewDataBinding.safeUnbox(viewModelIsprescriptionOrOutofStouck != null
                    ? viewModelIsprescriptionOrOutofStouck.getValue() : null);
        } else {
            prescriptionOrOutOfStock = false;
        }

        int priceBeforeVisibility;
        if ((dirtyFlags & 0xc20L) != 0) {
            // the old price is hidden when it equals the current one or prices are hidden
            boolean hidePriceBefore = pricesEqual || priceHidden;
            dirtyFlags |= hidePriceBefore ? 0x8000000000L : 0x4000000000L;
            priceBeforeVisibility = hidePriceBefore ? View.GONE : View.VISIBLE;
        } else {
            priceBeforeVisibility = 0;
        }

        boolean prescription;
        // Mirrors loading || prescription: the prescription flag is read only when loading is
        // false. The details are re-read because a loading-only pass (flags 0x40) skipped the
        // details block and left these locals null.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewModel != null) {
                baseDetailsResponse = viewModel.getBaseDetailsResponse();
            }
            updateLiveDataRegistration(5, baseDetailsResponse);
            if (baseDetailsResponse != null) {
                details = baseDetailsResponse.getValue();
            }
            if (details != null) {
                extensionAttributes = details.getExtensionAttributes();
            }
            // A null isPrescription value unboxes to false.
            prescription = ViewDataBinding.safeUnbox(extensionAttributes != null ? extensionAttributes.isPrescription() : null);
        } else {
            prescription = false;
        }

        String cartQtyDecimal;
        String cartQtyWhole;
        // Matches whenever the 0xe20 block ran, because that block always sets one of the two
        // bits.
        if ((dirtyFlags & 0xc000000L) != 0) {
            // read viewModel.cartQty
            LiveData<Float> viewModelCartQty = viewModel != null ? viewModel.getCartQty() : null;
            updateLiveDataRegistration(9, viewModelCartQty);
            Float cartQty = viewModelCartQty != null ? viewModelCartQty.getValue() : null;
            // When prices are hidden the float is shown as is: 1.5f gives "1.5", 2f gives "2.0"
            // and null gives "0.0".
            cartQtyDecimal = (dirtyFlags & 0x8000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(cartQty)) : null;
            // Otherwise intValue truncates the quantity: 1.5f gives "1" and null gives "0".
            cartQtyWhole = (dirtyFlags & 0x4000000L) != 0 ? String.valueOf(cartQty != null ? cartQty.intValue() : 0) : null;
        } else {
            cartQtyWhole = null;
            cartQtyDecimal = null;
        }
        // a decimal quantity is shown when the price is hidden, a whole one otherwise
        String cartQtyText = (dirtyFlags & 0xe20L) != 0 ? (priceHidden ? cartQtyDecimal : cartQtyWhole) : null;

        boolean hideCartActions;
        if ((dirtyFlags & 0xc60L) != 0) {
            // Covers the first two operands of the cart actions condition. Bit 0x40000000 records
            // that this part is false, so the stock check must decide.
            hideCartActions = loading || prescription;
            dirtyFlags |= hideCartActions ? 0x80000000L : 0x40000000L;
        } else {
            hideCartActions = false;
        }

        int notAvailableVisibility;
        if ((dirtyFlags & 0xc42L) != 0) {
            // The label shows only after loading ends and the flag is true. For example, loading
            // false with a true flag gives VISIBLE.
            boolean showNotAvailable = notLoading && prescriptionOrOutOfStock;
            dirtyFlags |= showNotAvailable ? 0x2000000L : 0x1000000L;
            notAvailableVisibility = showNotAvailable ? View.VISIBLE : View.GONE;
        } else {
            notAvailableVisibility = 0;
        }

        // Runs only when loading and prescription are both false. Stock is re-derived from the
        // details here, because on a pass that skipped the 0xc20 block notInStock was left false
        // by default.
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData<ProductDetailsResponseModelBase> data = viewModel != null ? viewModel.getBaseDetailsResponse() : baseDetailsResponse;
            updateLiveDataRegistration(5, data);
            if (data != null) {
                details = data.getValue();
            }
            if (details != null) {
                extensionAttributes = details.getExtensionAttributes();
            }
            // When the attributes are null, the value falls back to the earlier inStock local. A
            // null value unboxes to false, so notInStock becomes true.
            notInStock = !ViewDataBinding.safeUnbox(extensionAttributes != null ? extensionAttributes.getInStock() : inStock);
            if ((dirtyFlags & 0xc20L) != 0) {
                dirtyFlags |= notInStock ? 0x800000L : 0x400000L;
            }
        }

        int cartActionsVisibility;
        if ((dirtyFlags & 0xc60L) != 0) {
            // The cart actions row hides when the screen is loading, the product needs a
            // prescription, or it is out of stock. For example, false, false and in stock gives
            // VISIBLE.
            boolean hideActions = hideCartActions || notInStock;
            dirtyFlags |= hideActions ? 0x2000L : 0x1000L;
            cartActionsVisibility = hideActions ? View.GONE : View.VISIBLE;
        } else {
            cartActionsVisibility = 0;
        }

        // All of these views depend only on the details response, so they are written together
        // whenever the details or the model change, or on a full refresh.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.brandValue, productBrand);
            this.cartCountContainer.setVisibility(cartCountVisibility);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.earnedPoints, earnedPointsText);
            // labelsOptimize receives the whole labels list with a fixed index: 0, 3, 6 and 8 for
            // the four label views.
            BindingUtilsKt.labelsOptimize(this.label0, labels, 0);
            BindingUtilsKt.labelsOptimize(this.label3, labels, 3);
            BindingUtilsKt.labelsOptimize(this.label6, labels, 6);
            BindingUtilsKt.labelsOptimize(this.label8, labels, 8);
            TextViewBindingAdapter.setText(this.minQtyText, minAmountText);
            this.minQtyText.setVisibility(minQtyVisibility);
            TextViewBindingAdapter.setText(this.offerTv, offerText);
            TextViewBindingAdapter.setText(this.productNameTv, name);
            TextViewBindingAdapter.setText(this.productPriceBeforeTv, priceBeforeText);
            this.productPriceBeforeTv.setVisibility(priceBeforeVisibility);
            TextViewBindingAdapter.setText(this.productPriceTv, priceText);
            this.productPriceTv.setVisibility(priceVisibility);
            RatingBarBindingAdapter.setRating(this.reviewValue, rating);
            TextViewBindingAdapter.setText(this.skuValue, sku);
        }
        // The listeners are attached only on a full refresh. They read mViewModel when clicked, so
        // a new view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.counterMinus.setOnClickListener(mCallback20);
            this.counterPlus.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.detailsHeart, heartDrawable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.giftContainer.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.loader.setVisibility(loaderVisibility);
        }
        // The content layout is hidden on a request error, and the same flag is passed to the
        // error helper for the error text view.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            BindingUtilsKt.error(this.errorTextView, requestError);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView, errorMsgValue);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            this.extraRow.setVisibility(cartActionsVisibility);
        }
        // Guarded by 0xe20, the same mask as cartQtyText, so a quantity-only change updates this
        // label.
        if ((dirtyFlags & 0xe20L) != 0) {
            TextViewBindingAdapter.setText(this.cartQtyLabel, cartQtyText);
        }
        if ((dirtyFlags & 0xc42L) != 0) {
            this.notavailableLabel.setVisibility(notAvailableVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.reviewsCount, reviewsCountValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.similarLabel.setVisibility(similarLabelVisibility);
        }
    }

    /**
     * sourceId 1 comes from mCallback19 on counterPlus and calls cartPlus. sourceId 2 comes from
     * mCallback20 on counterMinus and calls cartMinus. The clicked view is passed along, and a
     * click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ProductsDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.cartPlus(callbackArg_0);
                }
                break;
            }
            case 2: {
                ProductsDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.cartMinus(callbackArg_0);
                }
                break;
            }
        }
    }
}
