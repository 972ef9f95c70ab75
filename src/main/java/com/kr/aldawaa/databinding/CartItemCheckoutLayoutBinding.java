/*
 * Abstract binding for the checkout item card. It exposes the card's five views as final fields
 * and holds the bound CartNewTotalResponse.Totals.Item in mData. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.cart_item_checkout_layout,
 * and the concrete CartItemCheckoutLayoutBindingImpl supplies setData, which stores the item and
 * requests a rebind.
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

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cart.CartNewTotalResponse;

public abstract class CartItemCheckoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPriceTotal;

  @NonNull
  public final TextView productPriceTv;

  /**
   * Written only by the subclass's setData. getData returns the item as last set, or null before
   * any call.
   */
  @Bindable
  protected CartNewTotalResponse.Totals.Item mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * from the subclass after it maps the layout.
   */
  protected CartItemCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView earnedPoints, ImageView imageView5, TextView productName, TextView productPriceTotal,
      TextView productPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnedPoints = earnedPoints;
    this.imageView5 = imageView5;
    this.productName = productName;
    this.productPriceTotal = productPriceTotal;
    this.productPriceTv = productPriceTv;
  }

  public abstract void setData(@Nullable CartNewTotalResponse.Totals.Item data);

  @Nullable
  public CartNewTotalResponse.Totals.Item getData() {
    return mData;
  }

  @NonNull
  public static CartItemCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_item_checkout_layout, root, attachToRoot, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static CartItemCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemCheckoutLayoutBinding>inflateInternal(inflater, R.layout.cart_item_checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_item_checkout_layout, null, false, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static CartItemCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without a parent's layout params and
    // leaves it detached.
    return ViewDataBinding.<CartItemCheckoutLayoutBinding>inflateInternal(inflater, R.layout.cart_item_checkout_layout, null, false, component);
  }

  @NonNull
  public static CartItemCheckoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static CartItemCheckoutLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cart_item_checkout_layout, because bind looks up
    // the binding class by that layout id.
    return (CartItemCheckoutLayoutBinding)bind(component, view, R.layout.cart_item_checkout_layout);
  }
}
