/*
 * Gives the custom error dialog layout typed access to its close icon and its error text view. The
 * class is abstract and declares no bindable variables. Its static inflate and bind methods differ
 * only in which parent, attach flag and binding component they pass, and all of them resolve to
 * the dialog_custom_error layout.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogCustomErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvError;

  /**
   * Both view references are set once here and are final, so they stay fixed for the life of the
   * binding.
   */
  protected DialogCustomErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvError = tvError;
  }

  @NonNull
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root serves only to
    // build layout params.
    return ViewDataBinding.<DialogCustomErrorBinding>inflateInternal(inflater, R.layout.dialog_custom_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated dialog view has no layout params from a container.
    return ViewDataBinding.<DialogCustomErrorBinding>inflateInternal(inflater, R.layout.dialog_custom_error, null, false, component);
  }

  @NonNull
  public static DialogCustomErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from dialog_custom_error.
    return (DialogCustomErrorBinding)bind(component, view, R.layout.dialog_custom_error);
  }
}
