/*
 * Wraps dialog_precheckout_options and gives typed access to four buttons: asguestBtn, cancelBtn,
 * loginBtn and signupBtn. Every factory reaches ViewDataBinding with the same layout id, either
 * inflating a new tree or binding to an existing root view. The overloads without a component
 * parameter supply DataBindingUtil's default component. No variables are declared, so once created
 * the object serves only as a set of fixed view references.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogPrecheckoutOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button asguestBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button signupBtn;

  /**
   * The views arrive already resolved and are stored in final fields, so they cannot be swapped
   * later.
   */
  protected DialogPrecheckoutOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button asguestBtn, Button cancelBtn, Button loginBtn, Button signupBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asguestBtn = asguestBtn;
    this.cancelBtn = cancelBtn;
    this.loginBtn = loginBtn;
    this.signupBtn = signupBtn;
  }

  @NonNull
  public static DialogPrecheckoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters and the caller must add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrecheckoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrecheckoutOptionsBinding>inflateInternal(inflater, R.layout.dialog_precheckout_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrecheckoutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrecheckoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes an explicit binding component.
    return ViewDataBinding.<DialogPrecheckoutOptionsBinding>inflateInternal(inflater, R.layout.dialog_precheckout_options, null, false, component);
  }

  public static DialogPrecheckoutOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrecheckoutOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of dialog_precheckout_options for the cast to hold.
    return (DialogPrecheckoutOptionsBinding)bind(component, view, R.layout.dialog_precheckout_options);
  }
}
