package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.kr.aldawaa.R;

/**
 * This class aggregates all View Bindings inside a single Binding object.
 */

public abstract class FragmentClinicsBinding extends ViewDataBinding {


    /******************************** View And Binding ****************************************/

    @Bindable
    protected com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel mViewModel;
    /**
     * Public view references set once by the generated subclass from the mapped bindings array.
     */
    public final androidx.viewpager2.widget.ViewPager2 appointmentClinicViewpager;
    public final com.google.android.material.tabs.TabLayout clinicsTablayout;
    public final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar indeterminateRoundCornerProgressBar;
    public final androidx.cardview.widget.CardView tabContainer;

    /******************************* For Variable **********************************************/
    /**
     * Abstract Functions
     **/
        public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel viewModel);
        /**
         * Returns the last value passed to setViewModel, or null before the first call.
         */
        @Nullable
        public com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel getViewModel() {
            return mViewModel;
        }

    /**
     * _localFieldCount is the number of observed sources. The implementation passes 1, for
     * requestLoading.
     */
    protected FragmentClinicsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 appointmentClinicViewpager, TabLayout clinicsTablayout, IndeterminateRoundCornerProgressBar indeterminateRoundCornerProgressBar, CardView tabContainer
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentClinicViewpager = appointmentClinicViewpager;
        this.clinicsTablayout = clinicsTablayout;
        this.indeterminateRoundCornerProgressBar = indeterminateRoundCornerProgressBar;
        this.tabContainer = tabContainer;

    }

    /**
     * This Method returns an instance of FragmentClinicsBinding
     * @param inflater                {@link LayoutInflater}
     * @param root                    {@link ViewGroup}
     * @param attachToRoot            {@link Boolean}
     * @return FragmentClinicsBinding
     */
    @NonNull
    public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Same as the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method returns an inflate for FragmentClinicsBinding
     * @param inflater                {@link LayoutInflater}
     * @param root                    {@link ViewGroup}
     * @param attachToRoot            {@link Boolean}
     * @param bindingComponent        {@link Object}
     * @return FragmentClinicsBinding
     */
    @NonNull
    @Deprecated
    public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the view comes back
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinics, root, attachToRoot,
      bindingComponent);
    }

    /**
     * This Method returns an instance of FragmentClinicsBinding
     * @param inflater                {@link LayoutInflater}
     * @return FragmentClinicsBinding
     */
    @NonNull
    public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method returns an inflate for FragmentClinicsBinding
     * @param inflater                {@link LayoutInflater}
     * @param bindingComponent        {@link Object}
     * @return FragmentClinicsBinding
     */
    @NonNull
    @Deprecated
    public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Null parent and false, so the returned view is never attached to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinics, null, false,
      bindingComponent);
    }

    /**
     * This Method returns an instance of FragmentClinicsBinding
     * @param view                {@link View}
     * @return FragmentClinicsBinding
     */
    @NonNull
    public static FragmentClinicsBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_clinics, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method returns an instance of FragmentClinicsBinding
     * @param view                 {@link View}
     * @param bindingComponent     {@link Object}
     * @return FragmentClinicsBinding
     */
    @NonNull
    @Deprecated
    public static FragmentClinicsBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of fragment_clinics.
        return (FragmentClinicsBinding)bind(bindingComponent, view, R.layout.fragment_clinics);
    }
}
