/*
 * Gives the add-CVV dialog layout typed access to its button, close icon, CVV input, message text
 * and progress bar, plus two bindable variables, a ViewPagerFragment and a CheckoutViewModel. The
 * class is abstract: its setters are implemented by DialogAddCvvBindingImpl, which also carries
 * out the bindings. Callers obtain an instance through the static inflate or bind methods, all of
 * which resolve to the dialog_add_cvv layout through the data binding library.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;
import com.kr.aldawaa.screen.checkout.ViewPagerFragment;

public abstract class DialogAddCvvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the value last passed to setFragment; getFragment returns it and does nothing more.
   */
  @Bindable
  protected ViewPagerFragment mFragment;

  /**
   * Holds the view model that the CVV field reads from and writes back to; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  protected DialogAddCvvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ImageView close, EditText etCvv, TextView message, ProgressBar progress) {
    // _localFieldCount tells the base class how many observable values this binding may track at
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.close = close;
    this.etCvv = etCvv;
    this.message = message;
    this.progress = progress;
  }

  public abstract void setFragment(@Nullable ViewPagerFragment fragment);

  @Nullable
  public ViewPagerFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_cvv under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<DialogAddCvvBinding>inflateInternal(inflater, R.layout.dialog_add_cvv, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attach, so the dialog view gets no layout params from a parent.
    return ViewDataBinding.<DialogAddCvvBinding>inflateInternal(inflater, R.layout.dialog_add_cvv, null, false, component);
  }

  @NonNull
  public static DialogAddCvvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCvvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding type registered for dialog_add_cvv and wraps the
    // existing view; the cast assumes the view was built from that layout.
    return (DialogAddCvvBinding)bind(component, view, R.layout.dialog_add_cvv);
  }
}
