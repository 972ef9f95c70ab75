/*
 * Holds final references to the 13 views of the checkout_guest_verification_dialog layout and
 * offers static factories that either inflate that layout or wrap an already inflated view. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload that takes it explicitly. Those overloads call ViewDataBinding, which
 * builds the concrete binding for the layout id. No bindable variables are declared, so callers
 * work with the views directly.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class CheckoutGuestVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final EditText mobEt;

  @NonNull
  public final TextView mobLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView requiredLabel;

  @NonNull
  public final Button save;

  /**
   * Views arrive already resolved by the subclass. The fields are final and marked non-null, so
   * they stay fixed for the binding's lifetime.
   */
  protected CheckoutGuestVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, EditText emailEt, TextView emailLabel,
      EditText firstNameEt, TextView firstNameLabel, EditText lastNameEt, TextView lastNameLabel,
      FrameLayout loader, EditText mobEt, TextView mobLabel, ProgressBar progressBar,
      TextView requiredLabel, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.emailEt = emailEt;
    this.emailLabel = emailLabel;
    this.firstNameEt = firstNameEt;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEt = lastNameEt;
    this.lastNameLabel = lastNameLabel;
    this.loader = loader;
    this.mobEt = mobEt;
    this.mobLabel = mobLabel;
    this.progressBar = progressBar;
    this.requiredLabel = requiredLabel;
    this.save = save;
  }

  /**
   * When attachToRoot is true the new tree is added under root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static CheckoutGuestVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGuestVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<CheckoutGuestVerificationDialogBinding>inflateInternal(inflater, R.layout.checkout_guest_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutGuestVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGuestVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<CheckoutGuestVerificationDialogBinding>inflateInternal(inflater, R.layout.checkout_guest_verification_dialog, null, false, component);
  }

  @NonNull
  public static CheckoutGuestVerificationDialogBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated checkout_guest_verification_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutGuestVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another type comes back.
    return (CheckoutGuestVerificationDialogBinding)bind(component, view, R.layout.checkout_guest_verification_dialog);
  }
}
