/*
 * Declares the binding for the item_saved_cards_checkout layout. It holds four views (an image,
 * the card container, a radio button and a card-number text) and two bindable variables, a
 * CardItem and a shipping-response PaymentMethod. Setting a variable is left to the subclass. The
 * static inflate overloads create the layout and bind attaches to an already inflated view, both
 * through ViewDataBinding. Each uses the default DataBindingComponent unless a component is
 * passed.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.CardItem;
import com.kr.aldawaa.models.SaveShippingDataResponseModel;

@SuppressWarnings("unchecked")
public abstract class ItemSavedCardsCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView paymentMethodCard;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvCardNum;

  /**
   * getResponse returns this as-is; the subclass's setResponse writes it.
   */
  @Bindable
  protected SaveShippingDataResponseModel.PaymentMethod mResponse;

  @Bindable
  protected CardItem mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes 0
   * and ignores field changes.
   */
  protected ItemSavedCardsCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView paymentMethodCard, RadioButton radioButton, TextView tvCardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.paymentMethodCard = paymentMethodCard;
    this.radioButton = radioButton;
    this.tvCardNum = tvCardNum;
  }

  public abstract void setResponse(@Nullable SaveShippingDataResponseModel.PaymentMethod response);

  @Nullable
  public SaveShippingDataResponseModel.PaymentMethod getResponse() {
    return mResponse;
  }

  public abstract void setData(@Nullable CardItem data);

  @Nullable
  public CardItem getData() {
    return mData;
  }

  @NonNull
  public static ItemSavedCardsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_saved_cards_checkout selects the layout. root supplies layout params and
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemSavedCardsCheckoutBinding>inflateInternal(inflater, R.layout.item_saved_cards_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCardsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemSavedCardsCheckoutBinding>inflateInternal(inflater, R.layout.item_saved_cards_checkout, null, false, component);
  }

  @NonNull
  public static ItemSavedCardsCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general binding type. The view must be the root of
    // item_saved_cards_checkout.
    return (ItemSavedCardsCheckoutBinding)bind(component, view, R.layout.item_saved_cards_checkout);
  }
}
