/*
 * Declares the binding for the profile_fragment layout: fifteen non-null view references for the
 * profile screen and a bindable ProfileViewModel. The view model is set through the abstract
 * setViewModel, so a subclass must supply how it is stored and bound. Every static inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with R.layout.profile_fragment,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView basicInformationHeader;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView editInfromation;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView lasttName;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final LinearLayout passContainer;

  @NonNull
  public final TextView passwordEdit;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userPhone;

  /**
   * Protected so that the subclass's setViewModel can store the model; getViewModel returns null
   * until a model has been set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, and each view argument is stored in the public
   * final field of the same name.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView basicInformationHeader, CardView cardView, TextView changePassword,
      TextView editInfromation, EditText editTextTextPersonName, TextView firstName, TextView gender,
      TextView lasttName, FrameLayout loader, LinearLayout passContainer, TextView passwordEdit,
      TextView textView13, TextView textView9, TextView userEmail, TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInformationHeader = basicInformationHeader;
    this.cardView = cardView;
    this.changePassword = changePassword;
    this.editInfromation = editInfromation;
    this.editTextTextPersonName = editTextTextPersonName;
    this.firstName = firstName;
    this.gender = gender;
    this.lasttName = lasttName;
    this.loader = loader;
    this.passContainer = passContainer;
    this.passwordEdit = passwordEdit;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.userEmail = userEmail;
    this.userPhone = userPhone;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only the two deprecated overloads take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_fragment.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
