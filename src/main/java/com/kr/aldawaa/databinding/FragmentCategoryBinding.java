/*
 * Declares the typed handle for the category screen layout: six non-null view references that a
 * subclass constructor sets once, plus a bindable view model slot that only subclasses write,
 * through the abstract setViewModel. The static inflate overloads hand R.layout.fragment_category
 * to ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.kr.aldawaa.screen.category.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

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

  /**
   * Read by getViewModel and written by the subclass's setViewModel; stays null until a model is
   * set.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * Subclasses pass the root, the number of observed fields and each view found in the layout; the
   * view fields are final, so this is the only place they are assigned.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, ConstraintLayout error, ImageView imageView8,
      FrameLayout loader, SwipeRefreshLayout refresh, TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.showError = showError;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached and no parent layout params apply.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
