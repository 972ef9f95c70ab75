/*
 * Gives typed access to the twenty-one views of the addresses list layout and holds the
 * AddressesListViewModel bound to it. The views include a recycler for addresses, an error image
 * and message, and two groups of name and address text views, each with its own edit button and
 * container. The constructor fills every view field once. Storing the model is left to a subclass
 * through the abstract setResponse, while getResponse only reads mResponse. The static inflate and
 * bind overloads follow one pattern: those without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that names
 * R.layout.fragment_addresses_list.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel;

public abstract class FragmentAddressesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressBilingEditBtn;

  @NonNull
  public final TextView addressContent4;

  @NonNull
  public final TextView addressShippingEditBtn;

  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final TextView bAddressContent2;

  @NonNull
  public final TextView bAddressContent3;

  @NonNull
  public final TextView bAddressContent4;

  @NonNull
  public final CardView bCard;

  @NonNull
  public final TextView bFirstName;

  @NonNull
  public final TextView bLasttName;

  @NonNull
  public final CardView basicInformationHeader;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsgTv;

  @NonNull
  public final TextView sAddressContent2;

  @NonNull
  public final TextView sAddressContent3;

  @NonNull
  public final CardView sBasicInformationHeader;

  @NonNull
  public final ConstraintLayout sCard;

  @NonNull
  public final TextView sFirstName;

  @NonNull
  public final TextView sLasttName;

  @NonNull
  public final TextView sTextView9;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected AddressesListViewModel mResponse;

  /**
   * Receives views that a subclass has already found in the inflated layout; _localFieldCount
   * tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected FragmentAddressesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressBilingEditBtn, TextView addressContent4, TextView addressShippingEditBtn,
      RecyclerView addressesRecycler, TextView bAddressContent2, TextView bAddressContent3,
      TextView bAddressContent4, CardView bCard, TextView bFirstName, TextView bLasttName,
      CardView basicInformationHeader, ImageView errorImg, TextView errorMsgTv,
      TextView sAddressContent2, TextView sAddressContent3, CardView sBasicInformationHeader,
      ConstraintLayout sCard, TextView sFirstName, TextView sLasttName, TextView sTextView9,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBilingEditBtn = addressBilingEditBtn;
    this.addressContent4 = addressContent4;
    this.addressShippingEditBtn = addressShippingEditBtn;
    this.addressesRecycler = addressesRecycler;
    this.bAddressContent2 = bAddressContent2;
    this.bAddressContent3 = bAddressContent3;
    this.bAddressContent4 = bAddressContent4;
    this.bCard = bCard;
    this.bFirstName = bFirstName;
    this.bLasttName = bLasttName;
    this.basicInformationHeader = basicInformationHeader;
    this.errorImg = errorImg;
    this.errorMsgTv = errorMsgTv;
    this.sAddressContent2 = sAddressContent2;
    this.sAddressContent3 = sAddressContent3;
    this.sBasicInformationHeader = sBasicInformationHeader;
    this.sCard = sCard;
    this.sFirstName = sFirstName;
    this.sLasttName = sLasttName;
    this.sTextView9 = sTextView9;
    this.textView8 = textView8;
  }

  public abstract void setResponse(@Nullable AddressesListViewModel Response);

  @Nullable
  public AddressesListViewModel getResponse() {
    return mResponse;
  }

  @NonNull
  public static FragmentAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave the same as the four-argument one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters and the caller attaches the returned root view.
    return ViewDataBinding.<FragmentAddressesListBinding>inflateInternal(inflater, R.layout.fragment_addresses_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view without a parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentAddressesListBinding>inflateInternal(inflater, R.layout.fragment_addresses_list, null, false, component);
  }

  public static FragmentAddressesListBinding bind(@NonNull View view) {
    // Wraps an existing view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the superclass bind is declared to return the general
    // ViewDataBinding type.
    return (FragmentAddressesListBinding)bind(component, view, R.layout.fragment_addresses_list);
  }
}
