/*
 * Defines the abstract data-binding class for the fragment_my_money layout. It exposes one
 * RecyclerView and declares no bindable variables. Each inflate and bind variant resolves to
 * ViewDataBinding with the fragment_my_money layout id, and the plain variants supply the default
 * binding component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;

public abstract class FragmentMyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyMoney;

  /**
   * _localFieldCount comes from the subclass and sets how many observable slots ViewDataBinding
   * reserves.
   */
  protected FragmentMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyMoney = rvMyMoney;
  }

  @NonNull
  public static FragmentMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMoneyBinding>inflateInternal(inflater, R.layout.fragment_my_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMoneyBinding>inflateInternal(inflater, R.layout.fragment_my_money, null, false, component);
  }

  public static FragmentMyMoneyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from fragment_my_money.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind.
    return (FragmentMyMoneyBinding)bind(component, view, R.layout.fragment_my_money);
  }
}
