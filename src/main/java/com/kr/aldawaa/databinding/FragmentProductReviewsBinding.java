/*
 * Declares the binding type for the product-reviews fragment layout. It exposes the error image,
 * error text, swipe-refresh view and reviews list as final fields, plus a ProductsReviewsViewModel
 * for a concrete subclass to bind. The static inflate and bind factories pass
 * R.layout.fragment_product_reviews to ViewDataBinding, which builds the matching subclass. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel;

public abstract class FragmentProductReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsgTv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * Set only through a subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a model is assigned.
   */
  @Bindable
  protected ProductsReviewsViewModel mViewModel;

  /**
   * The subclass locates these views in the inflated tree and passes them in, together with the
   * count of observable fields it tracks.
   */
  protected FragmentProductReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImg, TextView errorMsgTv, SwipeRefreshLayout refresh,
      RecyclerView reviewsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorMsgTv = errorMsgTv;
    this.refresh = refresh;
    this.reviewsRecycler = reviewsRecycler;
  }

  /**
   * An implementation must keep the model and request a rebind so the layout picks up its values.
   */
  public abstract void setViewModel(@Nullable ProductsReviewsViewModel viewModel);

  @Nullable
  public ProductsReviewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentProductReviewsBinding>inflateInternal(inflater, R.layout.fragment_product_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view stays detached.
    return ViewDataBinding.<FragmentProductReviewsBinding>inflateInternal(inflater, R.layout.fragment_product_reviews, null, false, component);
  }

  public static FragmentProductReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the result is cast to the abstract type, while the
    // object is the layout's concrete subclass.
    return (FragmentProductReviewsBinding)bind(component, view, R.layout.fragment_product_reviews);
  }
}
