/*
 * Gives typed, null-annotated access to the views of the fragment_cura_entry layout: three cards,
 * each holding an image, a headline, a description and a click text view. Callers get an instance
 * only through the static inflate and bind methods, which pass R.layout.fragment_cura_entry to
 * ViewDataBinding. Because the class is abstract, what comes back is always a concrete subclass
 * whose constructor feeds the views into this one. After that the fields are read directly, and
 * there are no bindable variables, so the binding carries views only.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class FragmentCuraEntryBinding extends ViewDataBinding {
  /**
   * All fifteen view fields are final and assigned once in the constructor, so each keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final CardView consultationsCard;

  @NonNull
  public final TextView consultationsClick;

  @NonNull
  public final TextView consultationsDescription;

  @NonNull
  public final TextView consultationsHeadline;

  @NonNull
  public final ImageView consultationsImg;

  @NonNull
  public final TextView instantClick;

  @NonNull
  public final CardView instantConsultationCard;

  @NonNull
  public final TextView instantDescription;

  @NonNull
  public final TextView instantHeadline;

  @NonNull
  public final ImageView instantImg;

  @NonNull
  public final CardView specializedCard;

  @NonNull
  public final TextView specializedClick;

  @NonNull
  public final TextView specializedDescription;

  @NonNull
  public final TextView specializedHeadline;

  @NonNull
  public final ImageView specializedImg;

  /**
   * Views arrive in the same order as the fields. Three CardView, nine TextView and three
   * ImageView parameters share types, so swapping two same-typed arguments still compiles and
   * silently wires the wrong view.
   */
  protected FragmentCuraEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView consultationsCard, TextView consultationsClick, TextView consultationsDescription,
      TextView consultationsHeadline, ImageView consultationsImg, TextView instantClick,
      CardView instantConsultationCard, TextView instantDescription, TextView instantHeadline,
      ImageView instantImg, CardView specializedCard, TextView specializedClick,
      TextView specializedDescription, TextView specializedHeadline, ImageView specializedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationsCard = consultationsCard;
    this.consultationsClick = consultationsClick;
    this.consultationsDescription = consultationsDescription;
    this.consultationsHeadline = consultationsHeadline;
    this.consultationsImg = consultationsImg;
    this.instantClick = instantClick;
    this.instantConsultationCard = instantConsultationCard;
    this.instantDescription = instantDescription;
    this.instantHeadline = instantHeadline;
    this.instantImg = instantImg;
    this.specializedCard = specializedCard;
    this.specializedClick = specializedClick;
    this.specializedDescription = specializedDescription;
    this.specializedHeadline = specializedHeadline;
    this.specializedImg = specializedImg;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which is null when none was
   * registered.
   */
  @NonNull
  public static FragmentCuraEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentCuraEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCuraEntryBinding>inflateInternal(inflater, R.layout.fragment_cura_entry, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentCuraEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuraEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCuraEntryBinding>inflateInternal(inflater, R.layout.fragment_cura_entry, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cura_entry instead of inflating a new one.
   */
  public static FragmentCuraEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuraEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCuraEntryBinding)bind(component, view, R.layout.fragment_cura_entry);
  }
}
