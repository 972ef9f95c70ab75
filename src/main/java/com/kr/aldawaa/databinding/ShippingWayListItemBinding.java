/*
 * Abstract binding for the shipping_way_list_item layout. It holds the layout's RadioButton and
 * two bindable variables, a shipping-method item and a click listener, which a subclass pushes
 * into that view. Callers get an instance through inflate or bind, which hand the layout resource
 * to ViewDataBinding, and then call setResponse and setListener. The getters only return the
 * stored fields.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ShippingMethodsModel;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingMethodsAdapter;

public abstract class ShippingWayListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected ShippingMethodsModel.ShippingMethodsModelItem mResponse;

  @Bindable
  protected ShippingMethodsAdapter.ShippingActionsClickListener mListener;

  protected ShippingWayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Implementations store the item, mark it changed and request a rebind, so the radio button's
   * text and checked state follow it on the next binding pass.
   */
  public abstract void setResponse(
      @Nullable ShippingMethodsModel.ShippingMethodsModelItem Response);

  @Nullable
  public ShippingMethodsModel.ShippingMethodsModelItem getResponse() {
    return mResponse;
  }

  public abstract void setListener(@Nullable ShippingMethodsAdapter.ShippingActionsClickListener Listener);

  @Nullable
  public ShippingMethodsAdapter.ShippingActionsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ShippingWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one. With
    // attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShippingWayListItemBinding>inflateInternal(inflater, R.layout.shipping_way_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingWayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<ShippingWayListItemBinding>inflateInternal(inflater, R.layout.shipping_way_list_item, null, false, component);
  }

  @NonNull
  public static ShippingWayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingWayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a shipping_way_list_item layout, because the
    // lookup is keyed to that layout id.
    return (ShippingWayListItemBinding)bind(component, view, R.layout.shipping_way_list_item);
  }
}
