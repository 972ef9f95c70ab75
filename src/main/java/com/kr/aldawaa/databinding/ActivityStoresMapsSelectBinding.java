/*
 * Declares the views of activity_stores_maps_select as final fields, plus the bindable view model
 * variable, and leaves setViewModel to a subclass. A subclass's constructor hands in the views,
 * which are stored once and never changed. The inflate and bind overloads build the object through
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_stores_maps_select, and the
 * shorter forms take DataBindingUtil's default component.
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
 * The views of activity_stores_maps_select.xml and its variables (written by hand: the DataBinding compiler does not run; made from its binding class).
 */
public abstract class ActivityStoresMapsSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout citesContainer;

  @NonNull
  public final android.widget.TextView cityLabel;

  @NonNull
  public final android.widget.TextView cityValue;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.FrameLayout loader;

  @NonNull
  public final android.widget.FrameLayout spinnersContainers;

  @NonNull
  public final android.widget.RelativeLayout storesContainer;

  @NonNull
  public final android.widget.TextView storesLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner storesSpinner;

  @NonNull
  public final android.widget.TextView storesValue;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel mViewModel;

  /**
   * The eleven views must come in exactly this order. Four are TextViews, two are RelativeLayouts
   * and two are FrameLayouts, so a swap among views of the same type would compile and bind the
   * wrong view.
   */
  protected ActivityStoresMapsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout citesContainer,
      android.widget.TextView cityLabel,
      android.widget.TextView cityValue,
      android.widget.Button confirmButton,
      android.widget.LinearLayout linearLayout,
      android.widget.FrameLayout loader,
      android.widget.FrameLayout spinnersContainers,
      android.widget.RelativeLayout storesContainer,
      android.widget.TextView storesLabel,
      androidx.appcompat.widget.AppCompatSpinner storesSpinner,
      android.widget.TextView storesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citesContainer = citesContainer;
    this.cityLabel = cityLabel;
    this.cityValue = cityValue;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
    this.loader = loader;
    this.spinnersContainers = spinnersContainers;
    this.storesContainer = storesContainer;
    this.storesLabel = storesLabel;
    this.storesSpinner = storesSpinner;
    this.storesValue = storesValue;
  }

  /**
   * Abstract, so the subclass decides whether storing the view model also marks bindings dirty or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel viewModel);

  @Nullable
  public com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoresMapsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoresMapsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoresMapsSelectBinding>inflateInternal(inflater, R.layout.activity_stores_maps_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoresMapsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoresMapsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root stays detached and its layout_ attributes from the XML are
    // ignored.
    return ViewDataBinding.<ActivityStoresMapsSelectBinding>inflateInternal(inflater, R.layout.activity_stores_maps_select, null, false, component);
  }

  public static ActivityStoresMapsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoresMapsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding cast to this type; a binding of another type throws ClassCastException,
    // while null passes through.
    return (ActivityStoresMapsSelectBinding)bind(component, view, R.layout.activity_stores_maps_select);
  }
}
