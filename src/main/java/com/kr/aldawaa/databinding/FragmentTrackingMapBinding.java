/*
 * Base binding for fragment_tracking_map, which exposes no child views and no variables; only the
 * root view is reachable, through getRoot(). The static inflate and bind overloads resolve the
 * binding through the data-binding runtime for that layout id and cast it to this type.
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
 * The views of fragment_tracking_map.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentTrackingMapBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding, since there are
   * no views to store.
   */
  protected FragmentTrackingMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingMapBinding>inflateInternal(inflater, R.layout.fragment_tracking_map, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is detached and gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingMapBinding>inflateInternal(inflater, R.layout.fragment_tracking_map, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from fragment_tracking_map.
   */
  public static FragmentTrackingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackingMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackingMapBinding)bind(component, view, R.layout.fragment_tracking_map);
  }
}
