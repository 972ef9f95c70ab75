/*
 * Declares the typed binding for the change_password_dialog layout. Nine views of the inflated
 * tree are exposed as final fields, among them three password inputs, a save button and a loader
 * overlay. One ProfileViewModel is held as the bindable variable. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, and a subclass implements setViewModel to refresh
 * the views and route button clicks.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.profile.ProfileViewModel;

public abstract class ChangePasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  /**
   * Null until setViewModel is called; the subclass reads it at bind time and again when save is
   * clicked.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the views arrive
   * already resolved and never change afterward.
   */
  protected ChangePasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText confirmPassword, FrameLayout loader, EditText newPassword,
      EditText oldPassword, Button save, TextView textView10, TextView textView8,
      TextView textView81) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmPassword = confirmPassword;
    this.loader = loader;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.save = save;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView81 = textView81;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload using the default component; passing attachToRoot true adds the
    // dialog's root to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to change_password_dialog.
    return ViewDataBinding.<ChangePasswordDialogBinding>inflateInternal(inflater, R.layout.change_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ChangePasswordDialogBinding>inflateInternal(inflater, R.layout.change_password_dialog, null, false, component);
  }

  public static ChangePasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from change_password_dialog.
    return (ChangePasswordDialogBinding)bind(component, view, R.layout.change_password_dialog);
  }
}
