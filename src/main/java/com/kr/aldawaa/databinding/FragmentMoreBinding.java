/*
 * Declares the views and bindable variables of the fragment_more layout. The constructor stores
 * each view it receives in a public final field. The static inflate and bind methods create or
 * attach an instance for R.layout.fragment_more through ViewDataBinding. A MoreViewModel and a
 * UserSharedPreferences are held in protected fields, but their setters are abstract. Whatever the
 * views do with those values is therefore decided by the implementing subclass.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.more.MoreViewModel;
import com.kr.aldawaa.util.UserSharedPreferences;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView Dawaok;
    @NonNull
    public final TextView Profile;
    @NonNull
    public final TextView addressBook;
    @NonNull
    public final TextView allBranches;
    @NonNull
    public final TextView arbbahiBalance;
    @NonNull
    public final TextView call937;
    @NonNull
    public final TextView callUs;
    @NonNull
    public final TextView clinicContainer;
    @NonNull
    public final TextView consultingRequest;
    /**
     * One of the few non-TextView fields, typed as ConstraintLayout, so callers get container
     * methods without a cast.
     */
    @NonNull
    public final ConstraintLayout cover;
    @NonNull
    public final TextView curaClinic;
    @NonNull
    public final TextView curaConsultations;
    @NonNull
    public final TextView curaInstant;
    @NonNull
    public final TextView deleteAccount;
    @NonNull
    public final TextView dwelaaConsultation;
    @NonNull
    public final TextView easyOrder;
    /**
     * Typed as LinearLayout rather than TextView, matching the view passed for this position.
     */
    @NonNull
    public final LinearLayout giftCardContainer;
    @NonNull
    public final TextView howToUseArbahi;
    @NonNull
    public final TextView howToUseQitaf;
    @NonNull
    public final TextView kanafAndOrgnization;
    @NonNull
    public final TextView language;
    @NonNull
    public final TextView likeApp;
    @NonNull
    public final TextView listit;
    @NonNull
    public final LinearLayout llLikeApp;
    @NonNull
    public final LinearLayout llMediaclConsultation;
    @NonNull
    public final LinearLayout llMyService;
    @NonNull
    public final LinearLayout llProfile;
    /**
     * A FrameLayout, kept as a field so callers can change its visibility directly.
     */
    @NonNull
    public final FrameLayout loader;
    @NonNull
    public final TextView mediaclConsultation;
    @NonNull
    public final TextView momsClub;
    @NonNull
    public final TextView myOrder;
    @NonNull
    public final TextView myProductReview;
    @NonNull
    public final TextView myProfile;
    @NonNull
    public final TextView myService;
    @NonNull
    public final TextView orderAndServices;
    @NonNull
    public final TextView p2pChat;
    @NonNull
    public final TextView prescriptionRequest;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView rateApp;
    @NonNull
    public final TextView savedCards;
    @NonNull
    public final TextView shareTheApp;
    @NonNull
    public final TextView sinchChat;
    @NonNull
    public final TextView termsAndConditions;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView usePoints;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView vatCertificate;
    @NonNull
    public final TextView versionNumber;
    @NonNull
    public final TextView videoChat;
    @NonNull
    public final TextView vigilance;
    @NonNull
    public final TextView wallet;
    @Bindable
    protected MoreViewModel mViewModel;
    /**
     * Same role as mViewModel, for the shared-preferences variable; null until its setter runs.
     */
    @Bindable
    protected UserSharedPreferences mUserSharedPreference;

    /**
     * The views arrive in the same order as the fields; a subclass must pass them in exactly this
     * order or fields get the wrong views.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView Dawaok, TextView Profile, TextView addressBook, TextView allBranches,
        TextView arbbahiBalance, TextView call937, TextView callUs, TextView clinicContainer,
        TextView consultingRequest, ConstraintLayout cover, TextView curaClinic,
        TextView curaConsultations, TextView curaInstant, TextView deleteAccount,
        TextView dwelaaConsultation, TextView easyOrder, LinearLayout giftCardContainer,
        TextView howToUseArbahi, TextView howToUseQitaf, TextView kanafAndOrgnization,
        TextView language, TextView likeApp, TextView listit, LinearLayout llLikeApp,
        LinearLayout llMediaclConsultation, LinearLayout llMyService, LinearLayout llProfile,
        FrameLayout loader, TextView mediaclConsultation, TextView momsClub, TextView myOrder,
        TextView myProductReview, TextView myProfile, TextView myService, TextView orderAndServices,
        TextView p2pChat, TextView prescriptionRequest, TextView privacy, TextView rateApp,
        TextView savedCards, TextView shareTheApp, TextView sinchChat, TextView termsAndConditions,
        TextView textView5, TextView tvLogout, TextView usePoints, TextView userName,
        TextView vatCertificate, TextView versionNumber, TextView videoChat, TextView vigilance,
        TextView wallet) {
        // _localFieldCount tells the base class how many observable slots to reserve before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.Dawaok = Dawaok;
        this.Profile = Profile;
        this.addressBook = addressBook;
        this.allBranches = allBranches;
        this.arbbahiBalance = arbbahiBalance;
        this.call937 = call937;
        this.callUs = callUs;
        this.clinicContainer = clinicContainer;
        this.consultingRequest = consultingRequest;
        this.cover = cover;
        this.curaClinic = curaClinic;
        this.curaConsultations = curaConsultations;
        this.curaInstant = curaInstant;
        this.deleteAccount = deleteAccount;
        this.dwelaaConsultation = dwelaaConsultation;
        this.easyOrder = easyOrder;
        this.giftCardContainer = giftCardContainer;
        this.howToUseArbahi = howToUseArbahi;
        this.howToUseQitaf = howToUseQitaf;
        this.kanafAndOrgnization = kanafAndOrgnization;
        this.language = language;
        this.likeApp = likeApp;
        this.listit = listit;
        this.llLikeApp = llLikeApp;
        this.llMediaclConsultation = llMediaclConsultation;
        this.llMyService = llMyService;
        this.llProfile = llProfile;
        this.loader = loader;
        this.mediaclConsultation = mediaclConsultation;
        this.momsClub = momsClub;
        this.myOrder = myOrder;
        this.myProductReview = myProductReview;
        this.myProfile = myProfile;
        this.myService = myService;
        this.orderAndServices = orderAndServices;
        this.p2pChat = p2pChat;
        this.prescriptionRequest = prescriptionRequest;
        this.privacy = privacy;
        this.rateApp = rateApp;
        this.savedCards = savedCards;
        this.shareTheApp = shareTheApp;
        this.sinchChat = sinchChat;
        this.termsAndConditions = termsAndConditions;
        this.textView5 = textView5;
        this.tvLogout = tvLogout;
        this.usePoints = usePoints;
        this.userName = userName;
        this.vatCertificate = vatCertificate;
        this.versionNumber = versionNumber;
        this.videoChat = videoChat;
        this.vigilance = vigilance;
        this.wallet = wallet;
    }

    /**
     * Abstract, so storing the value and refreshing the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    @Nullable
    public MoreViewModel getViewModel() {
        // Returns whatever the subclass last stored, or null before any call.
        return mViewModel;
    }

    /**
     * Abstract as well; the subclass decides how a new preferences object reaches the views.
     */
    public abstract void setUserSharedPreference(@Nullable UserSharedPreferences userSharedPreference);

    @Nullable
    public UserSharedPreferences getUserSharedPreference() {
        return mUserSharedPreference;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component overload is marked deprecated; root may be null, and attachToRoot decides
        // whether the inflated view is added to it.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the layout's root layout parameters are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, so it is cast back; the
        // view must have come from fragment_more.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
