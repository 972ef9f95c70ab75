/*
 * Declares the view handles and bindable variables for the fragment_home layout, plus static
 * factories that build a binding from it. The constructor only stores the views a concrete
 * subclass passes in. The three setters are abstract, so the subclass decides how a new view
 * model, preferences object or fragment triggers a rebind, while the getters return the protected
 * fields directly. inflate creates the views from R.layout.fragment_home and bind attaches to an
 * already inflated view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.landingScreen.HomeFragViewModel;
import com.kr.aldawaa.screen.landingScreen.HomeFragment;
import com.kr.aldawaa.util.UserSharedPreferences;

/**
 * Every view field is final and marked non-null, assigned once in the constructor, so callers can
 * use the views for as long as the binding exists.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView ArbahiProgram;
    @NonNull
    public final ConstraintLayout arbahiContainer;
    @NonNull
    public final LinearLayout arrows;
    @NonNull
    public final ConstraintLayout bestProductContainer;
    @NonNull
    public final RecyclerView bestProductRecyclerView;
    @NonNull
    public final ConstraintLayout bestSellerContainer;
    @NonNull
    public final RecyclerView bestSellerRecyclerView;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final ImageView btnRight;
    @NonNull
    public final ConstraintLayout categoryContainer;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final TextView currencyBalance;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout loader;
    @NonNull
    public final ImageView magazine;
    @NonNull
    public final ConstraintLayout newItemsContainer;
    @NonNull
    public final RecyclerView newItemsRecyclerView;
    @NonNull
    public final TextView pointsBalance;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TextView search;
    @NonNull
    public final ImageView searchBarcode;
    @NonNull
    public final TextView seeAllBestProduct;
    @NonNull
    public final TextView seeAllBestSeller;
    @NonNull
    public final TextView seeAllCategories;
    @NonNull
    public final TextView seeAllNewItems;
    @NonNull
    public final TextView seeAllTopOffer;
    @NonNull
    public final RecyclerView serviceRecyclerView;
    @NonNull
    public final ConstraintLayout servicesContainer;
    @NonNull
    public final TabLayout tab1;
    @NonNull
    public final TabLayout tab2;
    @NonNull
    public final TabLayout tab3;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView143;
    @NonNull
    public final TextView textView144;
    @NonNull
    public final TextView textView145;
    @NonNull
    public final TextView textView146;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView311;
    @NonNull
    public final ConstraintLayout topOfferContainer;
    @NonNull
    public final RecyclerView topOfferRecyclerView;
    @NonNull
    public final TextView tvServices;
    @NonNull
    public final CardView view2;
    @NonNull
    public final ViewPager2 vp1;
    @NonNull
    public final ViewPager2 vp2;
    @NonNull
    public final ViewPager2 vp3;
    /**
     * These fields hold the values last passed to the abstract setters. They stay null until a
     * setter runs, and they are protected so the subclass can write them and read them while
     * binding.
     */
    @Bindable
    protected HomeFragViewModel mViewModel;
    @Bindable
    protected UserSharedPreferences mUserSharedPreference;
    @Bindable
    protected HomeFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * Each view argument is stored in the field of the same name, so callers must pass them in the
     * declared order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ArbahiProgram, ConstraintLayout arbahiContainer, LinearLayout arrows,
        ConstraintLayout bestProductContainer, RecyclerView bestProductRecyclerView,
        ConstraintLayout bestSellerContainer, RecyclerView bestSellerRecyclerView,
        ImageView btnLeft, ImageView btnRight, ConstraintLayout categoryContainer,
        RecyclerView categoryRecyclerView, TextView currencyBalance, FrameLayout frameLayout2,
        FrameLayout loader, ImageView magazine, ConstraintLayout newItemsContainer,
        RecyclerView newItemsRecyclerView, TextView pointsBalance, SwipeRefreshLayout refresh,
        TextView search, ImageView searchBarcode, TextView seeAllBestProduct,
        TextView seeAllBestSeller, TextView seeAllCategories, TextView seeAllNewItems,
        TextView seeAllTopOffer, RecyclerView serviceRecyclerView,
        ConstraintLayout servicesContainer, TabLayout tab1, TabLayout tab2, TabLayout tab3,
        TextView textView14, TextView textView143, TextView textView144, TextView textView145,
        TextView textView146, TextView textView31, TextView textView311,
        ConstraintLayout topOfferContainer, RecyclerView topOfferRecyclerView,
        TextView tvServices, CardView view2, ViewPager2 vp1, ViewPager2 vp2, ViewPager2 vp3) {
        // The base constructor must run first, because the final fields below are assigned only
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ArbahiProgram = ArbahiProgram;
        this.arbahiContainer = arbahiContainer;
        this.arrows = arrows;
        this.bestProductContainer = bestProductContainer;
        this.bestProductRecyclerView = bestProductRecyclerView;
        this.bestSellerContainer = bestSellerContainer;
        this.bestSellerRecyclerView = bestSellerRecyclerView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.categoryContainer = categoryContainer;
        this.categoryRecyclerView = categoryRecyclerView;
        this.currencyBalance = currencyBalance;
        this.frameLayout2 = frameLayout2;
        this.loader = loader;
        this.magazine = magazine;
        this.newItemsContainer = newItemsContainer;
        this.newItemsRecyclerView = newItemsRecyclerView;
        this.pointsBalance = pointsBalance;
        this.refresh = refresh;
        this.search = search;
        this.searchBarcode = searchBarcode;
        this.seeAllBestProduct = seeAllBestProduct;
        this.seeAllBestSeller = seeAllBestSeller;
        this.seeAllCategories = seeAllCategories;
        this.seeAllNewItems = seeAllNewItems;
        this.seeAllTopOffer = seeAllTopOffer;
        this.serviceRecyclerView = serviceRecyclerView;
        this.servicesContainer = servicesContainer;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.textView14 = textView14;
        this.textView143 = textView143;
        this.textView144 = textView144;
        this.textView145 = textView145;
        this.textView146 = textView146;
        this.textView31 = textView31;
        this.textView311 = textView311;
        this.topOfferContainer = topOfferContainer;
        this.topOfferRecyclerView = topOfferRecyclerView;
        this.tvServices = tvServices;
        this.view2 = view2;
        this.vp1 = vp1;
        this.vp2 = vp2;
        this.vp3 = vp3;
    }

    /**
     * The concrete binding stores the model and schedules a rebind. getViewModel returns whatever
     * was stored last, or null before any call.
     */
    public abstract void setViewModel(@Nullable HomeFragViewModel viewModel);

    public HomeFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the preferences object for binding expressions. getUserSharedPreference returns it
     * unchanged.
     */
    public abstract void setUserSharedPreference(
        @Nullable UserSharedPreferences userSharedPreference);

    public UserSharedPreferences getUserSharedPreference() {
        return mUserSharedPreference;
    }

    /**
     * Stores the fragment for binding expressions. getFragment returns null until this has been
     * called.
     */
    public abstract void setFragment(@Nullable HomeFragment fragment);

    public HomeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home and returns its binding, typed as
        // FragmentHomeBinding.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the views come back detached and the
        // caller must add the root view itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_home layout, since the lookup uses that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to FragmentHomeBinding, which holds because the layout
        // id is fixed to fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
