/*
 * Declares the view handles and the data slot for the gift_card_item_layout row, along with static
 * factories that either inflate that layout or attach to an existing view of it and return the
 * binding. A concrete subclass fills the final view fields through the protected constructor and
 * implements setData. Callers reach the views through the public fields, supply the record with
 * setData and read it back with getData.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel;

public abstract class GiftCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextView recipientNameTitle;

  @NonNull
  public final TextView recipientPhone;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNameTitle;

  @NonNull
  public final TextView senderPhone;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Holds the customer gift card record shown by the row; the subclass assigns it in setData
   * before requesting a rebind.
   */
  @Bindable
  protected UserGiftCardsResponseModel.CustomerGiftCard mData;

  /**
   * Each view field is final and assigned exactly once here. _localFieldCount is passed straight
   * to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected GiftCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recipientName, TextView recipientNameTitle, TextView recipientPhone,
      TextView senderName, TextView senderNameTitle, TextView senderPhone, TextView textView35,
      TextView textView36, TextView textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView textView41, TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientName = recipientName;
    this.recipientNameTitle = recipientNameTitle;
    this.recipientPhone = recipientPhone;
    this.senderName = senderName;
    this.senderNameTitle = senderNameTitle;
    this.senderPhone = senderPhone;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  public abstract void setData(@Nullable UserGiftCardsResponseModel.CustomerGiftCard data);

  @Nullable
  public UserGiftCardsResponseModel.CustomerGiftCard getData() {
    return mData;
  }

  @NonNull
  public static GiftCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overloads take
    // one explicitly instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gift_card_item_layout with root as the parent; with attachToRoot true the inflated
    // view is also added to root.
    return ViewDataBinding.<GiftCardItemLayoutBinding>inflateInternal(inflater, R.layout.gift_card_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<GiftCardItemLayoutBinding>inflateInternal(inflater, R.layout.gift_card_item_layout, null, false, component);
  }

  public static GiftCardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a gift_card_item_layout inflation; the layout id is
    // passed so the matching binding class is chosen.
    return (GiftCardItemLayoutBinding)bind(component, view, R.layout.gift_card_item_layout);
  }
}
