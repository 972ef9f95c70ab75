/*
 * Defines the abstract binding for the products list layout. It holds the six views taken from
 * that layout as public final fields, plus the bindable view model that a subclass sets through
 * setViewModel. Its static inflate and bind methods create an instance for
 * R.layout.fragment_products_list through ViewDataBinding and DataBindingUtil.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.productsList.ProductsListViewModel;

public abstract class FragmentProductsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsgTv;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected ProductsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The views arrive already
   * resolved from the layout.
   */
  protected FragmentProductsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, TextView errorMsgTv, ImageView filterBtn, FrameLayout loader,
      RecyclerView recycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorMsgTv = errorMsgTv;
    this.filterBtn = filterBtn;
    this.loader = loader;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable ProductsListViewModel viewModel);

  @Nullable
  public ProductsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsListBinding>inflateInternal(inflater, R.layout.fragment_products_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentProductsListBinding>inflateInternal(inflater, R.layout.fragment_products_list, null, false, component);
  }

  public static FragmentProductsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (FragmentProductsListBinding)bind(component, view, R.layout.fragment_products_list);
  }
}
