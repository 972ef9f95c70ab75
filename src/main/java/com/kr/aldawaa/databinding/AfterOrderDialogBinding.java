/*
 * Gives after_order_dialog a typed binding with no view fields and no variables. The inflate
 * overloads all end in inflateInternal with R.layout.after_order_dialog and the bind overloads in
 * ViewDataBinding.bind; those without a component take DataBindingUtil's default.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of after_order_dialog.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class AfterOrderDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount passes straight to ViewDataBinding; AfterOrderDialogBindingImpl gives 0, as
   * it watches no observables.
   */
  protected AfterOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AfterOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfterOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view stays detached.
    return ViewDataBinding.<AfterOrderDialogBinding>inflateInternal(inflater, R.layout.after_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AfterOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfterOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AfterOrderDialogBinding>inflateInternal(inflater, R.layout.after_order_dialog, null, false, component);
  }

  public static AfterOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfterOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // A null from bind stays null through the cast, while a binding of another type throws
    // ClassCastException.
    return (AfterOrderDialogBinding)bind(component, view, R.layout.after_order_dialog);
  }
}
