/*
 * Declares the typed view handles and the two bindable variables, listener and response, for one
 * product row inflated from R.layout.product_adapter_item. It also offers static inflate and bind
 * factories that return that row's binding. The abstract setters are supplied by the implementing
 * binding, which refreshes the views, while the getters return the stored fields.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ProductResponseModel;
import com.kr.aldawaa.screen.productsList.ProductsActionsClickListener;

public abstract class ProductAdapterItemBinding extends ViewDataBinding {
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
  public final TextView offerTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceBeforeTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final ConstraintLayout view;

  /**
   * The implementing binding reads this only when the wishlist icon is clicked, not during
   * executeBindings.
   */
  @Bindable
  protected ProductsActionsClickListener mListener;

  /**
   * The current product item; it may be null, and each read of it in executeBindings is
   * null-checked.
   */
  @Bindable
  protected ProductResponseModel.Item mResponse;

  /**
   * The subclass passes views it has already located from its mapped bindings array.
   * _localFieldCount is the number of observable slots the base class reserves, 0 for this row.
   */
  protected ProductAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView earnedPoints, TextView label0, TextView label3, TextView label6, TextView label8,
      TextView offerTv, ImageView productImg, TextView productNameTv,
      TextView productPriceBeforeTv, TextView productPriceTv, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnedPoints = earnedPoints;
    this.label0 = label0;
    this.label3 = label3;
    this.label6 = label6;
    this.label8 = label8;
    this.offerTv = offerTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceBeforeTv = productPriceBeforeTv;
    this.productPriceTv = productPriceTv;
    this.view = view;
  }

  public abstract void setListener(@Nullable ProductsActionsClickListener listener);

  @Nullable
  public ProductsActionsClickListener getListener() {
    return mListener;
  }

  public abstract void setResponse(@Nullable ProductResponseModel.Item response);

  @Nullable
  public ProductResponseModel.Item getResponse() {
    return mResponse;
  }

  @NonNull
  public static ProductAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.product_adapter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProductAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the product row layout and returns its binding typed to this class.
    return ViewDataBinding.<ProductAdapterItemBinding>inflateInternal(inflater, R.layout.product_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row starts detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.product_adapter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProductAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAdapterItemBinding>inflateInternal(inflater, R.layout.product_adapter_item, null, false, component);
  }

  public static ProductAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProductAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the product row
    // layout.
    return (ProductAdapterItemBinding)bind(component, view, R.layout.product_adapter_item);
  }
}
