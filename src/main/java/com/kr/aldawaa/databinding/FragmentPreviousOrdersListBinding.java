/*
 * Declares the binding type for the previous-orders fragment layout. It holds the layout's error
 * image, error text, orders list and swipe-refresh view as final fields, plus the
 * OrdersListViewModel that a concrete subclass binds to them. Instances come from the static
 * inflate and bind factories, which hand R.layout.fragment_previous_orders_list to ViewDataBinding
 * so that the layout's concrete subclass gets built. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentPreviousOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsgTvr;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected OrdersListViewModel mViewModel;

  /**
   * The view references are supplied by the subclass, which finds them in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentPreviousOrdersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImg, TextView errorMsgTvr, RecyclerView ordersRecycler,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorMsgTvr = errorMsgTvr;
    this.ordersRecycler = ordersRecycler;
    this.refresh = refresh;
  }

  /**
   * An implementation has to store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable OrdersListViewModel viewModel);

  @Nullable
  public OrdersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreviousOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentPreviousOrdersListBinding>inflateInternal(inflater, R.layout.fragment_previous_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentPreviousOrdersListBinding>inflateInternal(inflater, R.layout.fragment_previous_orders_list, null, false, component);
  }

  public static FragmentPreviousOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousOrdersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast is to the abstract type, while the
    // object is the layout's concrete subclass.
    return (FragmentPreviousOrdersListBinding)bind(component, view, R.layout.fragment_previous_orders_list);
  }
}
