/*
 * Abstract binding for the tracking-status list item, a layout with no variables and no views with
 * ids, so only the root is reachable, through getRoot. The inflate overloads all reach
 * inflateInternal with R.layout.tracking_status_list_item. The bind overloads attach a binding to
 * a view already inflated from this layout. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of tracking_status_list_item.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class TrackingStatusListItemBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout exposes none.
   */
  protected TrackingStatusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrackingStatusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingStatusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TrackingStatusListItemBinding>inflateInternal(inflater, R.layout.tracking_status_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingStatusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrackingStatusListItemBinding>inflateInternal(inflater, R.layout.tracking_status_list_item, null, false, component);
  }

  public static TrackingStatusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackingStatusListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding on an existing view and narrows the result with the cast.
    return (TrackingStatusListItemBinding)bind(component, view, R.layout.tracking_status_list_item);
  }
}
