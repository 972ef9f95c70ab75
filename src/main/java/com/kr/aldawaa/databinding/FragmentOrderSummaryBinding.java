/*
 * Declares the binding for the order summary layout: seven widget fields, from address to
 * textView21, set once through the constructor, and a CheckoutViewModel held in mViewModel and set
 * through the abstract setViewModel. The static inflate and bind methods reach ViewDataBinding
 * with R.layout.fragment_order_summary and fall back to DataBindingUtil's default component when
 * none is passed.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;

public abstract class FragmentOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView shippingMethod;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView21;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Widgets are stored exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, CheckBox checkbox, RecyclerView itemsRecycler, TextView paymentMethod,
      TextView shippingMethod, TextView terms, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.checkbox = checkbox;
    this.itemsRecycler = itemsRecycler;
    this.paymentMethod = paymentMethod;
    this.shippingMethod = shippingMethod;
    this.terms = terms;
    this.textView21 = textView21;
  }

  /**
   * Implemented by a subclass, which decides how the view model's values reach the widgets.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_order_summary, null, false, component);
  }

  public static FragmentOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from fragment_order_summary.
    return (FragmentOrderSummaryBinding)bind(component, view, R.layout.fragment_order_summary);
  }
}
