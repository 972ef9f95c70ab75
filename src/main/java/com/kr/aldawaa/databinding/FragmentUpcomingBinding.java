/*
 * Declares the typed binding for the upcoming-clinics layout: six view references supplied once by
 * a subclass constructor, plus a bindable ClinicViewModel slot. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_upcoming. Callers
 * therefore receive the concrete subclass the data-binding runtime maps to that layout, and that
 * subclass implements setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel;

public abstract class FragmentUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Button firstAddButton;

  @NonNull
  public final IndeterminateRoundCornerProgressBar loader;

  @NonNull
  public final ImageView noUpcomingImage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView upcomingClinicRecycler;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected ClinicViewModel mViewModel;

  /**
   * The views come from the array the subclass built with mapBindings; _localFieldCount tells
   * ViewDataBinding how many observed slots to allocate.
   */
  protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, Button firstAddButton, IndeterminateRoundCornerProgressBar loader,
      ImageView noUpcomingImage, SwipeRefreshLayout refresh, RecyclerView upcomingClinicRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.firstAddButton = firstAddButton;
    this.loader = loader;
    this.noUpcomingImage = noUpcomingImage;
    this.refresh = refresh;
    this.upcomingClinicRecycler = upcomingClinicRecycler;
  }

  /**
   * FragmentUpcomingBindingImpl stores the model, marks its dirty bits and schedules a rebind;
   * null is allowed and binds as absent values.
   */
  public abstract void setViewModel(@Nullable ClinicViewModel viewModel);

  @Nullable
  public ClinicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, null, false, component);
  }

  public static FragmentUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_upcoming layout, since bind resolves
    // the binding class from that layout id.
    return (FragmentUpcomingBinding)bind(component, view, R.layout.fragment_upcoming);
  }
}
