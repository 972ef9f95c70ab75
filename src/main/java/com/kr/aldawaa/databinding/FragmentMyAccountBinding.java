/*
 * Declares the typed view references and the bound variable for the fragment_my_account layout,
 * plus static factories that inflate or bind that layout. Each factory passes
 * R.layout.fragment_my_account to ViewDataBinding.inflateInternal or bind, and the data binding
 * runtime returns a concrete subclass whose constructor fills the final view fields. The one bound
 * variable, mUserSharedPreference, is exposed through a getter here, while its setter is abstract
 * so the subclass can mark its bindings dirty when it changes.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.util.UserSharedPreferences;

/**
 * Abstract, so callers get instances only through the factories below, which return the
 * implementation that knows the slot layout and binding expressions.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Dawaok;

  @NonNull
  public final LinearLayout Profile;

  @NonNull
  public final LinearLayout addressBook;

  @NonNull
  public final LinearLayout allBranches;

  @NonNull
  public final LinearLayout arbbahiBalance;

  @NonNull
  public final LinearLayout callUs;

  @NonNull
  public final LinearLayout clinicContainer;

  @NonNull
  public final LinearLayout consultingRequest;

  /**
   * The only ConstraintLayout among the view fields; all the others are LinearLayout or TextView.
   */
  @NonNull
  public final ConstraintLayout cover;

  @NonNull
  public final LinearLayout easyOrder;

  @NonNull
  public final LinearLayout giftCardContainer;

  @NonNull
  public final LinearLayout howToUseArbahi;

  @NonNull
  public final LinearLayout howToUseQitaf;

  @NonNull
  public final LinearLayout kanafAndOrgnization;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final LinearLayout momsClub;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final LinearLayout myProductReview;

  @NonNull
  public final LinearLayout orderAndServices;

  @NonNull
  public final LinearLayout prescriptionRequest;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final LinearLayout shareTheApp;

  @NonNull
  public final LinearLayout termsAndConditions;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvLogout;

  /**
   * Held as a plain view reference; the implementation's binding pass writes only tvLogout and
   * userName.
   */
  @NonNull
  public final TextView usePoints;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final LinearLayout wallet;

  @Bindable
  protected UserSharedPreferences mUserSharedPreference;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0. Each view argument is stored as-is in the matching final field, so
   * callers must pass them in exactly this parameter order.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Dawaok, LinearLayout Profile, LinearLayout addressBook,
      LinearLayout allBranches, LinearLayout arbbahiBalance, LinearLayout callUs,
      LinearLayout clinicContainer, LinearLayout consultingRequest, ConstraintLayout cover,
      LinearLayout easyOrder, LinearLayout giftCardContainer, LinearLayout howToUseArbahi,
      LinearLayout howToUseQitaf, LinearLayout kanafAndOrgnization, LinearLayout language,
      LinearLayout logOut, LinearLayout momsClub, LinearLayout myOrder, LinearLayout myProductReview,
      LinearLayout orderAndServices, LinearLayout prescriptionRequest, LinearLayout privacy,
      LinearLayout rateApp, LinearLayout shareTheApp, LinearLayout termsAndConditions,
      TextView textView5, TextView tvLogout, TextView usePoints, TextView userName,
      TextView versionNumber, LinearLayout wallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Dawaok = Dawaok;
    this.Profile = Profile;
    this.addressBook = addressBook;
    this.allBranches = allBranches;
    this.arbbahiBalance = arbbahiBalance;
    this.callUs = callUs;
    this.clinicContainer = clinicContainer;
    this.consultingRequest = consultingRequest;
    this.cover = cover;
    this.easyOrder = easyOrder;
    this.giftCardContainer = giftCardContainer;
    this.howToUseArbahi = howToUseArbahi;
    this.howToUseQitaf = howToUseQitaf;
    this.kanafAndOrgnization = kanafAndOrgnization;
    this.language = language;
    this.logOut = logOut;
    this.momsClub = momsClub;
    this.myOrder = myOrder;
    this.myProductReview = myProductReview;
    this.orderAndServices = orderAndServices;
    this.prescriptionRequest = prescriptionRequest;
    this.privacy = privacy;
    this.rateApp = rateApp;
    this.shareTheApp = shareTheApp;
    this.termsAndConditions = termsAndConditions;
    this.textView5 = textView5;
    this.tvLogout = tvLogout;
    this.usePoints = usePoints;
    this.userName = userName;
    this.versionNumber = versionNumber;
    this.wallet = wallet;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind in addition to
   * storing the value.
   */
  public abstract void setUserSharedPreference(@Nullable UserSharedPreferences userSharedPreference);

  @Nullable
  public UserSharedPreferences getUserSharedPreference() {
    return mUserSharedPreference;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated layout is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal to this binding class.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_my_account, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the implementation class for this layout before the
    // cast.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
