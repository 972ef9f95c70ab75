/*
 * Declares typed view fields and a view-model slot for the fragment_new_prescription layout, and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the ones
 * that take it, which create the binding through inflateInternal or bind. The concrete binding
 * implements setViewModel, and getViewModel returns the stored mViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.prescription.PresciptionViewModel;

public abstract class FragmentNewPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cashPaymentCard;

  @NonNull
  public final CardView easyCard;

  @NonNull
  public final CardView healthCard;

  @NonNull
  public final CardView insuarancePaymentCard;

  @NonNull
  public final CardView lastCard;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linPrevious;

  @NonNull
  public final IndeterminateRoundCornerProgressBar progressBar;

  @NonNull
  public final TextView readInstructions;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PresciptionViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout and keeps them in final fields;
   * _localFieldCount passes on to ViewDataBinding as the number of observed fields.
   */
  protected FragmentNewPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cashPaymentCard, CardView easyCard, CardView healthCard,
      CardView insuarancePaymentCard, CardView lastCard, LinearLayout lin1, LinearLayout lin2,
      LinearLayout lin3, LinearLayout linPrevious, IndeterminateRoundCornerProgressBar progressBar,
      TextView readInstructions, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPaymentCard = cashPaymentCard;
    this.easyCard = easyCard;
    this.healthCard = healthCard;
    this.insuarancePaymentCard = insuarancePaymentCard;
    this.lastCard = lastCard;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linPrevious = linPrevious;
    this.progressBar = progressBar;
    this.readInstructions = readInstructions;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding; getViewModel only returns what that implementation stores
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable PresciptionViewModel viewModel);

  @Nullable
  public PresciptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_new_prescription and returns its binding; with attachToRoot false
    // the new view is not added to root.
    return ViewDataBinding.<FragmentNewPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_new_prescription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_new_prescription, null, false, component);
  }

  public static FragmentNewPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_new_prescription, casting the result to
    // this type.
    return (FragmentNewPrescriptionBinding)bind(component, view, R.layout.fragment_new_prescription);
  }
}
