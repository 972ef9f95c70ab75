/*
 * Declares the binding for the order details screen. Its public fields hold the layout's widgets,
 * passed in once by a subclass constructor, and mViewModel holds the OrderDetailsViewModel those
 * widgets show. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_order_details, and uses DataBindingUtil's default component when
 * none is passed. FragmentOrderDetailsBindingImpl below supplies the constructor arguments and the
 * setViewModel logic that turns view model values into text and visibility.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView earnedPointsLabel;

  @NonNull
  public final TextView earnedPointsValue;

  @NonNull
  public final TextView errorMsgTvr;

  @NonNull
  public final TextView exchangePointsLabel;

  @NonNull
  public final TextView exchangePointsValue;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView paymentWayLabel;

  @NonNull
  public final TextView paymentWayValue;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView requestDateLabel;

  @NonNull
  public final TextView requestDateValue;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * container and tracking get no binding expressions in FragmentOrderDetailsBindingImpl; they are
   * found by id only and keep whatever the layout gives them.
   */
  @NonNull
  public final Button tracking;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; stays null until a
   * view model is set.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * Each widget argument is stored as passed, so the caller must supply views in exactly this
   * order. _localFieldCount tells ViewDataBinding how many observed slots to track;
   * FragmentOrderDetailsBindingImpl passes 4, one per LiveData it registers.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView discountLabel, TextView discountValue,
      TextView earnedPointsLabel, TextView earnedPointsValue, TextView errorMsgTvr,
      TextView exchangePointsLabel, TextView exchangePointsValue, View line, TextView orderIdValue,
      TextView orderNumberLabel, TextView orderStatus, TextView paymentWayLabel,
      TextView paymentWayValue, RecyclerView recycler, TextView requestDateLabel,
      TextView requestDateValue, TextView totalPriceLabel, TextView totalPriceValue,
      Button tracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.earnedPointsLabel = earnedPointsLabel;
    this.earnedPointsValue = earnedPointsValue;
    this.errorMsgTvr = errorMsgTvr;
    this.exchangePointsLabel = exchangePointsLabel;
    this.exchangePointsValue = exchangePointsValue;
    this.line = line;
    this.orderIdValue = orderIdValue;
    this.orderNumberLabel = orderNumberLabel;
    this.orderStatus = orderStatus;
    this.paymentWayLabel = paymentWayLabel;
    this.paymentWayValue = paymentWayValue;
    this.recycler = recycler;
    this.requestDateLabel = requestDateLabel;
    this.requestDateValue = requestDateValue;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceValue = totalPriceValue;
    this.tracking = tracking;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree comes back unattached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_order_details, so that the binding built for
    // that layout id is this class.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
