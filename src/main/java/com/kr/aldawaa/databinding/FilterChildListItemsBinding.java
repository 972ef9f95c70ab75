/*
 * Binding base for the filter_child_list_items layout. It exposes the layout's header TextView and
 * RadioButton as final fields, and keeps the row's option (Data) and click listener as bindable
 * fields. Static factories inflate or bind the layout: the ones without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to ViewDataBinding. A subclass supplies setFactor and setListener.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.FilterFactorsResposeModel;
import com.kr.aldawaa.screen.filter.FilterComponentsListAdapter;

/**
 * Abstract so that a concrete subclass implements the two setters; callers get instances through
 * inflate or bind rather than the protected constructor.
 */
public abstract class FilterChildListItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryHeader;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The option shown by this row. It is protected so the subclass setter can assign it and its
   * binding and click code can read it.
   */
  @Bindable
  protected FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data mFactor;

  /**
   * Receiver for row clicks, nullable as the getter's annotation allows.
   */
  @Bindable
  protected FilterComponentsListAdapter.ComponentActionsClickListener mListener;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount goes to
   * ViewDataBinding for tracking observable fields.
   */
  protected FilterChildListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryHeader, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryHeader = categoryHeader;
    this.radioButton = radioButton;
  }

  /**
   * Implementations store the value and arrange a rebind; the getter below only returns the stored
   * field.
   */
  public abstract void setFactor(@Nullable FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data factor);

  @Nullable
  public FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data getFactor() {
    return mFactor;
  }

  public abstract void setListener(@Nullable FilterComponentsListAdapter.ComponentActionsClickListener listener);

  @Nullable
  public FilterComponentsListAdapter.ComponentActionsClickListener getListener() {
    return mListener;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FilterChildListItemsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FilterChildListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FilterChildListItemsBinding>inflateInternal(inflater, R.layout.filter_child_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static FilterChildListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FilterChildListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the row gets no parent layout parameters and stays detached until a
    // caller adds it.
    return ViewDataBinding.<FilterChildListItemsBinding>inflateInternal(inflater, R.layout.filter_child_list_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from filter_child_list_items instead of inflating a new one.
   */
  public static FilterChildListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FilterChildListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from filter_child_list_items, because the layout id
    // selects the binding class that is built.
    return (FilterChildListItemsBinding)bind(component, view, R.layout.filter_child_list_items);
  }
}
