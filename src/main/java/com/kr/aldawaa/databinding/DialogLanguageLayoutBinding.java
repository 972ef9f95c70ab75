/*
 * Exposes the views of the dialog_language_layout resource as typed fields: two radio buttons
 * inside a radio group, a close image and a text view. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the library's
 * bind lookup for the same id, so callers get an equivalent binding whether they inflate a new
 * tree or wrap an existing one. The shorter overloads fill in DataBindingUtil's default component,
 * and no variables are declared here.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogLanguageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton arabic;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioGroup radioButtonsContainer;

  @NonNull
  public final TextView textView28;

  /**
   * Receives views the subclass has already resolved and stores each one once; the fields are
   * final, so they stay tied to the views found at creation.
   */
  protected DialogLanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton arabic, ImageView close, RadioButton english, RadioGroup radioButtonsContainer,
      TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabic = arabic;
    this.close = close;
    this.english = english;
    this.radioButtonsContainer = radioButtonsContainer;
    this.textView28 = textView28;
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageLayoutBinding>inflateInternal(inflater, R.layout.dialog_language_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and has no parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageLayoutBinding>inflateInternal(inflater, R.layout.dialog_language_layout, null, false, component);
  }

  public static DialogLanguageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_language_layout for this cast to hold.
    return (DialogLanguageLayoutBinding)bind(component, view, R.layout.dialog_language_layout);
  }
}
