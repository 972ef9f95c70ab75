/*
 * Defines the abstract data-binding class for the fragment_my_favourit layout. It exposes six of
 * the layout's views as final fields and holds a bindable view model that the concrete subclass
 * turns into view updates. Every static inflate and bind variant resolves to ViewDataBinding with
 * the same layout id. The plain variants pass the default binding component, and the deprecated
 * ones let the caller pass its own component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel;

public abstract class FragmentMyFavouritBinding extends ViewDataBinding {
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
  public final RecyclerView wishListRecycler;

  @Bindable
  protected MyFavouritFragmentViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve.
   */
  protected FragmentMyFavouritBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout error, ImageView imageView8, FrameLayout loader,
      SwipeRefreshLayout refresh, TextView showError, RecyclerView wishListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.showError = showError;
    this.wishListRecycler = wishListRecycler;
  }

  /**
   * Storing the model and scheduling the rebind are left to the subclass, so this class never
   * writes mViewModel itself.
   */
  public abstract void setViewModel(@Nullable MyFavouritFragmentViewModel viewModel);

  @Nullable
  public MyFavouritFragmentViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFavouritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavouritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavouritBinding>inflateInternal(inflater, R.layout.fragment_my_favourit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFavouritBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavouritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavouritBinding>inflateInternal(inflater, R.layout.fragment_my_favourit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_my_favourit instead of inflating a new
   * one.
   */
  public static FragmentMyFavouritBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavouritBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type.
    return (FragmentMyFavouritBinding)bind(component, view, R.layout.fragment_my_favourit);
  }
}
