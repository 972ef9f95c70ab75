/*
 * Typed binding for the fragment_orders_view_pager layout. It exposes the tab layout, the
 * ViewPager2 and the card that holds the tabs, and it has no bindable variables. The static
 * inflate and bind methods route to ViewDataBinding with that layout id and cast the result to
 * this type.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kr.aldawaa.R;

public abstract class FragmentOrdersViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout ordersTablayout;

  @NonNull
  public final ViewPager2 ordersViewPager;

  @NonNull
  public final CardView tabContainer;

  /**
   * Fields are final and assigned once from the views that the concrete binding found in the
   * inflated layout.
   */
  protected FragmentOrdersViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout ordersTablayout, ViewPager2 ordersViewPager, CardView tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersTablayout = ordersTablayout;
    this.ordersViewPager = ordersViewPager;
    this.tabContainer = tabContainer;
  }

  @NonNull
  public static FragmentOrdersViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows ViewGroup inflation: when true the layout is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentOrdersViewPagerBinding>inflateInternal(inflater, R.layout.fragment_orders_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the resulting root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOrdersViewPagerBinding>inflateInternal(inflater, R.layout.fragment_orders_view_pager, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_orders_view_pager, using the default component.
   */
  public static FragmentOrdersViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the return type for callers of the generic library bind.
    return (FragmentOrdersViewPagerBinding)bind(component, view, R.layout.fragment_orders_view_pager);
  }
}
