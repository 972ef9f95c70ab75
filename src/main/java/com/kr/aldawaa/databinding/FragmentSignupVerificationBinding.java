/*
 * Exposes the three views of fragment_signup_verification (an OtpView, a Button and a TextView)
 * plus a bindable VerificationViewModel named request. A concrete subclass supplies the views
 * through the protected constructor and implements setRequest. The static inflate and bind
 * overloads obtain the binding for that layout from the data-binding runtime and cast it to this
 * type.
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
 * The views of fragment_signup_verification.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentSignupVerificationBinding extends ViewDataBinding {
  @NonNull
  public final com.mukesh.OtpView otpView;

  @NonNull
  public final android.widget.Button activeBtn;

  @NonNull
  public final android.widget.TextView resendCode;

  /**
   * Starts null, and getRequest returns it as stored, so callers must handle null until setRequest
   * has run.
   */
  @Bindable
  protected com.kr.aldawaa.screen.verification.VerificationViewModel mRequest;

  /**
   * Takes the views in the order otpView, activeBtn, resendCode; the subclass passes them in that
   * order from slots 1, 2 and 3 of its bindings array.
   */
  protected FragmentSignupVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mukesh.OtpView otpView, android.widget.Button activeBtn, android.widget.TextView resendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.activeBtn = activeBtn;
    this.resendCode = resendCode;
  }

  public abstract void setRequest(@Nullable com.kr.aldawaa.screen.verification.VerificationViewModel request);

  @Nullable
  public com.kr.aldawaa.screen.verification.VerificationViewModel getRequest() {
    return mRequest;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the component comes from
   * DataBindingUtil's default.
   */
  @NonNull
  public static FragmentSignupVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupVerificationBinding>inflateInternal(inflater, R.layout.fragment_signup_verification, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static FragmentSignupVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupVerificationBinding>inflateInternal(inflater, R.layout.fragment_signup_verification, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_signup_verification and casts the result to this
   * abstract type.
   */
  public static FragmentSignupVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupVerificationBinding)bind(component, view, R.layout.fragment_signup_verification);
  }
}
