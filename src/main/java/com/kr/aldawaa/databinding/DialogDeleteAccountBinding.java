/*
 * Exposes the delete-account dialog layout as typed fields: cancel and delete text views, a loader
 * frame, and title and subtitle text. The class is abstract with no bindable variables, so it
 * serves only as a holder of view references. Every static factory ends in the data binding
 * library's inflateInternal or bind, called for dialog_delete_account with the default component
 * or one supplied by the caller.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  /**
   * The loader is a FrameLayout rather than a progress widget, so whatever it contains is shown or
   * hidden by changing this frame's visibility.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView delete, FrameLayout loader, TextView subtitle, TextView title) {
    // The local field count passed here sets how many observables the base class can track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.loader = loader;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params for the inflated dialog.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog root has no layout params from a container.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only if the view was inflated from
    // dialog_delete_account.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
