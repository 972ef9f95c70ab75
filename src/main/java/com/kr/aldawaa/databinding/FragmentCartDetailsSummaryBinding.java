/*
 * Declares the typed binding for fragment_cart_details_summary: it holds no view fields, only the
 * CheckoutViewModel variable and the static factories that create it. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * That twin asks ViewDataBinding to inflate or bind R.layout.fragment_cart_details_summary and
 * casts the result. The concrete subclass supplies setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of fragment_cart_details_summary.xml and its variables (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentCartDetailsSummaryBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected com.kr.aldawaa.screen.checkout.CheckoutViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because the layout observes no fields.
   */
  protected FragmentCartDetailsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel);

  @Nullable
  public com.kr.aldawaa.screen.checkout.CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCartDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartDetailsSummaryBinding>inflateInternal(inflater, R.layout.fragment_cart_details_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent yet.
    return ViewDataBinding.<FragmentCartDetailsSummaryBinding>inflateInternal(inflater, R.layout.fragment_cart_details_summary, null, false, component);
  }

  public static FragmentCartDetailsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartDetailsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view tree inflated from
    // fragment_cart_details_summary.
    return (FragmentCartDetailsSummaryBinding)bind(component, view, R.layout.fragment_cart_details_summary);
  }
}
