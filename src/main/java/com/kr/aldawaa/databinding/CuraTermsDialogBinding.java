/*
 * Declares the typed view fields of the terms dialog layout and the static factories that inflate
 * or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cura_terms_dialog, so the returned object is the concrete binding for that layout. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A subclass
 * locates the views and passes them to the constructor, which stores each one in a final field
 * exactly once.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class CuraTermsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView and;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView enterEmailLabel;

  @NonNull
  public final EditText firesnamePlaceHolder;

  @NonNull
  public final TextView firstPhrase;

  @NonNull
  public final EditText lastNamePlaceHolder;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout phraseContainer;

  @NonNull
  public final TextView privacyPhrase;

  @NonNull
  public final TextView termsAndConditionsPhrase;

  @NonNull
  public final ImageView termsIcon;

  /**
   * The views arrive already located and cast by the subclass, in parameter order, and each is
   * stored as-is. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected CuraTermsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView and, ImageView closeDialog, LinearLayout emailContainer, EditText emailEt,
      TextView enterEmailLabel, EditText firesnamePlaceHolder, TextView firstPhrase,
      EditText lastNamePlaceHolder, FrameLayout loader, Button okBtn, LinearLayout phraseContainer,
      TextView privacyPhrase, TextView termsAndConditionsPhrase, ImageView termsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.and = and;
    this.closeDialog = closeDialog;
    this.emailContainer = emailContainer;
    this.emailEt = emailEt;
    this.enterEmailLabel = enterEmailLabel;
    this.firesnamePlaceHolder = firesnamePlaceHolder;
    this.firstPhrase = firstPhrase;
    this.lastNamePlaceHolder = lastNamePlaceHolder;
    this.loader = loader;
    this.okBtn = okBtn;
    this.phraseContainer = phraseContainer;
    this.privacyPhrase = privacyPhrase;
    this.termsAndConditionsPhrase = termsAndConditionsPhrase;
    this.termsIcon = termsIcon;
  }

  @NonNull
  public static CuraTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuraTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<CuraTermsDialogBinding>inflateInternal(inflater, R.layout.cura_terms_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CuraTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, because the two-argument form passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuraTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuraTermsDialogBinding>inflateInternal(inflater, R.layout.cura_terms_dialog, null, false, component);
  }

  public static CuraTermsDialogBinding bind(@NonNull View view) {
    // Meant for a view that is already inflated; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuraTermsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from cura_terms_dialog, the layout id passed here.
    return (CuraTermsDialogBinding)bind(component, view, R.layout.cura_terms_dialog);
  }
}
