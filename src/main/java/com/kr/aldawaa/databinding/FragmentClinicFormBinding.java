/*
 * Declares the view references for the clinic form layout, a bindable ClinicRequestViewModel slot,
 * and static factories that inflate the layout or bind a view to it. The twelve view fields are
 * fixed at construction. mViewModel has no setter here: setViewModel is abstract and left to a
 * subclass, and getViewModel returns whatever is stored. The factory overloads without a component
 * use DataBindingUtil's default component, and all of them resolve to
 * R.layout.fragment_clinic_form.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public abstract class FragmentClinicFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final RelativeLayout changeStoreContainer;
    @NonNull
    public final TextView editBtn;
    @NonNull
    public final SingleRowCalendar mainSingleRowCalendar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CardView selectedPharmacyCardview;
    @NonNull
    public final TextView selectedPharmacyLabel;
    @NonNull
    public final TextView storeValue;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvNoData;
    /**
     * Starts as null and is returned unchanged by getViewModel, so callers must handle null until
     * a model is stored.
     */
    @Bindable
    protected ClinicRequestViewModel mViewModel;

    /**
     * Each view argument is stored in the public field of the same name. _localFieldCount is
     * passed to ViewDataBinding.
     */
    protected FragmentClinicFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeft
        , Button btnRight
        , RelativeLayout changeStoreContainer
        , TextView editBtn
        , SingleRowCalendar mainSingleRowCalendar
        , RecyclerView recycler
        , CardView selectedPharmacyCardview
        , TextView selectedPharmacyLabel
        , TextView storeValue
        , TextView tvDate
        , TextView tvDay
        , TextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.changeStoreContainer = changeStoreContainer;
        this.editBtn = editBtn;
        this.mainSingleRowCalendar = mainSingleRowCalendar;
        this.recycler = recycler;
        this.selectedPharmacyCardview = selectedPharmacyCardview;
        this.selectedPharmacyLabel = selectedPharmacyLabel;
        this.storeValue = storeValue;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvNoData = tvNoData;
    }

    /**
     * A concrete subclass decides how the model is stored and when the views are refreshed from
     * it.
     */
    public abstract void setViewModel(@Nullable ClinicRequestViewModel viewModel);

    @Nullable
    public ClinicRequestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClinicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentClinicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload carries @Nullable, while the overload above that returns its result is
        // marked @NonNull.
        return ViewDataBinding.<FragmentClinicFormBinding>inflateInternal(inflater, R.layout.fragment_clinic_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClinicFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentClinicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is attached to nothing.
        return ViewDataBinding.<FragmentClinicFormBinding>inflateInternal(inflater, R.layout.fragment_clinic_form, null, false, component);
    }

    @NonNull
    public static FragmentClinicFormBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentClinicFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against fragment_clinic_form and casts the result to this
        // type.
        return (FragmentClinicFormBinding)bind(component, view, R.layout.fragment_clinic_form);
    }
}
