/*
 * Typed access point for the cart_fragment layout. It exposes the cart list, the check-out button,
 * the delete-all and details texts, an error panel with its message, a loader frame and a
 * swipe-to-refresh container as public final fields. It carries two bindable variables, a
 * CartViewModel and a UserSharedPreferences. Each has an abstract setter left to a concrete
 * subclass and a getter that returns the last value set. The static inflate and bind overloads
 * route to ViewDataBinding with the cart_fragment layout id, using the default binding component
 * unless one is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cart.CartViewModel;
import com.kr.aldawaa.util.UserSharedPreferences;

public abstract class CartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final Button checkOut;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView details;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView showError;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Null until setViewModel is called. The subclass reads it when binding.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Held separately from mViewModel, so either can be null while the other is set.
   */
  @Bindable
  protected UserSharedPreferences mUserSharedPreference;

  /**
   * Parameter order must match what the subclass passes. Several views share a type, so a swap
   * would still compile and would bind the wrong view.
   */
  protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRecycler, Button checkOut, ConstraintLayout constraintLayout,
      TextView deleteAll, TextView details, ConstraintLayout error, ImageView imageView8,
      FrameLayout loader, SwipeRefreshLayout refresh, TextView showError, TextView textView19,
      TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRecycler = cartRecycler;
    this.checkOut = checkOut;
    this.constraintLayout = constraintLayout;
    this.deleteAll = deleteAll;
    this.details = details;
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.showError = showError;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  /**
   * Left to the subclass, which has to store the value in mViewModel for getViewModel to return
   * it.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass. getUserSharedPreference returns only what this setter stored.
   */
  public abstract void setUserSharedPreference(@Nullable UserSharedPreferences userSharedPreference);

  @Nullable
  public UserSharedPreferences getUserSharedPreference() {
    return mUserSharedPreference;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this layout id, and the cast to this type depends on it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, null, false, component);
  }

  public static CartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static CartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from cart_fragment.
    return (CartFragmentBinding)bind(component, view, R.layout.cart_fragment);
  }
}
