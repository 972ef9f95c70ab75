/*
 * Declares the typed binding for shipping_slots_list_item: a card, a slot container, a time text
 * view and two bindable values, a Slot.Time and a click listener from ShippingSlotsAdapter.
 * Subclasses implement both setters, and the getters return the last stored values. Every inflate
 * and bind overload resolves to ViewDataBinding's inflateInternal or bind with this layout id,
 * defaulting to DataBindingUtil's default component.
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
import com.kr.aldawaa.screen.checkout.ShippingSlotsAdapter;

public abstract class ShippingSlotsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView selectedCustomerDetailsCard;

  @NonNull
  public final ConstraintLayout slotContainer;

  @NonNull
  public final TextView timeTv;

  /**
   * Receives the card click together with mResponse as read at click time; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected ShippingSlotsAdapter.OnSlotClickListener mListener;

  /**
   * Its time string is shown in timeTv; when it is null, the text is set from null.
   */
  @Bindable
  protected ShowShippingSlotsResponseModel.Slot.Time mResponse;

  protected ShippingSlotsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView selectedCustomerDetailsCard,
      ConstraintLayout slotContainer, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedCustomerDetailsCard = selectedCustomerDetailsCard;
    this.slotContainer = slotContainer;
    this.timeTv = timeTv;
  }

  public abstract void setListener(@Nullable ShippingSlotsAdapter.OnSlotClickListener listener);

  public abstract void setResponse(@Nullable ShowShippingSlotsResponseModel.Slot.Time response);

  @Nullable
  public ShippingSlotsAdapter.OnSlotClickListener getListener() {
    return mListener;
  }

  @Nullable
  public ShowShippingSlotsResponseModel.Slot.Time getResponse() {
    return mResponse;
  }

  @NonNull
  public static ShippingSlotsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingSlotsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so with true the new view is added to root.
    return ViewDataBinding.<ShippingSlotsListItemBinding>inflateInternal(inflater, R.layout.shipping_slots_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingSlotsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingSlotsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingSlotsListItemBinding>inflateInternal(inflater, R.layout.shipping_slots_list_item, null, false, component);
  }

  public static ShippingSlotsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingSlotsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for a view inflated from shipping_slots_list_item.
    return (ShippingSlotsListItemBinding)bind(component, view, R.layout.shipping_slots_list_item);
  }
}
