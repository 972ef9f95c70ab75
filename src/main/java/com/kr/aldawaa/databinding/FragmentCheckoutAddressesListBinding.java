/*
 * Declares the typed handle for the checkout address list layout: four non-null views that a
 * subclass constructor sets once, and a bindable AddressesListViewModel held in mResponse, which
 * only subclasses write through the abstract setResponse. The static inflate overloads hand
 * R.layout.fragment_checkout_addresses_list to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel;

public abstract class FragmentCheckoutAddressesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView showError;

  /**
   * Holds the view model the subclass stores in setResponse; getResponse returns it unchanged,
   * null until set.
   */
  @Bindable
  protected AddressesListViewModel mResponse;

  /**
   * The final view fields are assigned only here, from the views the subclass located in the
   * layout.
   */
  protected FragmentCheckoutAddressesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addressesRecycler, ImageView errorImg, Button nextBtn,
      TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesRecycler = addressesRecycler;
    this.errorImg = errorImg;
    this.nextBtn = nextBtn;
    this.showError = showError;
  }

  /**
   * Implementations are expected to store the model in mResponse; null is accepted.
   */
  public abstract void setResponse(@Nullable AddressesListViewModel addressesListViewModel);

  @Nullable
  public AddressesListViewModel getResponse() {
    return mResponse;
  }

  @NonNull
  public static FragmentCheckoutAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutAddressesListBinding>inflateInternal(inflater, R.layout.fragment_checkout_addresses_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutAddressesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left unattached and no parent layout params
    // apply.
    return ViewDataBinding.<FragmentCheckoutAddressesListBinding>inflateInternal(inflater, R.layout.fragment_checkout_addresses_list, null, false, component);
  }

  public static FragmentCheckoutAddressesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutAddressesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the lookup to this layout's binding class, which the cast relies
    // on.
    return (FragmentCheckoutAddressesListBinding)bind(component, view, R.layout.fragment_checkout_addresses_list);
  }
}
