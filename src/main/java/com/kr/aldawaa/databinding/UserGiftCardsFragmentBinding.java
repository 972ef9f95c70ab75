/*
 * Abstract binding for the gift-cards screen layout. It exposes six of the layout's views as
 * non-null final fields and keeps the bindable viewModel variable, whose setter the subclass
 * supplies. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.user_gift_cards_fragment. The bind overloads attach a binding to a view already
 * inflated from that layout. The overloads that take no component use DataBindingUtil's default
 * component.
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
 * The views of user_gift_cards_fragment.xml and its variables (written by hand: the DataBinding compiler does not run; made from its binding class).
 */
public abstract class UserGiftCardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout error;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final android.widget.FrameLayout loader;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView showError;

  @Bindable
  protected com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel mViewModel;

  /**
   * A subclass passes its views in this parameter order, and the parameter types are the casts it
   * must use for the matching slots. Reordering these parameters means reordering its arguments
   * too.
   */
  protected UserGiftCardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoryRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout error,
      android.widget.ImageView imageView8,
      android.widget.FrameLayout loader,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      android.widget.TextView showError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.error = error;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.refresh = refresh;
    this.showError = showError;
  }

  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null before any call.
   */
  @Nullable
  public com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserGiftCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGiftCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserGiftCardsFragmentBinding>inflateInternal(inflater, R.layout.user_gift_cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserGiftCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGiftCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<UserGiftCardsFragmentBinding>inflateInternal(inflater, R.layout.user_gift_cards_fragment, null, false, component);
  }

  public static UserGiftCardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserGiftCardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding on an already inflated view; the cast narrows the result.
    return (UserGiftCardsFragmentBinding)bind(component, view, R.layout.user_gift_cards_fragment);
  }
}
