/*
 * Gives typed access to the views of the address checkout layout and holds the CheckoutViewModel
 * bound to it. The thirteen view fields are filled once by the constructor and never reassigned.
 * The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * resource to ViewDataBinding. setData is abstract, so storing the model and scheduling a rebind
 * are left to a subclass, while getData only reads mData.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;

public abstract class FragmentAddressCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressContent1;

  @NonNull
  public final TextView addressContent2;

  @NonNull
  public final TextView addressContent3;

  @NonNull
  public final TextView addressContent4;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final RecyclerView calenderRecycler;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final AppCompatRadioButton chooseDeliveryTime;

  @NonNull
  public final CardView selectedAddressCard;

  @NonNull
  public final RecyclerView slotsRecycler;

  @NonNull
  public final AppCompatRadioButton urgentDeliveryLabel;

  @NonNull
  public final TextView urgentNote;

  @NonNull
  public final View view;

  @Bindable
  protected CheckoutViewModel mData;

  /**
   * Takes views that a subclass has already found in the inflated layout and stores each in its
   * final field; _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected FragmentAddressCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressContent1, TextView addressContent2, TextView addressContent3,
      TextView addressContent4, TextView addressHeader, RecyclerView calenderRecycler,
      TextView changeBtn, AppCompatRadioButton chooseDeliveryTime, CardView selectedAddressCard,
      RecyclerView slotsRecycler, AppCompatRadioButton urgentDeliveryLabel, TextView urgentNote,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContent1 = addressContent1;
    this.addressContent2 = addressContent2;
    this.addressContent3 = addressContent3;
    this.addressContent4 = addressContent4;
    this.addressHeader = addressHeader;
    this.calenderRecycler = calenderRecycler;
    this.changeBtn = changeBtn;
    this.chooseDeliveryTime = chooseDeliveryTime;
    this.selectedAddressCard = selectedAddressCard;
    this.slotsRecycler = slotsRecycler;
    this.urgentDeliveryLabel = urgentDeliveryLabel;
    this.urgentNote = urgentNote;
    this.view = view;
  }

  public abstract void setData(@Nullable CheckoutViewModel Data);

  @Nullable
  public CheckoutViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that never set one get the same
    // result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters and the caller must attach the returned root view.
    return ViewDataBinding.<FragmentAddressCheckoutBinding>inflateInternal(inflater, R.layout.fragment_address_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentAddressCheckoutBinding>inflateInternal(inflater, R.layout.fragment_address_checkout, null, false, component);
  }

  public static FragmentAddressCheckoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (FragmentAddressCheckoutBinding)bind(component, view, R.layout.fragment_address_checkout);
  }
}
