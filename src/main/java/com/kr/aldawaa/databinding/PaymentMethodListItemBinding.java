/*
 * Holds the views of the payment_method_list_item layout and two bindable inputs: a payment method
 * and a click listener for the row. The static inflate and bind factories all pass that layout's
 * resource id to ViewDataBinding, which creates the view tree and returns the concrete subclass.
 * The subclass implements the abstract setters, which store the input and schedule a rebind. The
 * getters return whatever was last stored.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.SaveShippingDataResponseModel;
import com.kr.aldawaa.screen.checkout.PaymentMethodsAdapter;

public abstract class PaymentMethodListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final CardView paymentMethodCard;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The checked state and title of this payment method are shown on radioButton when the binding
   * runs; a null value leaves the button unchecked with no text.
   */
  @Bindable
  protected SaveShippingDataResponseModel.PaymentMethod mResponse;

  /**
   * Read at click time, not bind time, so replacing it takes effect on the next click without
   * redrawing the row.
   */
  @Bindable
  protected PaymentMethodsAdapter.PaymentActionsClickListener mListener;

  /**
   * Each view is handed in already found, so these fields are fixed for the life of the binding;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected PaymentMethodListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, ImageView image2, CardView paymentMethodCard,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.image2 = image2;
    this.paymentMethodCard = paymentMethodCard;
    this.radioButton = radioButton;
  }

  public abstract void setResponse(@Nullable SaveShippingDataResponseModel.PaymentMethod Response);

  @Nullable
  public SaveShippingDataResponseModel.PaymentMethod getResponse() {
    return mResponse;
  }

  public abstract void setListener(@Nullable PaymentMethodsAdapter.PaymentActionsClickListener Listener);

  @Nullable
  public PaymentMethodsAdapter.PaymentActionsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the app-wide default binding component and delegates to
    // the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and builds the binding; with attachToRoot
    // false the view is created against root but not added to it.
    return ViewDataBinding.<PaymentMethodListItemBinding>inflateInternal(inflater, R.layout.payment_method_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<PaymentMethodListItemBinding>inflateInternal(inflater, R.layout.payment_method_list_item, null, false, component);
  }

  public static PaymentMethodListItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from payment_method_list_item, since bind looks
    // up the binding by that layout id.
    return (PaymentMethodListItemBinding)bind(component, view, R.layout.payment_method_list_item);
  }
}
