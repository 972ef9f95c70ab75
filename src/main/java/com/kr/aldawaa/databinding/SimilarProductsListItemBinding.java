/*
 * Abstract binding for the similar_products_list_item layout. It exposes fifteen of the layout's
 * views as final fields and stores a product item and a ProductsActionsClickListener as bindable
 * variables. The constructor receives the views already located, together with the root and the
 * count of observed fields, and only keeps them. Applying the variables to the views is left to
 * the subclass through the abstract setters. Static inflate and bind methods create an instance
 * from the layout resource or attach one to an existing view; the short overloads supply
 * DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ProductResponseModel;
import com.kr.aldawaa.screen.productsList.ProductsActionsClickListener;

public abstract class SimilarProductsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartCountContainer;

  @NonNull
  public final ImageButton cartIcon;

  @NonNull
  public final ImageView counterMinus;

  @NonNull
  public final ImageView counterPlus;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView labelHideCounter;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceBeforeTv;

  @NonNull
  public final TextView productPriceTv;

  @Bindable
  protected ProductResponseModel.Item mResponse;

  @Bindable
  protected ProductsActionsClickListener mListener;

  /**
   * The argument order must match the order the subclass passes. Swapping two views of the same
   * type, such as the TextViews, would compile but bind the wrong widget.
   */
  protected SimilarProductsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cartCountContainer, ImageButton cartIcon,
      ImageView counterMinus, ImageView counterPlus, TextView earnedPoints, TextView label0,
      TextView label3, TextView label6, TextView label8, TextView labelHideCounter,
      TextView offerTv, ImageView productImg, TextView productNameTv,
      TextView productPriceBeforeTv, TextView productPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCountContainer = cartCountContainer;
    this.cartIcon = cartIcon;
    this.counterMinus = counterMinus;
    this.counterPlus = counterPlus;
    this.earnedPoints = earnedPoints;
    this.label0 = label0;
    this.label3 = label3;
    this.label6 = label6;
    this.label8 = label8;
    this.labelHideCounter = labelHideCounter;
    this.offerTv = offerTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceBeforeTv = productPriceBeforeTv;
    this.productPriceTv = productPriceTv;
  }

  /**
   * Implementations decide how the item reaches the views. getResponse only returns the last value
   * stored in mResponse, which is null until set.
   */
  public abstract void setResponse(@Nullable ProductResponseModel.Item Response);

  @Nullable
  public ProductResponseModel.Item getResponse() {
    return mResponse;
  }

  /**
   * Implementations store the listener; getListener returns it unchanged, or null if none was set.
   */
  public abstract void setListener(@Nullable ProductsActionsClickListener Listener);

  @Nullable
  public ProductsActionsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SimilarProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimilarProductsListItemBinding>inflateInternal(inflater, R.layout.similar_products_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<SimilarProductsListItemBinding>inflateInternal(inflater, R.layout.similar_products_list_item, null, false, component);
  }

  @NonNull
  public static SimilarProductsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarProductsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a similar_products_list_item layout, because
    // the lookup is keyed to that layout id.
    return (SimilarProductsListItemBinding)bind(component, view, R.layout.similar_products_list_item);
  }
}
