/*
 * Holds three buttons and a message TextView from the checkout_product_delete_dialog layout.
 * Static inflate and bind overloads resolve that layout id and hand off to ViewDataBinding;
 * overloads without a component argument use DataBindingUtil's default component. No bindable
 * variables are declared, so any text or click handling has to be set on the views directly.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class CheckoutProductDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button okBtn;

  /**
   * The subclass passes in the resolved views, and the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected CheckoutProductDeleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, Button changeBtn, TextView msg, Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.changeBtn = changeBtn;
    this.msg = msg;
    this.okBtn = okBtn;
  }

  @NonNull
  public static CheckoutProductDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutProductDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutProductDeleteDialogBinding>inflateInternal(inflater, R.layout.checkout_product_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutProductDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutProductDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached for the caller to
    // add.
    return ViewDataBinding.<CheckoutProductDeleteDialogBinding>inflateInternal(inflater, R.layout.checkout_product_delete_dialog, null, false, component);
  }

  @NonNull
  public static CheckoutProductDeleteDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated checkout_product_delete_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutProductDeleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another type comes back.
    return (CheckoutProductDeleteDialogBinding)bind(component, view, R.layout.checkout_product_delete_dialog);
  }
}
