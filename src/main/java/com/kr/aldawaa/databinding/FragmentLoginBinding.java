/*
 * Declares the typed binding for fragment_login. It holds eleven public final view references and
 * a LoginFragViewModel variable. Among the views are the mail EditText, the password
 * AppCompatEditText and its TextInputLayout, two error TextViews, a Button, an ImageView and a
 * FrameLayout loader. The constructor assigns each view a subclass passes in, and the subclass
 * implements setViewModel. The static inflate and bind overloads use DataBindingUtil's default
 * component when none is given and always target R.layout.fragment_login.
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
 * The views of fragment_login.xml and its variables (written by hand: the DataBinding compiler does not run; made from its binding class).
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * None of these public fields is reassigned after the constructor. Code that holds the binding
   * reads them directly.
   */
  @NonNull
  public final android.widget.Button LoginBtn;

  /**
   * errorMail and errorPassword are plain TextViews. Any error text or visibility shown in them is
   * set outside this class.
   */
  @NonNull
  public final android.widget.TextView errorMail;

  @NonNull
  public final android.widget.TextView errorPassword;

  @NonNull
  public final android.widget.TextView forgetPassword;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.FrameLayout loader;

  /**
   * A plain EditText, while password below is an AppCompatEditText, so code working with mail sees
   * only EditText methods.
   */
  @NonNull
  public final android.widget.EditText mail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText password;

  /**
   * A Material TextInputLayout held separately from password, so decorations such as an end icon
   * are reached through this reference.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordContainer;

  @NonNull
  public final android.widget.TextView singUp;

  @NonNull
  public final android.widget.TextView textView3;

  /**
   * Filled through the abstract setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected com.kr.aldawaa.screen.loginFragment.LoginFragViewModel mViewModel;

  /**
   * Eleven view arguments in field order. A subclass must cast its mapped slots to these exact
   * types in this sequence.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button LoginBtn,
      android.widget.TextView errorMail,
      android.widget.TextView errorPassword,
      android.widget.TextView forgetPassword,
      android.widget.ImageView imageView,
      android.widget.FrameLayout loader,
      android.widget.EditText mail,
      androidx.appcompat.widget.AppCompatEditText password,
      com.google.android.material.textfield.TextInputLayout passwordContainer,
      android.widget.TextView singUp,
      android.widget.TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoginBtn = LoginBtn;
    this.errorMail = errorMail;
    this.errorPassword = errorPassword;
    this.forgetPassword = forgetPassword;
    this.imageView = imageView;
    this.loader = loader;
    this.mail = mail;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.singUp = singUp;
    this.textView3 = textView3;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.loginFragment.LoginFragViewModel viewModel);

  @Nullable
  public com.kr.aldawaa.screen.loginFragment.LoginFragViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login under root. With attachToRoot false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
