/*
 * Declares the typed view handles and the response slot for the shipping-way checkout layout,
 * together with static factories that create or attach a binding for fragment_shipping_way. Each
 * inflate and bind overload fills in the default binding component when none is given and
 * delegates to the data-binding runtime. setResponse is left to the concrete subclass so it can
 * mark its bindings dirty.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel;

public abstract class FragmentShippingWayBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView methodsRecycler;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final Button wayBtn;

  @NonNull
  public final CardView wayCard;

  /**
   * Holds the ShippingWayViewModel last passed to setResponse, possibly null. getResponse returns
   * it without recomputing anything.
   */
  @Bindable
  protected ShippingWayViewModel mResponse;

  /**
   * Stores the views already found in the inflated layout. _localFieldCount is the number of
   * observed fields the subclass reserves.
   */
  protected FragmentShippingWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, RecyclerView methodsRecycler, EditText noteEt, TextView noteLabel,
      Button wayBtn, CardView wayCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.methodsRecycler = methodsRecycler;
    this.noteEt = noteEt;
    this.noteLabel = noteLabel;
    this.wayBtn = wayBtn;
    this.wayCard = wayCard;
  }

  /**
   * Implementations must store the value and request a rebind so every view it drives is
   * refreshed.
   */
  public abstract void setResponse(@Nullable ShippingWayViewModel response);

  @Nullable
  public ShippingWayViewModel getResponse() {
    return mResponse;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentShippingWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingWayBinding>inflateInternal(inflater, R.layout.fragment_shipping_way, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentShippingWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingWayBinding>inflateInternal(inflater, R.layout.fragment_shipping_way, null, false, component);
  }

  /**
   * Binds an already inflated fragment_shipping_way view hierarchy using the default component.
   */
  public static FragmentShippingWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShippingWayBinding)bind(component, view, R.layout.fragment_shipping_way);
  }
}
