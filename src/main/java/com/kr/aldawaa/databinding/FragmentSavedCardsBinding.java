/*
 * Declares the typed view handles and the view-model slot for the saved-cards layout, plus the
 * static entry points that produce a binding for it. Every inflate and bind overload either fills
 * in the default binding component or takes one from the caller. It then hands the
 * fragment_saved_cards layout to the data-binding runtime, which returns an instance of a concrete
 * subclass. setViewModel is left to that subclass so it can mark its bindings dirty.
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
import com.kr.aldawaa.screen.savedCards.SavedCardsViewModel;

public abstract class FragmentSavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView showError;

  /**
   * Holds whatever view model was last passed to setViewModel, possibly null. getViewModel returns
   * it as is, without any lookup.
   */
  @Bindable
  protected SavedCardsViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated layout, plus the number of observed
   * fields the subclass tracks. Each view is stored once; the fields are final, so a binding never
   * swaps its views.
   */
  protected FragmentSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout error, ImageView imageView8, FrameLayout loader, SwipeRefreshLayout refresh,
      RecyclerView rvCards, TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.rvCards = rvCards;
    this.showError = showError;
  }

  /**
   * Implementations must store the value and request a rebind so every view driven by the model is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable SavedCardsViewModel viewModel);

  @Nullable
  public SavedCardsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_saved_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, for callers that add the view to a container
   * themselves.
   */
  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_saved_cards, null, false, component);
  }

  /**
   * Builds a binding over a view hierarchy already inflated from fragment_saved_cards, using the
   * default component.
   */
  public static FragmentSavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedCardsBinding)bind(component, view, R.layout.fragment_saved_cards);
  }
}
