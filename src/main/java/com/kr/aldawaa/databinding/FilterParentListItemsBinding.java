/*
 * Binding base for the filter_parent_list_items layout. It exposes the heading TextView and holds
 * one bindable factor item. Static inflate and bind factories pass DataBindingUtil's default
 * component when none is given, then call ViewDataBinding's inflateInternal or bind with this
 * layout id. A subclass implements setFactor.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.FilterFactorsResposeModel;

/**
 * Only the heading is public; the subclass keeps the root layout in a private field.
 */
public abstract class FilterParentListItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView subcategoryHeading;

  /**
   * The bound item, returned by getFactor; the subclass does not copy it into any view.
   */
  @Bindable
  protected FilterFactorsResposeModel.FilterFactorsResposeModelItem mFactor;

  /**
   * subcategoryHeading comes from index 1 of the subclass's bindings array.
   */
  protected FilterParentListItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subcategoryHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subcategoryHeading = subcategoryHeading;
  }

  public abstract void setFactor(@Nullable FilterFactorsResposeModel.FilterFactorsResposeModelItem factor);

  @Nullable
  public FilterFactorsResposeModel.FilterFactorsResposeModelItem getFactor() {
    return mFactor;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FilterParentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FilterParentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FilterParentListItemsBinding>inflateInternal(inflater, R.layout.filter_parent_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static FilterParentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FilterParentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no parent layout parameters, and the view stays detached.
    return ViewDataBinding.<FilterParentListItemsBinding>inflateInternal(inflater, R.layout.filter_parent_list_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from filter_parent_list_items.
   */
  public static FilterParentListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FilterParentListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from filter_parent_list_items, since the layout id selects
    // the binding class.
    return (FilterParentListItemsBinding)bind(component, view, R.layout.filter_parent_list_items);
  }
}
