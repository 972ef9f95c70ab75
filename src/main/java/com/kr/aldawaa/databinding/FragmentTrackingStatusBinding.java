/*
 * Holds the eight child views of fragment_tracking_status as public final fields: a LinearLayout,
 * two TextViews, a FrameLayout, a RecyclerView and three ImageViews, with no bindable variables. A
 * subclass supplies the views through the protected constructor. The static inflate and bind
 * overloads obtain the binding for R.layout.fragment_tracking_status from the data-binding runtime
 * and cast it to this type.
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
 * The views of fragment_tracking_status.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentTrackingStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout driverDataContainer;

  @NonNull
  public final android.widget.TextView driverName;

  @NonNull
  public final android.widget.TextView driverNumber;

  @NonNull
  public final android.widget.FrameLayout loader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView statusRecycler;

  @NonNull
  public final android.widget.ImageView trackingCall;

  @NonNull
  public final android.widget.ImageView trackingChat;

  @NonNull
  public final android.widget.ImageView trackingLocation;

  /**
   * Parameters follow the field order, not the layout's slot order, so a subclass must reorder its
   * array. The three ImageViews share a type, as do the two TextViews, so swapping any of them
   * would still compile.
   */
  protected FragmentTrackingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout driverDataContainer,
      android.widget.TextView driverName,
      android.widget.TextView driverNumber,
      android.widget.FrameLayout loader,
      androidx.recyclerview.widget.RecyclerView statusRecycler,
      android.widget.ImageView trackingCall,
      android.widget.ImageView trackingChat,
      android.widget.ImageView trackingLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverDataContainer = driverDataContainer;
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.loader = loader;
    this.statusRecycler = statusRecycler;
    this.trackingCall = trackingCall;
    this.trackingChat = trackingChat;
    this.trackingLocation = trackingLocation;
  }

  /**
   * Inflates with DataBindingUtil's default component and attaches to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentTrackingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly and passes it to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingStatusBinding>inflateInternal(inflater, R.layout.fragment_tracking_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller must add getRoot() to its
   * container.
   */
  @NonNull
  public static FragmentTrackingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingStatusBinding>inflateInternal(inflater, R.layout.fragment_tracking_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tracking_status, using the default component.
   */
  public static FragmentTrackingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackingStatusBinding)bind(component, view, R.layout.fragment_tracking_status);
  }
}
