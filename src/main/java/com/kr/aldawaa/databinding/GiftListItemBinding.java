/*
 * Declares the view handles and the two bindable variables, a click listener and a gift, for the
 * gift_list_item row, along with static factories that inflate that layout or bind an existing
 * view of it. The subclass implements setListener and setGift, and the getters return whatever
 * those last stored.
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
import com.kr.aldawaa.models.ProductDetailsResponseModel;
import com.kr.aldawaa.screen.gifts.GiftsAdapter;

public abstract class GiftListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final View reviewLine;

  /**
   * Receives taps on the row's radio button, along with the current gift, through the subclass's
   * click callback.
   */
  @Bindable
  protected GiftsAdapter.GiftActionsClickListener mListener;

  /**
   * Supplies the image, name and checked state that the subclass binds into productImg,
   * productNameTv and radioBtn.
   */
  @Bindable
  protected ProductDetailsResponseModel.ExtensionAttributes.Gift mGift;

  /**
   * Each view field is final and assigned once here. reviewLine is held as a plain View.
   */
  protected GiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg, TextView productNameTv, RadioButton radioBtn, View reviewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.radioBtn = radioBtn;
    this.reviewLine = reviewLine;
  }

  public abstract void setListener(@Nullable GiftsAdapter.GiftActionsClickListener listener);

  @Nullable
  public GiftsAdapter.GiftActionsClickListener getListener() {
    return mListener;
  }

  public abstract void setGift(@Nullable ProductDetailsResponseModel.ExtensionAttributes.Gift gift);

  @Nullable
  public ProductDetailsResponseModel.ExtensionAttributes.Gift getGift() {
    return mGift;
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take one explicitly instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gift_list_item under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<GiftListItemBinding>inflateInternal(inflater, R.layout.gift_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<GiftListItemBinding>inflateInternal(inflater, R.layout.gift_list_item, null, false, component);
  }

  public static GiftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a gift_list_item inflation.
    return (GiftListItemBinding)bind(component, view, R.layout.gift_list_item);
  }
}
