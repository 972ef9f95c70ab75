/*
 * Declares the view references and static entry points for the search screen layout: inflate and
 * bind create a binding for R.layout.search_fragment, and the subclass implements setViewModel to
 * push SearchViewModel state into those views. The eight view fields are set once in the
 * constructor and never change, while mViewModel holds the current model and may be null.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  // Bindable data
  @Bindable
  protected SearchViewModel mViewModel;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchBarcode;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView showError;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the shown subclass
   * passes 5, one for each LiveData it watches.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout error, FrameLayout frameLayout2, ImageView imageView8, FrameLayout loader,
      RecyclerView recycler, ImageView searchBarcode, SearchView searchView, TextView showError) {
    super((Object)_bindingComponent, (View)_root, (int)_localFieldCount);
    this.error = error;
    this.frameLayout2 = frameLayout2;
    this.imageView8 = imageView8;
    this.loader = loader;
    this.recycler = recycler;
    this.searchBarcode = searchBarcode;
    this.searchView = searchView;
    this.showError = showError;
  }

  /**
   * Implementations store the model and schedule a rebind; with null, the next pass drops every
   * LiveData observer and binds default values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new root to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated search_fragment layout.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
