/*
 * Holds four TextViews from the checkout_product_validation_dialog layout, including cancelBtn,
 * changeBtn and okBtn, which are TextViews rather than Buttons here. Static inflate and bind
 * overloads resolve the layout id and delegate to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. No bindable variables are declared, so text and click handling go
 * on the views directly.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class CheckoutProductValidationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okBtn;

  /**
   * The views arrive resolved by the subclass and are stored in final fields for the binding's
   * lifetime.
   */
  protected CheckoutProductValidationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView changeBtn, TextView msg, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.changeBtn = changeBtn;
    this.msg = msg;
    this.okBtn = okBtn;
  }

  @NonNull
  public static CheckoutProductValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout parameters
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutProductValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutProductValidationDialogBinding>inflateInternal(inflater, R.layout.checkout_product_validation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutProductValidationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutProductValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in a container.
    return ViewDataBinding.<CheckoutProductValidationDialogBinding>inflateInternal(inflater, R.layout.checkout_product_validation_dialog, null, false, component);
  }

  @NonNull
  public static CheckoutProductValidationDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated checkout_product_validation_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutProductValidationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If a binding of another type comes back, this cast throws ClassCastException.
    return (CheckoutProductValidationDialogBinding)bind(component, view, R.layout.checkout_product_validation_dialog);
  }
}
