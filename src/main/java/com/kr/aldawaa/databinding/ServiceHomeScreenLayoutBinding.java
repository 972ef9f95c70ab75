/*
 * Declares the typed binding for service_home_screen_layout: an image view, a text view and one
 * bindable Icons value, whose setter a subclass supplies. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.LandingScreenResponseModel;

public abstract class ServiceHomeScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView16;

  /**
   * Read by getData and written by the subclass's setData; it stays null until a value is set.
   */
  @Bindable
  protected LandingScreenResponseModel.Icons mData;

  protected ServiceHomeScreenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.textView16 = textView16;
  }

  public abstract void setData(@Nullable LandingScreenResponseModel.Icons data);

  @Nullable
  public LandingScreenResponseModel.Icons getData() {
    return mData;
  }

  @NonNull
  public static ServiceHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so with true the inflated view is added to root.
    return ViewDataBinding.<ServiceHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.service_home_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.service_home_screen_layout, null, false, component);
  }

  public static ServiceHomeScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceHomeScreenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from service_home_screen_layout
    // and casts it to this type.
    return (ServiceHomeScreenLayoutBinding)bind(component, view, R.layout.service_home_screen_layout);
  }
}
