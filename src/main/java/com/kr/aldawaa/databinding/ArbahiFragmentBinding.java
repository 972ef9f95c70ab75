/*
 * Declares the three views of arbahi_fragment as final fields, plus an ArbahiViewModel variable
 * whose setter a subclass supplies. The inflate overloads reach inflateInternal with
 * R.layout.arbahi_fragment and the bind overloads reach ViewDataBinding.bind, taking
 * DataBindingUtil's default component when none is passed.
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
 * The views of arbahi_fragment.xml and its variables (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class ArbahiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView barCodeImage;

  @NonNull
  public final android.widget.TextView howToUseArbahi;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it, and it is null
   * before the first set.
   */
  @Bindable
  protected com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel mViewModel;

  /**
   * Views come in image, text, refresh order, and ArbahiFragmentBindingImpl passes slots 3, 2 and
   * 1 to meet it.
   */
  protected ArbahiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView barCodeImage,
      android.widget.TextView howToUseArbahi,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeImage = barCodeImage;
    this.howToUseArbahi = howToUseArbahi;
    this.refresh = refresh;
  }

  /**
   * ArbahiFragmentBindingImpl's version only stores the reference.
   */
  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel viewModel);

  @Nullable
  public com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArbahiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArbahiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<ArbahiFragmentBinding>inflateInternal(inflater, R.layout.arbahi_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ArbahiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArbahiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArbahiFragmentBinding>inflateInternal(inflater, R.layout.arbahi_fragment, null, false, component);
  }

  public static ArbahiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArbahiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated arbahi_fragment view; the cast
    // throws ClassCastException for a binding of another type.
    return (ArbahiFragmentBinding)bind(component, view, R.layout.arbahi_fragment);
  }
}
