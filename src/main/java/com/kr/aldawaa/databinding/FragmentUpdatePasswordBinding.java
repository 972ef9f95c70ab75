/*
 * Declares the typed binding for the fragment_update_password layout. It holds eight final view
 * references, set once through the constructor, plus a bindable ResetPasswordViewModel slot called
 * request. Callers get an instance from one of the static inflate or bind methods. All of them
 * target the same layout resource and use DataBindingUtil's default component when none is given.
 * The concrete subclass supplies setRequest, and getRequest reads mRequest back.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  @NonNull
  public final TextView errorPassword;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final Button ressetPassword;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Protected so the subclass can assign it in setRequest and read it while binding views and
   * handling clicks; it stays null until a model is set.
   */
  @Bindable
  protected ResetPasswordViewModel mRequest;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * each view argument is stored exactly as passed.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText confirmPassword, TextInputLayout confirmPasswordContainer,
      TextView errorPassword, AppCompatEditText password, TextInputLayout passwordContainer,
      Button ressetPassword, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.errorPassword = errorPassword;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.ressetPassword = ressetPassword;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * The implementation must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setRequest(@Nullable ResetPasswordViewModel request);

  @Nullable
  public ResetPasswordViewModel getRequest() {
    return mRequest;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload; with
    // attachToParent true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_update_password and returns the binding object the base class
    // builds for that layout.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_update_password.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}
