/*
 * Exposes the views of the gift_product_item layout as sixteen typed fields and holds two bindable
 * variables: a product and an item click listener. A subclass implements the setters. The base
 * class keeps the stored values and returns them from the getters. Instances come from the static
 * inflate or bind methods, which all route to ViewDataBinding with the gift_product_item layout
 * id, using the default binding component when none is passed.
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
import com.kr.aldawaa.models.LandingScreenResponseModel;
import com.kr.aldawaa.screen.gifts.GiftProductsAdapter;

public abstract class GiftProductItemBinding extends ViewDataBinding {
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
   * The product shown by this item; it is written through setData and is null until then.
   */
  @Bindable
  protected LandingScreenResponseModel.Product mData;

  /**
   * The item click listener, written through setItemListener; getItemListener returns null until
   * one has been set.
   */
  @Bindable
  protected GiftProductsAdapter.OnClickListener mItemListener;

  /**
   * Each view argument is stored unchanged in the public field of the same name, and
   * _localFieldCount goes to the base class, which uses it to size how many observable fields are
   * watched.
   */
  protected GiftProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartCountContainer, ImageButton cartIcon, ImageView counterMinus,
      ImageView counterPlus, TextView earnedPoints, TextView label0, TextView label3,
      TextView label6, TextView label8, TextView labelHideCounter, TextView offerTv,
      TextView priceBefore, ImageView productImg, TextView productNameTv, TextView productPriceTv,
      TextView textView15) {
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

  public abstract void setData(@Nullable LandingScreenResponseModel.Product data);

  /**
   * Returns the last product passed to setData, without reading anything from the views.
   */
  @Nullable
  public LandingScreenResponseModel.Product getData() {
    return mData;
  }

  public abstract void setItemListener(@Nullable GiftProductsAdapter.OnClickListener itemListener);

  @Nullable
  public GiftProductsAdapter.OnClickListener getItemListener() {
    return mItemListener;
  }

  /**
   * The root gives the inflated item its layout params, and attachToRoot decides whether the item
   * is also added to it.
   */
  @NonNull
  public static GiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is handed to inflateInternal together with the layout id; the shorter
   * overloads supply DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static GiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftProductItemBinding>inflateInternal(inflater, R.layout.gift_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned item is detached and gets
   * no layout params from a parent.
   */
  @NonNull
  public static GiftProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftProductItemBinding>inflateInternal(inflater, R.layout.gift_product_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static GiftProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gift_product_item.
    return (GiftProductItemBinding)bind(component, view, R.layout.gift_product_item);
  }
}
