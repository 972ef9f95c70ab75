/*
 * Holds the views of dialog_order_success_page (a CheckView, two buttons and four text views) plus
 * a bindable Number string. The subclass writes Number into orderNumberValue. Callers create the
 * binding through the inflate or bind factories, all of which reach the same layout id in
 * ViewDataBinding, and then call setNumber. The subclass marks the value dirty, and the next
 * binding pass copies it to the view. getNumber reads back the stored field without touching any
 * view.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cdflynn.android.library.checkview.CheckView;

import com.kr.aldawaa.R;

public abstract class DialogOrderSuccessPageBinding extends ViewDataBinding {
  @NonNull
  public final CheckView check;

  @NonNull
  public final Button goShoppingBtn;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final TextView successMsg;

  /**
   * Written only by setNumber, directly or through setVariable in the subclass, and null until one
   * of them runs.
   */
  @Bindable
  protected String mNumber;

  /**
   * Takes views the subclass has already found and fixes them in final fields.
   */
  protected DialogOrderSuccessPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckView check, Button goShoppingBtn, TextView orderNumberLabel,
      TextView orderNumberValue, Button rateBtn, TextView successLabel, TextView successMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.goShoppingBtn = goShoppingBtn;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberValue = orderNumberValue;
    this.rateBtn = rateBtn;
    this.successLabel = successLabel;
    this.successMsg = successMsg;
  }

  /**
   * Implementations must store the value and schedule a rebind so the text view follows it; null
   * is accepted.
   */
  public abstract void setNumber(@Nullable String Number);

  @Nullable
  public String getNumber() {
    // Returns the last value given to setNumber, not the text currently shown on screen.
    return mNumber;
  }

  @NonNull
  public static DialogOrderSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderSuccessPageBinding>inflateInternal(inflater, R.layout.dialog_order_success_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderSuccessPageBinding>inflateInternal(inflater, R.layout.dialog_order_success_page, null, false, component);
  }

  public static DialogOrderSuccessPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSuccessPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (DialogOrderSuccessPageBinding)bind(component, view, R.layout.dialog_order_success_page);
  }
}
