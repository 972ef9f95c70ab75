/*
 * Abstract binding for the stores-map branches layout. It exposes six TextViews as non-null final
 * fields and keeps the bindable viewModel variable, and the concrete subclass decides what
 * setViewModel does with it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.stores_map_branches_fragment. The bind overloads attach a binding to a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of stores_map_branches_fragment.xml and its variables (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class StoresMapBranchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityLabel;

  @NonNull
  public final android.widget.TextView cityLabelType;

  @NonNull
  public final android.widget.TextView cityValue;

  @NonNull
  public final android.widget.TextView cityValueType;

  @NonNull
  public final android.widget.TextView storesLabel;

  @NonNull
  public final android.widget.TextView storesValue;

  @Bindable
  protected com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up. A subclass passes its array slots in this
   * parameter order, so each position here must match the view it casts for that position.
   */
  protected StoresMapBranchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityLabel,
      android.widget.TextView cityLabelType,
      android.widget.TextView cityValue,
      android.widget.TextView cityValueType,
      android.widget.TextView storesLabel,
      android.widget.TextView storesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLabel = cityLabel;
    this.cityLabelType = cityLabelType;
    this.cityValue = cityValue;
    this.cityValueType = cityValueType;
    this.storesLabel = storesLabel;
    this.storesValue = storesValue;
  }

  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call or after
   * setViewModel(null).
   */
  @Nullable
  public com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoresMapBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form. attachToRoot keeps its LayoutInflater meaning: true
    // adds the inflated view to root, false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoresMapBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoresMapBranchesFragmentBinding>inflateInternal(inflater, R.layout.stores_map_branches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoresMapBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoresMapBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds getRoot() to a view hierarchy itself.
    return ViewDataBinding.<StoresMapBranchesFragmentBinding>inflateInternal(inflater, R.layout.stores_map_branches_fragment, null, false, component);
  }

  public static StoresMapBranchesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoresMapBranchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast narrows the general
    // ViewDataBinding result to this type.
    return (StoresMapBranchesFragmentBinding)bind(component, view, R.layout.stores_map_branches_fragment);
  }
}
