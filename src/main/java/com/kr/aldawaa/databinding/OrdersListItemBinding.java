/*
 * Declares the views and variables of one orders_list_item row. It has eleven views, from the icon
 * and two divider views to the order id, date, status and rate text views and the show-details and
 * track-order actions. It holds three bindable variables: an order (responseL1), one of its items
 * (responseL2) and a click listener from OrdersListAdapter. Each setter is abstract, the getters
 * return the stored fields, and the static inflate and bind methods create the binding from
 * R.layout.orders_list_item.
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

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.OrdersListsModel;
import com.kr.aldawaa.screen.orderslist.OrdersListAdapter;

public abstract class OrdersListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderRate;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView requestDateLabel;

  @NonNull
  public final TextView requestDateValue;

  @NonNull
  public final TextView showDetails;

  @NonNull
  public final TextView trackOrder;

  /**
   * Holds the order-level OrdersListsModel.Items; this is what the subclass shows in the row and
   * passes to the listener on a click.
   */
  @Bindable
  protected OrdersListsModel.Items mResponseL1;

  @Bindable
  protected OrdersListsModel.Items.Item mResponseL2;

  /**
   * Protected so that the subclass can read it when a click arrives. It may be null, in which case
   * the subclass ignores clicks.
   */
  @Bindable
  protected OrdersListAdapter.OrdersListActionsClickListener mListener;

  /**
   * Takes the eleven views in a fixed order that the subclass must match when it casts its
   * bindings array; a mismatch would put a view in the wrong field.
   */
  protected OrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View line1, View line2, TextView orderIdValue, TextView orderNumberLabel,
      TextView orderRate, TextView orderStatus, TextView requestDateLabel,
      TextView requestDateValue, TextView showDetails, TextView trackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.orderIdValue = orderIdValue;
    this.orderNumberLabel = orderNumberLabel;
    this.orderRate = orderRate;
    this.orderStatus = orderStatus;
    this.requestDateLabel = requestDateLabel;
    this.requestDateValue = requestDateValue;
    this.showDetails = showDetails;
    this.trackOrder = trackOrder;
  }

  public abstract void setResponseL1(@Nullable OrdersListsModel.Items responseL1);

  @Nullable
  public OrdersListsModel.Items getResponseL1() {
    return mResponseL1;
  }

  public abstract void setResponseL2(@Nullable OrdersListsModel.Items.Item responseL2);

  @Nullable
  public OrdersListsModel.Items.Item getResponseL2() {
    return mResponseL2;
  }

  public abstract void setListener(
      @Nullable OrdersListAdapter.OrdersListActionsClickListener listener);

  @Nullable
  public OrdersListAdapter.OrdersListActionsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight through; the default-component
    // overload above ends here.
    return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, R.layout.orders_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, R.layout.orders_list_item, null, false, component);
  }

  public static OrdersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for this layout id to this type.
    return (OrdersListItemBinding)bind(component, view, R.layout.orders_list_item);
  }
}
