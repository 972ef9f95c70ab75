/*
 * Binds one products_list_item row to a ProductResponseModel.Item and a
 * ProductsActionsClickListener through Android data binding. The row's views are held as final
 * fields set once by the constructor. The item and listener are read through their getters and
 * replaced through abstract setters. The static inflate and bind methods create or attach the
 * typed binding for that layout.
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

/**
 * Abstract, so instances come only from the static inflate or bind factories.
 */
public abstract class ProductsListItemBinding extends ViewDataBinding {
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

  /**
   * Receives the row's user actions. It is kept separate from the item so the same listener can
   * serve many rows while each row gets its own item.
   */
  @Bindable
  protected ProductsActionsClickListener mListener;

  /**
   * All views must come from the same inflated row, because they are final and assigned only here;
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ProductsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartCountContainer, ImageButton cartIcon, ImageView counterMinus,
      ImageView counterPlus, TextView earnedPoints, TextView label0, TextView label3,
      TextView label6, TextView label8, TextView labelHideCounter, TextView offerTv,
      ImageView productImg, TextView productNameTv, TextView productPriceBeforeTv,
      TextView productPriceTv) {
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
   * Abstract: the concrete binding stores the item and refreshes the row. Null is permitted by the
   * annotation.
   */
  public abstract void setResponse(@Nullable ProductResponseModel.Item response);

  @Nullable
  public ProductResponseModel.Item getResponse() {
    return mResponse;
  }

  /**
   * Abstract: the concrete binding decides how the listener is stored and wired to the views. Null
   * is permitted.
   */
  public abstract void setListener(@Nullable ProductsActionsClickListener listener);

  @Nullable
  public ProductsActionsClickListener getListener() {
    return mListener;
  }

  /**
   * Usual call from a RecyclerView adapter, with the parent as root and attachToRoot false, so the
   * list itself adds the row.
   */
  @NonNull
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id pins inflation to products_list_item and returns the result typed as this
    // class.
    return ViewDataBinding.<ProductsListItemBinding>inflateInternal(inflater, R.layout.products_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false means no parent layout parameters are applied and the row stays
    // detached.
    return ViewDataBinding.<ProductsListItemBinding>inflateInternal(inflater, R.layout.products_list_item, null, false, component);
  }

  public static ProductsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding from the base bind; the layout id selects the binding
    // type for this row.
    return (ProductsListItemBinding)bind(component, view, R.layout.products_list_item);
  }
}
