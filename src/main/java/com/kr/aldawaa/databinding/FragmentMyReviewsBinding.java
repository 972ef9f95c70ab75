/*
 * Holds the view references and the view model field for the my-reviews layout, plus static entry
 * points that inflate that layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * fragment_my_reviews through inflateInternal. setViewModel is left abstract.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.myreviews.MyReviewsViewModel;

public abstract class FragmentMyReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView recyclerMyReviews;

  @Bindable
  protected MyReviewsViewModel mViewModel;

  /**
   * Each view is stored exactly as passed, so callers must supply errorImg, loader and
   * recyclerMyReviews in this order. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentMyReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, FrameLayout loader, RecyclerView recyclerMyReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.loader = loader;
    this.recyclerMyReviews = recyclerMyReviews;
  }

  public abstract void setViewModel(@Nullable MyReviewsViewModel viewModel);

  @Nullable
  public MyReviewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReviewsBinding>inflateInternal(inflater, R.layout.fragment_my_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMyReviewsBinding>inflateInternal(inflater, R.layout.fragment_my_reviews, null, false, component);
  }

  public static FragmentMyReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a layout whose binding is of this type.
    return (FragmentMyReviewsBinding)bind(component, view, R.layout.fragment_my_reviews);
  }
}
