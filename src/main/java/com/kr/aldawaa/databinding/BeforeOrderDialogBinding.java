/*
 * Typed access point for the before_order_dialog layout. It exposes a close image, a loader frame,
 * message and required-label text views, and a save button as public final fields. It declares no
 * bindable variable, so text, visibility and clicks have to be set through these fields directly.
 * Every inflate and bind overload ends in a ViewDataBinding call that carries the
 * before_order_dialog layout id.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class BeforeOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView requiredLabel;

  @NonNull
  public final Button save;

  /**
   * Each view is stored once here. The fields are final, so the set of views stays fixed for the
   * binding's life.
   */
  protected BeforeOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout loader, TextView msg, TextView requiredLabel, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.loader = loader;
    this.msg = msg;
    this.requiredLabel = requiredLabel;
    this.save = save;
  }

  @NonNull
  public static BeforeOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BeforeOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this layout id, and the cast to this type depends on it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.before_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BeforeOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BeforeOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<BeforeOrderDialogBinding>inflateInternal(inflater, R.layout.before_order_dialog, null, false, component);
  }

  public static BeforeOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BeforeOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a before_order_dialog layout.
    return (BeforeOrderDialogBinding)bind(component, view, R.layout.before_order_dialog);
  }
}
