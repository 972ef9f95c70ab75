/*
 * Declares the typed view holder for R.layout.fragment_view_pager: each public final field holds
 * one view from that layout, and mViewModel holds the CheckoutViewModel the layout's expressions
 * read from. Callers get an instance through an inflate overload or bind, and each of these hands
 * the layout id, plus the default binding component unless one is given, to ViewDataBinding.
 * Evaluating expressions and storing a new model are left to a subclass through the abstract
 * setViewModel, while getViewModel only returns the stored reference.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;
import com.shuhart.stepview.StepView;

/**
 * Every view field is assigned once in the constructor and is never reassigned afterwards.
 */
public abstract class FragmentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView border;

  @NonNull
  public final ViewPager2 checkoutViewPager;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final Button fotterNext;

  @NonNull
  public final Button fotterPrevious;

  @NonNull
  public final RecyclerView invalidRecycler;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Button nextReplace;

  @NonNull
  public final RecyclerView similerProducts;

  @NonNull
  public final TextView similerProductsTxt;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView suggestedProductsLabel;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final RelativeLayout totalCartContainer;

  @NonNull
  public final TextView unavailableHeader;

  @NonNull
  public final TextView unavailableLabel;

  @NonNull
  public final ConstraintLayout wholeContainer;

  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Views arrive already located in the inflated layout, and each argument lands in the field of
   * the same name, so a subclass must pass them in exactly this order.
   */
  protected FragmentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView border, ViewPager2 checkoutViewPager, ConstraintLayout constraintLayout,
      TextView details, Button fotterNext, Button fotterPrevious, RecyclerView invalidRecycler,
      FrameLayout loader, Button nextReplace, RecyclerView similerProducts,
      TextView similerProductsTxt, StepView stepView, TextView suggestedProductsLabel,
      TextView textView19, TextView textView20, RelativeLayout totalCartContainer,
      TextView unavailableHeader, TextView unavailableLabel, ConstraintLayout wholeContainer) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.checkoutViewPager = checkoutViewPager;
    this.constraintLayout = constraintLayout;
    this.details = details;
    this.fotterNext = fotterNext;
    this.fotterPrevious = fotterPrevious;
    this.invalidRecycler = invalidRecycler;
    this.loader = loader;
    this.nextReplace = nextReplace;
    this.similerProducts = similerProducts;
    this.similerProductsTxt = similerProductsTxt;
    this.stepView = stepView;
    this.suggestedProductsLabel = suggestedProductsLabel;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.totalCartContainer = totalCartContainer;
    this.unavailableHeader = unavailableHeader;
    this.unavailableLabel = unavailableLabel;
    this.wholeContainer = wholeContainer;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_view_pager and creates the binding for it in one step.
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, null, false, component);
  }

  public static FragmentViewPagerBinding bind(@NonNull View view) {
    // The view must come from R.layout.fragment_view_pager, because the lookup in the next
    // overload is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewPagerBinding)bind(component, view, R.layout.fragment_view_pager);
  }

  @Nullable
  public CheckoutViewModel getViewModel() {
    // Null until a model has been stored through setViewModel.
    return mViewModel;
  }

  /**
   * The implementation stores the model and schedules a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);
}
