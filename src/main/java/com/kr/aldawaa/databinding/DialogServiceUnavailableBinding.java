/*
 * Wraps dialog_service_unavailable and exposes its btnNext button, close image and title text view
 * as final fields. All inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id. Both bind overloads wrap an existing root of the same layout. The overloads without a
 * component parameter use DataBindingUtil's default component. No variables are declared, so the
 * object carries only the three view references.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogServiceUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass has resolved; the fields are final and non-null, so they stay
   * bound to these views.
   */
  protected DialogServiceUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static DialogServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceUnavailableBinding>inflateInternal(inflater, R.layout.dialog_service_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes an explicit binding component.
    return ViewDataBinding.<DialogServiceUnavailableBinding>inflateInternal(inflater, R.layout.dialog_service_unavailable, null, false, component);
  }

  public static DialogServiceUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root for the cast to hold.
    return (DialogServiceUnavailableBinding)bind(component, view, R.layout.dialog_service_unavailable);
  }
}
