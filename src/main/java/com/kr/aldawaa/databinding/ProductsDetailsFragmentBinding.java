/*
 * Binds the views of the products_details_fragment layout to a ProductsDetailsViewModel through
 * Android data binding. Each public final field holds one view from the inflated hierarchy, and
 * the constructor receives them all in one call. The static inflate and bind factories build the
 * layout or attach to an existing view, then return a typed binding through ViewDataBinding. The
 * model is read back through getViewModel, while storing and applying a new one is left to
 * subclasses through the abstract setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.denzcoskun.imageslider.ImageSlider;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel;

/**
 * Abstract, so callers get an instance only from the static inflate or bind methods, which return
 * a subclass chosen for this layout.
 */
public abstract class ProductsDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final View brandLine;

  @NonNull
  public final TextView brandValue;

  @NonNull
  public final LinearLayout cartCountContainer;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final View categoryLine;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final RecyclerView configParentRecycler;

  @NonNull
  public final ImageView counterMinus;

  @NonNull
  public final ImageView counterPlus;

  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView detailsHeart;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final RelativeLayout giftContainer;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label8;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView minQtyText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notavailableLabel;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceBeforeTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final RatingBar reviewValue;

  @NonNull
  public final RelativeLayout reviewsContainer;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final TextView reviewsLabel;

  @NonNull
  public final TextView reviewsWrite;

  @NonNull
  public final TextView similarLabel;

  @NonNull
  public final RecyclerView similarProductsRecycler;

  @NonNull
  public final TextView skuLabel;

  @NonNull
  public final View skuLine;

  @NonNull
  public final TextView skuValue;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final View weightLine;

  @NonNull
  public final TextView weightValue;

  @Bindable
  protected ProductsDetailsViewModel mViewModel;

  /**
   * Each view argument must already come from the same inflated root, because the fields are final
   * and set only here. _localFieldCount goes unchanged to ViewDataBinding, which uses it to size
   * its tracking of observed fields.
   */
  protected ProductsDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCartBtn, TextView brandLabel, View brandLine,
      TextView brandValue, LinearLayout cartCountContainer, TextView categoryLabel,
      View categoryLine, TextView categoryValue, RecyclerView configParentRecycler,
      ImageView counterMinus, ImageView counterPlus, ReadMoreTextView description,
      TextView descriptionLabel, ImageView detailsHeart, TextView detailsLabel,
      TextView earnedPoints, RelativeLayout giftContainer, TextView label0, TextView label3,
      TextView label6, TextView label8, FrameLayout loader, TextView minQtyText,
      NestedScrollView nestedScrollView, TextView notavailableLabel, TextView offerTv,
      TextView productNameTv, TextView productPriceBeforeTv, TextView productPriceTv,
      RatingBar reviewValue, RelativeLayout reviewsContainer, TextView reviewsCount,
      TextView reviewsLabel, TextView reviewsWrite, TextView similarLabel,
      RecyclerView similarProductsRecycler, TextView skuLabel, View skuLine, TextView skuValue,
      ImageSlider slider, TextView weightLabel, View weightLine, TextView weightValue) {
    // Java requires the superclass constructor to run first, so the base binding state exists
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.brandLabel = brandLabel;
    this.brandLine = brandLine;
    this.brandValue = brandValue;
    this.cartCountContainer = cartCountContainer;
    this.categoryLabel = categoryLabel;
    this.categoryLine = categoryLine;
    this.categoryValue = categoryValue;
    this.configParentRecycler = configParentRecycler;
    this.counterMinus = counterMinus;
    this.counterPlus = counterPlus;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.detailsHeart = detailsHeart;
    this.detailsLabel = detailsLabel;
    this.earnedPoints = earnedPoints;
    this.giftContainer = giftContainer;
    this.label0 = label0;
    this.label3 = label3;
    this.label6 = label6;
    this.label8 = label8;
    this.loader = loader;
    this.minQtyText = minQtyText;
    this.nestedScrollView = nestedScrollView;
    this.notavailableLabel = notavailableLabel;
    this.offerTv = offerTv;
    this.productNameTv = productNameTv;
    this.productPriceBeforeTv = productPriceBeforeTv;
    this.productPriceTv = productPriceTv;
    this.reviewValue = reviewValue;
    this.reviewsContainer = reviewsContainer;
    this.reviewsCount = reviewsCount;
    this.reviewsLabel = reviewsLabel;
    this.reviewsWrite = reviewsWrite;
    this.similarLabel = similarLabel;
    this.similarProductsRecycler = similarProductsRecycler;
    this.skuLabel = skuLabel;
    this.skuLine = skuLine;
    this.skuValue = skuValue;
    this.slider = slider;
    this.weightLabel = weightLabel;
    this.weightLine = weightLine;
    this.weightValue = weightValue;
  }

  public abstract void setViewModel(@Nullable ProductsDetailsViewModel viewModel);

  @Nullable
  public ProductsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point when a parent is known: root supplies layout parameters, and
   * attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ProductsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not use the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic type argument returns the result
    // already typed as this binding.
    return ViewDataBinding.<ProductsDetailsFragmentBinding>inflateInternal(inflater, R.layout.products_details_fragment, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: no layout parameters come from a container, and the view is
   * not attached anywhere.
   */
  @NonNull
  public static ProductsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the root view stays detached until the caller adds it, for
    // example as a fragment's returned view.
    return ViewDataBinding.<ProductsDetailsFragmentBinding>inflateInternal(inflater, R.layout.products_details_fragment, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from products_details_fragment instead of
   * inflating a new one.
   */
  public static ProductsDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it; the layout id tells
    // the lookup which binding type to create for this view.
    return (ProductsDetailsFragmentBinding)bind(component, view, R.layout.products_details_fragment);
  }
}
