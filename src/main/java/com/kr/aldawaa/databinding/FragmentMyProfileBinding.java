/*
 * Defines the abstract data-binding class for the fragment_my_profile layout, a form with name,
 * id-number and birth-date inputs. Each input has an error text view, and there is a pair of
 * gender choices and a next button. Two bindable variables, a Context and the MyProfileFragment,
 * are declared here, but only the subclass sets them and reacts to them. Each inflate and bind
 * variant resolves to ViewDataBinding with the fragment_my_profile layout id, using the default
 * component unless a caller passes one.
 */
package com.kr.aldawaa.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.medicalconsultation.MyProfileFragment;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText birthDate;

  @NonNull
  public final TextView birthdateError;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final TextView fullNameError;

  @NonNull
  public final EditText idNumber;

  @NonNull
  public final TextView idNumberError;

  /**
   * The female choice is a LinearLayoutCompat while the male choice is a plain LinearLayout, so
   * code that treats them alike must use a common supertype.
   */
  @NonNull
  public final LinearLayoutCompat llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Set only through the abstract setContext, so it is null until a subclass stores a value.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected MyProfileFragment mData;

  /**
   * Views are assigned in declaration order. The subclass locates them and passes the count of
   * observable slots it needs.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText birthDate, TextView birthdateError, Button btnNext, EditText fullName,
      TextView fullNameError, EditText idNumber, TextView idNumberError,
      LinearLayoutCompat llFemale, LinearLayout llMale, TextView tvFemale, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.birthdateError = birthdateError;
    this.btnNext = btnNext;
    this.fullName = fullName;
    this.fullNameError = fullNameError;
    this.idNumber = idNumber;
    this.idNumberError = idNumberError;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * The concrete subclass decides how storing the context schedules a rebind.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    // May return null if setContext was never called.
    return mContext;
  }

  /**
   * The fragment is handed to the binding so that layout expressions can refer to it.
   */
  public abstract void setData(@Nullable MyProfileFragment data);

  @Nullable
  public MyProfileFragment getData() {
    // Returns null until setData has stored a fragment.
    return mData;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain variant uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from fragment_my_profile instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
