/*
 * Declares the typed view handles and the view-model slot for the fragment_filter layout, with
 * static inflate and bind factories that return a binding for it. A subclass supplies
 * setViewmodel, which is expected to store the model and refresh the views.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.filter.FilterViewModel;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;
  @NonNull
  public final TextView errorMsgTv;
  @NonNull
  public final RecyclerView fatorsListView;
  @NonNull
  public final Button filterBtn;
  @NonNull
  public final TextView fromLabel;
  @NonNull
  public final RangeSlider priceSlider;
  @NonNull
  public final TextView toLabel;
  /**
   * Holds the last value given to setViewmodel, or null before any call.
   */
  @Bindable
  protected FilterViewModel mViewmodel;

  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, TextView errorMsgTv, RecyclerView fatorsListView, Button filterBtn,
      TextView fromLabel, RangeSlider priceSlider, TextView toLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorMsgTv = errorMsgTv;
    this.fatorsListView = fatorsListView;
    this.filterBtn = filterBtn;
    this.fromLabel = fromLabel;
    this.priceSlider = priceSlider;
    this.toLabel = toLabel;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable FilterViewModel viewmodel);

  @Nullable
  public FilterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the library's default component, with no parent and no attach.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the view's layout parameters come from no container.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent, and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_filter. The cast fails if the view belongs to
    // another layout.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
