/*
 * Abstract binding for a cart row. It exposes the row's ten views as final fields and holds four
 * bindable variables: the item click listener, the CartTotalResponse.Item, a name and an options
 * string. Each variable has a getter here and an abstract setter that a concrete subclass
 * supplies. Every static inflate and bind helper resolves to R.layout.cart_item_layout through
 * ViewDataBinding, so the returned object is whatever binding is registered for that layout.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cart.CartAdapter;
import com.kr.aldawaa.screen.cart.CartTotalResponse;

public abstract class CartItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartCountContainer;

  @NonNull
  public final TextView configOptions;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPriceTotal;

  @NonNull
  public final TextView productPriceTv;

  /**
   * These four fields are written only by the subclass setters. Each getter returns the value last
   * set, or null before any set.
   */
  @Bindable
  protected CartAdapter.OnClickListener mItemListener;

  @Bindable
  protected CartTotalResponse.Item mData;

  @Bindable
  protected String mName;

  @Bindable
  protected String mOptions;

  /**
   * The subclass must pass the views in exactly this parameter order, taking each from its slot in
   * the mapped bindings array. They are stored one to one and never reassigned.
   */
  protected CartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartCountContainer, TextView configOptions, TextView earnedPoints,
      Guideline guideline2, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      TextView productName, TextView productPriceTotal, TextView productPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCountContainer = cartCountContainer;
    this.configOptions = configOptions;
    this.earnedPoints = earnedPoints;
    this.guideline2 = guideline2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.productName = productName;
    this.productPriceTotal = productPriceTotal;
    this.productPriceTv = productPriceTv;
  }

  /**
   * All four setters are abstract here. The concrete binding for cart_item_layout decides which of
   * them mark the row dirty and how the values reach the views.
   */
  public abstract void setItemListener(@Nullable CartAdapter.OnClickListener itemListener);

  @Nullable
  public CartAdapter.OnClickListener getItemListener() {
    return mItemListener;
  }

  public abstract void setData(@Nullable CartTotalResponse.Item data);

  @Nullable
  public CartTotalResponse.Item getData() {
    return mData;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOptions(@Nullable String options);

  @Nullable
  public String getOptions() {
    return mOptions;
  }

  @NonNull
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_item_layout, root, attachToRoot, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemLayoutBinding>inflateInternal(inflater, R.layout.cart_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_item_layout, null, false, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached and without a parent's
    // layout params, as an adapter may need before adding it to a list.
    return ViewDataBinding.<CartItemLayoutBinding>inflateInternal(inflater, R.layout.cart_item_layout, null, false, component);
  }

  @NonNull
  public static CartItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static CartItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cart_item_layout, because bind resolves the
    // binding class from that layout id.
    return (CartItemLayoutBinding)bind(component, view, R.layout.cart_item_layout);
  }
}
