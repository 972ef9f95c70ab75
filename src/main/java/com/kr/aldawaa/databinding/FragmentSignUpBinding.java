/*
 * Holds the sign-up fragment's views as public final fields and a bindable SignupViewModel named
 * request, for a concrete subclass to fill. The static inflate overloads inflate
 * R.layout.fragment_sign_up through ViewDataBinding.inflateInternal. The bind overloads attach to
 * a view that is already inflated. Both return whatever binding the data-binding runtime creates
 * for that layout, cast to this type. Subclasses pass every view to the protected constructor and
 * implement setRequest, while getRequest reads the shared mRequest field.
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
 * The views of fragment_sign_up.xml and its variables (written by hand: the DataBinding compiler does not run; made from its binding class).
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llFemale;

  @NonNull
  public final android.widget.LinearLayout llMale;

  @NonNull
  public final android.widget.TextView phrase;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText rConfirmPasswordET;

  @NonNull
  public final android.widget.TextView rConfirmPasswordError;

  @NonNull
  public final android.widget.EditText rEmailET;

  @NonNull
  public final android.widget.TextView rEmailError;

  @NonNull
  public final android.widget.EditText rFirstnameET;

  @NonNull
  public final android.widget.TextView rFirstnameError;

  @NonNull
  public final android.widget.EditText rLastET;

  @NonNull
  public final android.widget.TextView rLastError;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.EditText rMobileET;

  @NonNull
  public final android.widget.TextView rMobileError;

  @NonNull
  public final android.widget.TextView rPasswordError;

  @NonNull
  public final android.widget.Button signUpBtn;

  @NonNull
  public final android.widget.TextView tvFemale;

  @NonNull
  public final android.widget.TextView tvMale;

  /**
   * Backing field for the request variable. It starts null and only a subclass's setRequest
   * changes it, so getRequest can return null before a model is set.
   */
  @Bindable
  protected com.kr.aldawaa.screen.signup.SignupViewModel mRequest;

  /**
   * Stores each view argument in its same-named final field. The arguments must arrive in exactly
   * this order, with textView2 between rLastError and rMobileET. Many of them share a type, so a
   * swapped pair would still compile.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      androidx.appcompat.widget.LinearLayoutCompat llFemale,
      android.widget.LinearLayout llMale,
      android.widget.TextView phrase,
      androidx.appcompat.widget.AppCompatEditText rConfirmPasswordET,
      android.widget.TextView rConfirmPasswordError,
      android.widget.EditText rEmailET,
      android.widget.TextView rEmailError,
      android.widget.EditText rFirstnameET,
      android.widget.TextView rFirstnameError,
      android.widget.EditText rLastET,
      android.widget.TextView rLastError,
      android.widget.TextView textView2,
      android.widget.EditText rMobileET,
      android.widget.TextView rMobileError,
      android.widget.TextView rPasswordError,
      android.widget.Button signUpBtn,
      android.widget.TextView tvFemale,
      android.widget.TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.phrase = phrase;
    this.rConfirmPasswordET = rConfirmPasswordET;
    this.rConfirmPasswordError = rConfirmPasswordError;
    this.rEmailET = rEmailET;
    this.rEmailError = rEmailError;
    this.rFirstnameET = rFirstnameET;
    this.rFirstnameError = rFirstnameError;
    this.rLastET = rLastET;
    this.rLastError = rLastError;
    this.textView2 = textView2;
    this.rMobileET = rMobileET;
    this.rMobileError = rMobileError;
    this.rPasswordError = rPasswordError;
    this.signUpBtn = signUpBtn;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * Implemented by the concrete binding; the base declares only the signature, so callers can set
   * the model without knowing the subclass.
   */
  public abstract void setRequest(@Nullable com.kr.aldawaa.screen.signup.SignupViewModel request);

  @Nullable
  public com.kr.aldawaa.screen.signup.SignupViewModel getRequest() {
    return mRequest;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component and pass it unchanged to the runtime.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_sign_up, using the default component, and casts
   * the result to this type.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
