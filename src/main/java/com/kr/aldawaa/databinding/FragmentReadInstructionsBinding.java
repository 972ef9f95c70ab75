/*
 * Abstract binding for the read-instructions layout. It holds six non-null view references and the
 * bindable PrescriptoinInstructionsViewModel, and leaves setViewModel to the subclass. Every
 * static inflate and bind variant routes through ViewDataBinding with
 * R.layout.fragment_read_instructions, either with the default binding component or with one
 * supplied by the caller.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel;

public abstract class FragmentReadInstructionsBinding extends ViewDataBinding {

  @NonNull
  public final TextView categoryRecyclerView;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView showError;

  /**
   * Subclasses write this and then raise property id 25, so getViewModel returns whatever was last
   * set, null before any set.
   */
  @Bindable
  protected PrescriptoinInstructionsViewModel mViewModel;

  /**
   * The subclass resolves the views from the inflated layout and passes them here.
   * _localFieldCount tells the base class how many LiveData slots to track.
   */
  protected FragmentReadInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryRecyclerView, ConstraintLayout error, ImageView imageView8, FrameLayout loader,
      SwipeRefreshLayout refresh, TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.showError = showError;
  }

  public abstract void setViewModel(@Nullable PrescriptoinInstructionsViewModel viewModel);

  @Nullable
  public PrescriptoinInstructionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; a null root with attachToRoot false
    // just inflates detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id decides which binding class the library
    // creates.
    return ViewDataBinding.<FragmentReadInstructionsBinding>inflateInternal(inflater, R.layout.fragment_read_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied.
    return ViewDataBinding.<FragmentReadInstructionsBinding>inflateInternal(inflater, R.layout.fragment_read_instructions, null, false, component);
  }

  public static FragmentReadInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_read_instructions; the library looks up
    // the binding for that layout id.
    return (FragmentReadInstructionsBinding)bind(component, view, R.layout.fragment_read_instructions);
  }
}
