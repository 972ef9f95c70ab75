/*
 * Holds the view handles and bindable state for one row of the invalid_item_layout layout, which
 * shows a product's picture, name and price beside a clickable image. Callers get an instance
 * through inflate, which builds the views from the layout, or through bind, which wraps views
 * already inflated. The overloads that take no component pass DataBindingUtil's default component.
 * The listener and data live in protected fields that the concrete subclass fills through its
 * abstract setters and reads when it refreshes the views. The getters return whatever was last
 * set.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel;
import com.kr.aldawaa.screen.checkout.InvalidProductsAdapter;

/**
 * Abstract so the concrete subclass supplies setListener, setData and the refresh logic; the
 * public final view fields are fixed at construction and never reassigned.
 */
public abstract class InvalidItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final ImageView productimg;

  @NonNull
  public final CardView selectedAddressCard;

  /**
   * Kept here rather than in the subclass so getListener can return it; it stays null until
   * setListener runs.
   */
  @Bindable
  protected InvalidProductsAdapter.InvalidClickListener mListener;

  @Bindable
  protected ValidateShippingInfoResponseModel.Invalid mData;

  /**
   * Receives views the subclass has already located, so each public field refers to a view inside
   * _root.
   */
  protected InvalidItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView productName, TextView productPriceTv, ImageView productimg,
      CardView selectedAddressCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.productName = productName;
    this.productPriceTv = productPriceTv;
    this.productimg = productimg;
    this.selectedAddressCard = selectedAddressCard;
  }

  public abstract void setListener(@Nullable InvalidProductsAdapter.InvalidClickListener listener);

  @Nullable
  public InvalidProductsAdapter.InvalidClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable ValidateShippingInfoResponseModel.Invalid data);

  @Nullable
  public ValidateShippingInfoResponseModel.Invalid getData() {
    return mData;
  }

  @NonNull
  public static InvalidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller, such as a list adapter, adds
    // the returned view to its parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)}
   */
  @NonNull
  @Deprecated
  public static InvalidItemLayoutBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InvalidItemLayoutBinding>inflateInternal(inflater, R.layout.invalid_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvalidItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, Object component)}
   */
  @NonNull
  @Deprecated
  public static InvalidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<InvalidItemLayoutBinding>inflateInternal(inflater, R.layout.invalid_item_layout, null, false, component);
  }

  public static InvalidItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@code DataBindingUtil.<ContentBindingClassName>bind(View view, Object component)}
   */
  @Deprecated
  public static InvalidItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the invalid_item_layout id and narrows the result to this type.
    return (InvalidItemLayoutBinding)bind(component, view, R.layout.invalid_item_layout);
  }
}
