package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.landingScreen.HomeFragViewModel;

/**
 * Each public field holds one view of activity_home2, looked up by its id. A subclass must pass
 * the views to the constructor in the same order as the parameters.
 */
public abstract class ActivityHome2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton chatbtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected HomeFragViewModel mViewModel;

  protected ActivityHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton chatbtn, RelativeLayout container, ImageView logo,
      BottomNavigationView navView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatbtn = chatbtn;
    this.container = container;
    this.logo = logo;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public HomeFragViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(@Nullable HomeFragViewModel viewModel);

  /**
   * Inflate activity home 2 binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the activity home 2 binding
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The overloads that take a component
    // explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate activity home 2 binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the activity home 2 binding
   */
  @NonNull
  @Deprecated
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated view.
    return ViewDataBinding.<ActivityHome2Binding>inflateInternal(inflater, R.layout.activity_home2, root, attachToRoot, component);
  }

  /**
   * Inflate activity home 2 binding.
   *
   * @param inflater the inflater
   * @return the activity home 2 binding
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate activity home 2 binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the activity home 2 binding
   */
  @NonNull
  @Deprecated
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout root is returned detached.
    return ViewDataBinding.<ActivityHome2Binding>inflateInternal(inflater, R.layout.activity_home2, null, false, component);
  }

  /**
   * Bind activity home 2 binding.
   *
   * @param view the view
   * @return the activity home 2 binding
   */
  @NonNull
  public static ActivityHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind activity home 2 binding.
   *
   * @param view the view
   * @param component the component
   * @return the activity home 2 binding
   */
  @NonNull
  @Deprecated
  public static ActivityHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_home2; otherwise the cast or the lookup fails.
    return (ActivityHome2Binding)bind(component, view, R.layout.activity_home2);
  }
}
