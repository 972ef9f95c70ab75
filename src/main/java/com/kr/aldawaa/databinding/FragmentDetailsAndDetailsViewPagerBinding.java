/*
 * Gives typed access to the two views of the fragment_details_and_details_view_pager layout, a
 * TabLayout and a ViewPager2, with no bindable variables. The static inflate and bind methods pass
 * the layout id to ViewDataBinding and return a concrete subclass that supplies both views to the
 * constructor. After that, callers read the two fields directly.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kr.aldawaa.R;

public abstract class FragmentDetailsAndDetailsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are stored once here and never reassigned.
   */
  protected FragmentDetailsAndDetailsViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the default component, which is null when none was registered.
   */
  @NonNull
  public static FragmentDetailsAndDetailsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only lends layout
   * parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailsAndDetailsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsAndDetailsViewPagerBinding>inflateInternal(inflater, R.layout.fragment_details_and_details_view_pager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached.
   */
  @NonNull
  public static FragmentDetailsAndDetailsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsAndDetailsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsAndDetailsViewPagerBinding>inflateInternal(inflater, R.layout.fragment_details_and_details_view_pager, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDetailsAndDetailsViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsAndDetailsViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailsAndDetailsViewPagerBinding)bind(component, view, R.layout.fragment_details_and_details_view_pager);
  }
}
