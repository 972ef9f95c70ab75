/*
 * Declares the typed binding for the upcoming-orders layout: six view references supplied once by
 * a subclass constructor, plus a bindable OrdersListViewModel slot. Each inflate and bind overload
 * resolves through ViewDataBinding with R.layout.fragment_upcoming_orders_list and returns the
 * concrete subclass mapped to that layout. That subclass implements setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.orderslist.OrdersListViewModel;

public abstract class FragmentUpcomingOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsgTvr;

  @NonNull
  public final Button goCategories;

  @NonNull
  public final EditText orderIdTest;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
   * assigned.
   */
  @Bindable
  protected OrdersListViewModel mViewModel;

  /**
   * Views arrive from the subclass's bindings array, including orderIdTest, which that subclass
   * locates by id; _localFieldCount sizes the observed slots.
   */
  protected FragmentUpcomingOrdersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImg, TextView errorMsgTvr, Button goCategories,
      EditText orderIdTest, RecyclerView ordersRecycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorMsgTvr = errorMsgTvr;
    this.goCategories = goCategories;
    this.orderIdTest = orderIdTest;
    this.ordersRecycler = ordersRecycler;
    this.refresh = refresh;
  }

  /**
   * FragmentUpcomingOrdersListBindingImpl marks all its dirty groups through bit 0x10 and
   * schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrdersListViewModel viewModel);

  @Nullable
  public OrdersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpcomingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return ViewDataBinding.<FragmentUpcomingOrdersListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no container layout params.
    return ViewDataBinding.<FragmentUpcomingOrdersListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_orders_list, null, false, component);
  }

  public static FragmentUpcomingOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingOrdersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by the layout id, so view must be the root of
    // fragment_upcoming_orders_list for the cast to hold.
    return (FragmentUpcomingOrdersListBinding)bind(component, view, R.layout.fragment_upcoming_orders_list);
  }
}
