/*
 * Exposes the views of the gift_list_item_cart layout as typed fields and holds two bindable
 * variables: a gift and a click listener. A concrete subclass must implement the setters so that
 * setting a variable can also schedule a rebind. Callers get an instance through the static
 * inflate or bind methods. These all pass this layout id to ViewDataBinding's inflateInternal or
 * bind, and use the default binding component when none is given.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.adapters.GiftCartAdapter;
import com.kr.aldawaa.models.CartResponseModelNew;

public abstract class GiftListItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final View reviewLine;

  /**
   * Written only through the subclass's setListener; the getter returns null until a listener has
   * been set.
   */
  @Bindable
  protected GiftCartAdapter.OnClickListener mListener;

  /**
   * The gift whose name, image and checked state are shown in the row; it stays null until setGift
   * is called.
   */
  @Bindable
  protected CartResponseModelNew.Item.ExtensionAttributes.Gift mGift;

  /**
   * The view arguments are the views the subclass takes out of the inflated tree; _localFieldCount
   * tells the base class how many observable fields to watch, and the subclass passes 0.
   */
  protected GiftListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg, TextView productNameTv, RadioButton radioBtn, View reviewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.radioBtn = radioBtn;
    this.reviewLine = reviewLine;
  }

  public abstract void setListener(@Nullable GiftCartAdapter.OnClickListener listener);

  @Nullable
  public GiftCartAdapter.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setGift(@Nullable CartResponseModelNew.Item.ExtensionAttributes.Gift gift);

  @Nullable
  public CartResponseModelNew.Item.ExtensionAttributes.Gift getGift() {
    return mGift;
  }

  /**
   * The root gives the inflated row its layout params, and attachToRoot decides whether the row is
   * also added to it; a RecyclerView adapter would normally pass false here.
   */
  @NonNull
  public static GiftListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftListItemCartBinding>inflateInternal(inflater, R.layout.gift_list_item_cart, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything and gets no
   * layout params from a parent.
   */
  @NonNull
  public static GiftListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftListItemCartBinding>inflateInternal(inflater, R.layout.gift_list_item_cart, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static GiftListItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftListItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gift_list_item_cart.
    return (GiftListItemCartBinding)bind(component, view, R.layout.gift_list_item_cart);
  }
}
