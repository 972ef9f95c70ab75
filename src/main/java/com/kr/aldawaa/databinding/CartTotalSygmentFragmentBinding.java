/*
 * Declares the checkout button, the list view and the bindable view model for the cart total
 * segment layout. It also offers static ways to get a binding: inflate a new view tree from
 * cart_total_sygment_fragment, or bind a view that is already inflated. The subclass supplies
 * setViewModel and the rebinding logic. The overloads without a component pass DataBindingUtil's
 * default component on to their deprecated counterparts.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel;

public abstract class CartTotalSygmentFragmentBinding extends ViewDataBinding {
  /**
   * Both views are assigned once by the constructor and exposed to the code that hosts the layout.
   */
  @NonNull
  public final Button checkOut;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written only through the subclass setter; getViewModel returns whatever was last set, or null.
   */
  @Bindable
  protected CartTotalSygmentViewModel mViewModel;

  protected CartTotalSygmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkOut, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOut = checkOut;
    this.recycler = recycler;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, so that the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable CartTotalSygmentViewModel viewModel);

  @Nullable
  public CartTotalSygmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CartTotalSygmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartTotalSygmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartTotalSygmentFragmentBinding>inflateInternal(inflater, R.layout.cart_total_sygment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CartTotalSygmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartTotalSygmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CartTotalSygmentFragmentBinding>inflateInternal(inflater, R.layout.cart_total_sygment_fragment, null, false, component);
  }

  public static CartTotalSygmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartTotalSygmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cart_total_sygment_fragment.
    return (CartTotalSygmentFragmentBinding)bind(component, view, R.layout.cart_total_sygment_fragment);
  }
}
