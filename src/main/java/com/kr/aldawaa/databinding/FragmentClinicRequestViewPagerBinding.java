package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.kr.aldawaa.R;
import com.shuhart.stepview.StepView;

/**
 * This class aggregates all View Bindings inside a single Binding object.
 */

public abstract class FragmentClinicRequestViewPagerBinding extends ViewDataBinding {


    /******************************** View And Binding ****************************************/

    @Bindable
    protected com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel mViewModel;
    /**
     * Public view references, filled by the generated subclass from the mapped bindings array.
     * They are final, so they stay fixed for the binding's lifetime.
     */
    public final com.shuhart.stepview.StepView clinicStepView;
    public final androidx.viewpager2.widget.ViewPager2 clinicViewPager;
    public final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar loader;

    public final android.widget.Button next;

    /******************************* For Variable **********************************************/
    /**
     * Abstract Functions
     **/
        public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel viewModel);
        /**
         * Returns whatever setViewModel last stored, or null before it is first called.
         */
        @Nullable
        public com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel getViewModel() {
            return mViewModel;
        }

    /**
     * _localFieldCount is how many observable sources the subclass tracks. The implementation
     * passes 1, for loadingState.
     */
    protected FragmentClinicRequestViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, StepView clinicStepView, ViewPager2 clinicViewPager, IndeterminateRoundCornerProgressBar loader,
      Button next
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clinicStepView = clinicStepView;
        this.clinicViewPager = clinicViewPager;
        this.loader = loader;

        this.next = next;

    }

    /**
     * This Method returns an instance of FragmentClinicRequestViewPagerBinding
     * @param inflater                {@link LayoutInflater}
     * @param root                    {@link ViewGroup}
     * @param attachToRoot            {@link Boolean}
     * @return FragmentClinicRequestViewPagerBinding
     */
    @NonNull
    public static FragmentClinicRequestViewPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // Same as the four-argument overload with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method returns an inflate for FragmentClinicRequestViewPagerBinding
     * @param inflater                {@link LayoutInflater}
     * @param root                    {@link ViewGroup}
     * @param attachToRoot            {@link Boolean}
     * @param bindingComponent        {@link Object}
     * @return FragmentClinicRequestViewPagerBinding
     */
    @NonNull
    @Deprecated
    public static FragmentClinicRequestViewPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinic_request_view_pager, root, attachToRoot,
      bindingComponent);
    }

    /**
     * This Method returns an instance of FragmentClinicRequestViewPagerBinding
     * @param inflater                {@link LayoutInflater}
     * @return FragmentClinicRequestViewPagerBinding
     */
    @NonNull
    public static FragmentClinicRequestViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root is inflated without a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method returns an inflate for FragmentClinicRequestViewPagerBinding
     * @param inflater                {@link LayoutInflater}
     * @param bindingComponent        {@link Object}
     * @return FragmentClinicRequestViewPagerBinding
     */
    @NonNull
    @Deprecated
    public static FragmentClinicRequestViewPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // Passes a null parent and false, matching the single-argument overload but with a
        // caller-chosen component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clinic_request_view_pager, null, false,
      bindingComponent);
    }

    /**
     * This Method returns an instance of FragmentClinicRequestViewPagerBinding
     * @param view                {@link View}
     * @return FragmentClinicRequestViewPagerBinding
     */
    @NonNull
    public static FragmentClinicRequestViewPagerBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_clinic_request_view_pager, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method returns an instance of FragmentClinicRequestViewPagerBinding
     * @param view                 {@link View}
     * @param bindingComponent     {@link Object}
     * @return FragmentClinicRequestViewPagerBinding
     */
    @NonNull
    @Deprecated
    public static FragmentClinicRequestViewPagerBinding bind(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of fragment_clinic_request_view_pager.
        return (FragmentClinicRequestViewPagerBinding)bind(bindingComponent, view, R.layout.fragment_clinic_request_view_pager);
    }
}
