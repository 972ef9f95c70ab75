/*
 * Declares the views and the item variable of order_details_product_item: brand label, brand value
 * and product name text views plus one OrderDetailsModel.Item. Callers inflate or bind through the
 * static factories, then call setItem. The concrete subclass stores the item and writes its text
 * to the views, and getItem returns the stored value.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.OrderDetailsModel;

public abstract class OrderDetailsProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final TextView brandValue;

  @NonNull
  public final TextView productNameTv;

  /**
   * Protected so that the subclass's setItem can assign it; it stays null until setItem is called.
   */
  @Bindable
  protected OrderDetailsModel.Item mItem;

  protected OrderDetailsProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandLabel, TextView brandValue, TextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLabel = brandLabel;
    this.brandValue = brandValue;
    this.productNameTv = productNameTv;
  }

  /**
   * Abstract so that the implementing class can mark the binding dirty and request a rebind along
   * with storing the value.
   */
  public abstract void setItem(@Nullable OrderDetailsModel.Item item);

  @Nullable
  public OrderDetailsModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form lets callers choose the parent and whether to attach. The shorter
    // inflate forms end in inflateInternal with the same layout id.
    return ViewDataBinding.<OrderDetailsProductItemBinding>inflateInternal(inflater, R.layout.order_details_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsProductItemBinding>inflateInternal(inflater, R.layout.order_details_product_item, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below casts ViewDataBinding.bind's result
   * for this layout id.
   */
  public static OrderDetailsProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDetailsProductItemBinding)bind(component, view, R.layout.order_details_product_item);
  }
}
