/*
 * Declares the typed binding for fragment_history. It holds six view references and a
 * ClinicViewModel variable: an error TextView, a Button, a RecyclerView, an indeterminate
 * round-corner progress bar, an ImageView and a SwipeRefreshLayout. The constructor stores the
 * views a subclass passes in, and the subclass supplies setViewModel. Inflate overloads without a
 * component use DataBindingUtil's default one, and every inflate and bind path targets
 * R.layout.fragment_history.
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
 * The views of fragment_history.xml and its variables (written by hand: the DataBinding compiler does not run; made from its binding class).
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * A plain TextView. Its text and visibility are set outside this class.
   */
  @NonNull
  public final android.widget.TextView errorMsg;

  @NonNull
  public final android.widget.Button firstAddButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyClinicRecycler;

  /**
   * A third-party IndeterminateRoundCornerProgressBar, so inflating the layout needs that
   * library's view class present.
   */
  @NonNull
  public final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar loader;

  @NonNull
  public final android.widget.ImageView noUpcomingImage;

  /**
   * The pull-to-refresh container. Any refresh listener on it is set by the code that holds the
   * binding.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  /**
   * Filled through the abstract setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel mViewModel;

  /**
   * Arguments arrive in field order. A subclass must cast its slots to these exact types in this
   * sequence.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorMsg,
      android.widget.Button firstAddButton,
      androidx.recyclerview.widget.RecyclerView historyClinicRecycler,
      com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar loader,
      android.widget.ImageView noUpcomingImage,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.firstAddButton = firstAddButton;
    this.historyClinicRecycler = historyClinicRecycler;
    this.loader = loader;
    this.noUpcomingImage = noUpcomingImage;
    this.refresh = refresh;
  }

  /**
   * The subclass decides whether setting the model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel viewModel);

  @Nullable
  public com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_history under root. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters come from the layout alone.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
