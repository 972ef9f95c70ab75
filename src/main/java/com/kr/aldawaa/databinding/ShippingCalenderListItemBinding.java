/*
 * Declares the typed binding for shipping_calender_list_item: a card, its container, two day text
 * views and two bindable values, a Slot and a click listener from ShippingCalenderAdapter.
 * Subclasses implement the two setters, and the getters return whatever was last stored. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel;
import com.kr.aldawaa.screen.checkout.ShippingCalenderAdapter;

public abstract class ShippingCalenderListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calenderContainer;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final CardView selectedCustomerDetailsCard;

  /**
   * Paired with mResponse: the subclass reads both at click time and passes the slot to this
   * listener, so either may be set first.
   */
  @Bindable
  protected ShippingCalenderAdapter.OnCalenderClickListener mListener;

  /**
   * Supplies the short day name and day number shown in the two text views; when it is null, both
   * texts are set from null.
   */
  @Bindable
  protected ShowShippingSlotsResponseModel.Slot mResponse;

  protected ShippingCalenderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout calenderContainer, TextView dayNameTv,
      TextView dayNumTv, CardView selectedCustomerDetailsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderContainer = calenderContainer;
    this.dayNameTv = dayNameTv;
    this.dayNumTv = dayNumTv;
    this.selectedCustomerDetailsCard = selectedCustomerDetailsCard;
  }

  public abstract void setListener(@Nullable ShippingCalenderAdapter.OnCalenderClickListener listener);

  public abstract void setResponse(@Nullable ShowShippingSlotsResponseModel.Slot response);

  @Nullable
  public ShippingCalenderAdapter.OnCalenderClickListener getListener() {
    return mListener;
  }

  @Nullable
  public ShowShippingSlotsResponseModel.Slot getResponse() {
    return mResponse;
  }

  @NonNull
  public static ShippingCalenderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingCalenderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the component argument replaces
    // the default binding component.
    return ViewDataBinding.<ShippingCalenderListItemBinding>inflateInternal(inflater, R.layout.shipping_calender_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingCalenderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingCalenderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingCalenderListItemBinding>inflateInternal(inflater, R.layout.shipping_calender_list_item, null, false, component);
  }

  public static ShippingCalenderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingCalenderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated from shipping_calender_list_item and casts the result to this
    // type.
    return (ShippingCalenderListItemBinding)bind(component, view, R.layout.shipping_calender_list_item);
  }
}
