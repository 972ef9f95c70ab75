/*
 * Declares the binding for the all-branches fragment layout: one FrameLayout named loader, a
 * bindable AllBranchesViewModel, and static inflate and bind helpers that all resolve through
 * R.layout.fragment_all_branches.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.allBranches.AllBranchesViewModel;

public abstract class FragmentAllBranchesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loader;

  @Bindable
  protected AllBranchesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding uses.
   */
  protected FragmentAllBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable AllBranchesViewModel viewModel);

  @Nullable
  public AllBranchesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllBranchesBinding>inflateInternal(inflater, R.layout.fragment_all_branches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, with attachToRoot false.
    return ViewDataBinding.<FragmentAllBranchesBinding>inflateInternal(inflater, R.layout.fragment_all_branches, null, false, component);
  }

  @NonNull
  public static FragmentAllBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBranchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentAllBranchesBinding)bind(component, view, R.layout.fragment_all_branches);
  }
}
