/*
 * Declares the typed binding for the fragment_user_entry layout. It holds seven final view
 * references set once in the constructor and a bindable UserEntryRepo slot called repo. Every
 * static inflate and bind method targets R.layout.fragment_user_entry, and the overloads without a
 * component pass DataBindingUtil's default. The concrete subclass implements setRepo and is the
 * only shown writer of mRepo, which getRepo returns.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo;

public abstract class FragmentUserEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Button login;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Null until setRepo is called; the subclass reads it to decide whether the loader is shown.
   */
  @Bindable
  protected UserEntryRepo mRepo;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view is stored
   * as passed.
   */
  protected FragmentUserEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout loader, Button login, Button register, TextView textView2,
      View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.loader = loader;
    this.login = login;
    this.register = register;
    this.textView2 = textView2;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The implementation stores the repo and schedules a rebind so the loader reflects its loading
   * state.
   */
  public abstract void setRepo(@Nullable UserEntryRepo repo);

  @Nullable
  public UserEntryRepo getRepo() {
    return mRepo;
  }

  @NonNull
  public static FragmentUserEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; with attachToParent true the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserEntryBinding>inflateInternal(inflater, R.layout.fragment_user_entry, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserEntryBinding>inflateInternal(inflater, R.layout.fragment_user_entry, null, false, component);
  }

  public static FragmentUserEntryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user_entry.
    return (FragmentUserEntryBinding)bind(component, view, R.layout.fragment_user_entry);
  }
}
