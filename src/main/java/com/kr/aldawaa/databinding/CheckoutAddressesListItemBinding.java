/*
 * Declares the typed binding for one checkout_addresses_list_item row. The address header, four
 * address text lines and a radio button are exposed as final fields. Two bindable variables hold
 * the Addresses entry and an AddressesActionsClickListener. inflate and bind tie instances to that
 * layout through ViewDataBinding, and a subclass implements the two setters to push values into
 * the views.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.Addresses;
import com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener;

public abstract class CheckoutAddressesListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressContent1;

  @NonNull
  public final TextView addressContent2;

  @NonNull
  public final TextView addressContent3;

  @NonNull
  public final TextView addressContent4;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The address shown by this row. It is null until setResponse is called, and the getter returns
   * whatever was last set.
   */
  @Bindable
  protected Addresses mResponse;

  /**
   * Held alongside the address for the subclass to use; the setter's annotation allows null.
   */
  @Bindable
  protected AddressesActionsClickListener mRadioListener;

  /**
   * The six view arguments map to the final fields in order, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected CheckoutAddressesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressContent1, TextView addressContent2,
      TextView addressContent3, TextView addressContent4, TextView addressHeader,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContent1 = addressContent1;
    this.addressContent2 = addressContent2;
    this.addressContent3 = addressContent3;
    this.addressContent4 = addressContent4;
    this.addressHeader = addressHeader;
    this.radioButton = radioButton;
  }

  public abstract void setResponse(@Nullable Addresses response);

  @Nullable
  public Addresses getResponse() {
    return mResponse;
  }

  public abstract void setRadioListener(@Nullable AddressesActionsClickListener radioListener);

  @Nullable
  public AddressesActionsClickListener getRadioListener() {
    return mRadioListener;
  }

  @NonNull
  public static CheckoutAddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root now or
    // left for the caller to add later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutAddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means the returned object binds views from checkout_addresses_list_item.
    return ViewDataBinding.<CheckoutAddressesListItemBinding>inflateInternal(inflater, R.layout.checkout_addresses_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutAddressesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutAddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row's root gets no layout parameters from a container at
    // inflation.
    return ViewDataBinding.<CheckoutAddressesListItemBinding>inflateInternal(inflater, R.layout.checkout_addresses_list_item, null, false, component);
  }

  public static CheckoutAddressesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutAddressesListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from checkout_addresses_list_item.
    return (CheckoutAddressesListItemBinding)bind(component, view, R.layout.checkout_addresses_list_item);
  }
}
