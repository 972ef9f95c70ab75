/*
 * Holds the views of the prescription_list_fragment layout, a list screen with a recycler view, a
 * swipe-to-refresh wrapper, a loader and an error panel with a message view, plus one bindable
 * input, a PrescriptionListViewModel. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, which builds the view tree and returns a concrete subclass. setViewModel is
 * abstract, so a subclass decides how the view model is stored and applied to the views;
 * getViewModel returns the stored one.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel;

public abstract class PrescriptionListFragmentBinding extends ViewDataBinding {
  /**
   * The list view; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Error panel; showError sits alongside it as the message view.
   */
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView imageView8;

  /**
   * Loading indicator container.
   */
  @NonNull
  public final FrameLayout loader;

  /**
   * Swipe-to-refresh wrapper; no refresh listener is attached in this class.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView showError;

  /**
   * Null until a view model is stored here; bindings that read it must cope with null.
   */
  @Bindable
  protected PrescriptionListViewModel mViewModel;

  /**
   * All views are found once and kept in final fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected PrescriptionListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView, ConstraintLayout error,
      ImageView imageView8, FrameLayout loader, SwipeRefreshLayout refresh, TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.showError = showError;
  }

  public abstract void setViewModel(@Nullable PrescriptionListViewModel viewModel);

  @Nullable
  public PrescriptionListViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static PrescriptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<PrescriptionListFragmentBinding>inflateInternal(inflater, R.layout.prescription_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a root view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<PrescriptionListFragmentBinding>inflateInternal(inflater, R.layout.prescription_list_fragment, null, false, component);
  }

  public static PrescriptionListFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from prescription_list_fragment.
    return (PrescriptionListFragmentBinding)bind(component, view, R.layout.prescription_list_fragment);
  }
}
