/*
 * Fills one schedule time row. The time string of the AvaliableTime in mResponse goes into timeTv,
 * and taps on the card go to the OnTimeClickListener in mListener together with that response.
 * Setters OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only what those bits cover. The click listener is wired on the
 * full refresh that the constructor starts, and it reads the current fields at tap time.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClinicScheduleListItemBindingImpl extends ClinicScheduleListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view needs an id lookup, because both carry bound values in the layout.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClinicScheduleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root card layout and 1 is the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClinicScheduleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.selectedCustomerDetailsCard.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it matches both the 0x4 and the 0x5 checks in
                // executeBindings, so the first pass sets both the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the response and 9 is the listener, matching the ids passed to
        // notifyPropertyChanged; other ids are refused with false.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.ClinicSchedulesResponseModel.AvaliableTime) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.clinic.clinicrequest.ClinicSchedualesAdapter.OnTimeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.kr.aldawaa.models.ClinicSchedulesResponseModel.AvaliableTime Response) {
        this.mResponse = Response;
        synchronized(this) {
            // 0x1 lies in the 0x5 mask, so a new response makes the next pass rewrite the time
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setListener(@Nullable com.kr.aldawaa.screen.clinic.clinicrequest.ClinicSchedualesAdapter.OnTimeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is not tested by any branch in executeBindings, because the tap handler reads
            // mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock the setters use means a change that arrives
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.ClinicSchedulesResponseModel.AvaliableTime response = mResponse;
        com.kr.aldawaa.screen.clinic.clinicrequest.ClinicSchedualesAdapter.OnTimeClickListener listener = mListener;
        java.lang.String responseTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null response leaves responseTime null, and that clears the time text.
                if (response != null) {
                    // read response.time
                    responseTime = response.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full refresh, because the single listener object keeps working across
            // later response and listener changes.
            this.selectedCustomerDetailsCard.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, responseTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kr.aldawaa.models.ClinicSchedulesResponseModel.AvaliableTime response = mResponse;
        com.kr.aldawaa.screen.clinic.clinicrequest.ClinicSchedualesAdapter.OnTimeClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The response is forwarded unchanged and may be null if none was set; with no
            // listener the tap does nothing.
            listener.onTimeSelect(callbackArg_0, response);
        }
    }
}
