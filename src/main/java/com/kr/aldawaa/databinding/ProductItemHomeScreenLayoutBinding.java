/*
 * Holds references to the views of the product_item_home_screen_layout layout, plus two bindable
 * variables: a click listener and a product. The static inflate methods build the view tree from
 * that layout, and the bind methods wrap a view that is already inflated. Both return an instance
 * of a concrete subclass. That subclass's setters store the variables and schedule a rebind, which
 * writes the product's values into these views.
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
import com.kr.aldawaa.adapters.ProductHomeScreenAdapter;
import com.kr.aldawaa.models.LandingScreenResponseModel;

public abstract class ProductItemHomeScreenLayoutBinding extends ViewDataBinding {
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
  public final TextView priceBefore;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView textView15;

  /**
   * The subclass's click callbacks read this field when a click happens, so a listener set after
   * binding still takes effect without a rebind. While it is null, clicks do nothing.
   */
  @Bindable
  protected ProductHomeScreenAdapter.OnClickListener mItemListener;

  /**
   * This product supplies every displayed value. When it is null, the subclass falls back to
   * false, 0 and null defaults for each field.
   */
  @Bindable
  protected LandingScreenResponseModel.Product mData;

  /**
   * The subclass passes the views in this fixed order, already found in the inflated tree. It
   * passes _localFieldCount as 0 because it watches no observable fields.
   */
  protected ProductItemHomeScreenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cartCountContainer, ImageButton cartIcon,
      ImageView counterMinus, ImageView counterPlus, TextView earnedPoints, TextView label0,
      TextView label3, TextView label6, TextView label8, TextView labelHideCounter,
      TextView offerTv, TextView priceBefore, ImageView productImg, TextView productNameTv,
      TextView productPriceTv, TextView textView15) {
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
    this.priceBefore = priceBefore;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.textView15 = textView15;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. Views are not
   * rewritten for a listener change alone.
   */
  public abstract void setItemListener(@Nullable ProductHomeScreenAdapter.OnClickListener itemListener);

  @Nullable
  public ProductHomeScreenAdapter.OnClickListener getItemListener() {
    return mItemListener;
  }

  /**
   * The subclass stores the product and marks it dirty, so every product-derived view is
   * recomputed on the next binding pass.
   */
  public abstract void setData(@Nullable LandingScreenResponseModel.Product data);

  @Nullable
  public LandingScreenResponseModel.Product getData() {
    return mData;
  }

  @NonNull
  public static ProductItemHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ProductItemHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.product_item_home_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container until one
    // adds it.
    return ViewDataBinding.<ProductItemHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.product_item_home_screen_layout, null, false, component);
  }

  public static ProductItemHomeScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemHomeScreenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. A binding already stored on that root is
    // reused.
    return (ProductItemHomeScreenLayoutBinding)bind(component, view, R.layout.product_item_home_screen_layout);
  }
}
