/*
 * Declares the binding for one available-time row in a clinic schedule list. It holds the
 * clickable card and the time text view, plus the AvaliableTime and OnTimeClickListener variables
 * that the concrete binding fills. The static inflate and bind methods create or attach a binding
 * for the clinic_schedule_list_item layout. The object they return is the concrete subclass, whose
 * setters store mResponse and mListener and schedule a rebind. The getters just return those
 * fields, so each is null until its setter runs.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ClinicSchedulesResponseModel;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicSchedualesAdapter;

public abstract class ClinicScheduleListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout selectedCustomerDetailsCard;
    @NonNull
    public final TextView timeTv;

    /**
     * Written by the subclass setters and read by the concrete binding when it rebinds and when
     * the card is tapped.
     */
    @Bindable
    protected ClinicSchedulesResponseModel.AvaliableTime mResponse;
    @Bindable
    protected ClinicSchedualesAdapter.OnTimeClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * zero.
     */
    protected ClinicScheduleListItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount
            , LinearLayout selectedCustomerDetailsCard
            , TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedCustomerDetailsCard = selectedCustomerDetailsCard;
        this.timeTv = timeTv;
    }

    public abstract void setResponse(@Nullable ClinicSchedulesResponseModel.AvaliableTime Response);
    @Nullable
    public ClinicSchedulesResponseModel.AvaliableTime getResponse() {
        return mResponse;
    }

    public abstract void setListener(@Nullable ClinicSchedualesAdapter.OnTimeClickListener Listener);
    @Nullable
    public ClinicSchedualesAdapter.OnTimeClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ClinicScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClinicScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (ClinicScheduleListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clinic_schedule_list_item,
                root, attachToRoot, component);
    }
    @NonNull
    public static ClinicScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClinicScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied and the view is not
        // attached.
        return (ClinicScheduleListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clinic_schedule_list_item,
                null, false, component);
    }
    public static ClinicScheduleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClinicScheduleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated instead of creating one, so the view must
        // come from clinic_schedule_list_item.
        return (ClinicScheduleListItemBinding)bind(component, view, R.layout.clinic_schedule_list_item);
    }
}
