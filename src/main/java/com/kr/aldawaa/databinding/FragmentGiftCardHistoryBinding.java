/*
 * Holds typed references to the views of the fragment_gift_card_history layout: a recycler for the
 * gift list, a loader, and an error container with its message and reload text. It declares no
 * view model or bindable property, so it only exposes views. The inflate and bind overloads create
 * it or attach it to an inflated view, defaulting to DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;

public abstract class FragmentGiftCardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final RecyclerView giftsRecycler;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView showError;

  /**
   * Stores the five views handed over after the layout has been mapped; none of these fields is
   * reassigned later.
   */
  protected FragmentGiftCardHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout error, RecyclerView giftsRecycler, FrameLayout loader,
      TextView reload, TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.giftsRecycler = giftsRecycler;
    this.loader = loader;
    this.reload = reload;
    this.showError = showError;
  }

  /**
   * Inflates fragment_gift_card_history under root with the default component; with attachToRoot
   * false the view only takes root's layout parameters.
   */
  @NonNull
  public static FragmentGiftCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardHistoryBinding>inflateInternal(inflater, R.layout.fragment_gift_card_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentGiftCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardHistoryBinding>inflateInternal(inflater, R.layout.fragment_gift_card_history, null, false, component);
  }

  public static FragmentGiftCardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding found for the view and the fragment_gift_card_history layout id to
   * this binding type.
   */
  @Deprecated
  public static FragmentGiftCardHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftCardHistoryBinding)bind(component, view, R.layout.fragment_gift_card_history);
  }
}
