/*
 * Wraps dialog_push_notification_per and gives typed access to three text views (cancel,
 * openSetting and title) and a plain View named lineView. The inflate overloads create a new tree
 * for that layout id through ViewDataBinding. The bind overloads attach to a root view that
 * already exists. Forms without a component argument pass DataBindingUtil's default, and no
 * bindable variables are declared, so the class only holds view references.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogPushNotificationPerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView openSetting;

  @NonNull
  public final TextView title;

  /**
   * lineView is typed as a plain View, so only View methods are available on it without a cast.
   */
  protected DialogPushNotificationPerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, View lineView, TextView openSetting, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.lineView = lineView;
    this.openSetting = openSetting;
    this.title = title;
  }

  @NonNull
  public static DialogPushNotificationPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushNotificationPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPushNotificationPerBinding>inflateInternal(inflater, R.layout.dialog_push_notification_per, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushNotificationPerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is used, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushNotificationPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes the binding component from the caller.
    return ViewDataBinding.<DialogPushNotificationPerBinding>inflateInternal(inflater, R.layout.dialog_push_notification_per, null, false, component);
  }

  public static DialogPushNotificationPerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushNotificationPerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_push_notification_per for the cast to succeed.
    return (DialogPushNotificationPerBinding)bind(component, view, R.layout.dialog_push_notification_per);
  }
}
