/*
 * Declares the binding for the Qitaf dialog layout. It holds the apply and cancel buttons, the pin
 * text field and the loader, plus the CheckoutViewModel the layout reads. Static inflate and bind
 * methods create instances for R.layout.qitaf_dialog_layout through ViewDataBinding. Subclasses
 * supply setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;

public abstract class QitafDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout loader;

  /**
   * Marked Bindable so property listeners can be told of changes. getViewModel returns it, and the
   * subclass's bindings read it.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  protected QitafDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyBtn, TextView cancelBtn, AppCompatEditText editText, FrameLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.editText = editText;
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QitafDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default DataBindingComponent. The forms that take
    // a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QitafDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<QitafDialogLayoutBinding>inflateInternal(inflater, R.layout.qitaf_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QitafDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QitafDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<QitafDialogLayoutBinding>inflateInternal(inflater, R.layout.qitaf_dialog_layout, null, false, component);
  }

  public static QitafDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QitafDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from qitaf_dialog_layout, so that the returned
    // binding is this type.
    return (QitafDialogLayoutBinding)bind(component, view, R.layout.qitaf_dialog_layout);
  }
}
