/*
 * Binds one clinic appointment row. The Result in mData supplies the date and pharmacy name text
 * and decides which action buttons are shown, and the OnClinicClickListener in mListener receives
 * button taps. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. The three button listeners are wired on the full refresh that the
 * constructor starts through invalidateAll. Each one routes through _internalCallbackOnClick with
 * its own source id, so a tap uses whatever listener and data are current when it happens.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.clinic.cliniclist.AppointmentsListListAdapter;

public class ClinicListItemLayoutBindingImpl extends ClinicListItemLayoutBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only doctor_tv is looked up by id, and it goes into slot 6 of the bindings array; no
        // value is bound to it here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doctor_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClinicListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root FrameLayout, 1 to 5 are the bound views and 6 is
        // doctor_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClinicListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle; the casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views while mapping are cleared once each view is held in a
        // field.
        this.calenderTv.setTag(null);
        this.deleteButton.setTag(null);
        this.detailsButton.setTag(null);
        this.editButton.setTag(null);
        this.locationTv.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback194 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback196 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 full-refresh bit so that the first executeBindings sets text, visibility
        // and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both the 0x6 check
                // and the 0x4 check in executeBindings.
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
        // Ids 9 and 2 are the listener and the data, the same ids passed to notifyPropertyChanged;
        // any other id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setListener((AppointmentsListListAdapter.OnClinicClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.ClinicListResponseModle.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable AppointmentsListListAdapter.OnClinicClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but no branch in executeBindings tests it
            // alone, because the click handler reads mListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.kr.aldawaa.models.ClinicListResponseModle.Result Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites both texts and all three
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPharmacyName = null;
        com.kr.aldawaa.screen.clinic.cliniclist.AppointmentsListListAdapter.OnClinicClickListener listener = mListener;
        int dataHistoryViewVISIBLEViewGONE = 0;
        int dataUpcomingViewGONEViewVISIBLE = 0;
        com.kr.aldawaa.models.ClinicListResponseModle.Result data = mData;
        java.lang.String dataDate = null;
        boolean dataUpcoming = false;
        boolean dataHistory = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay: the texts are null and both booleans are
                // false, so edit, delete and details all end up GONE.
                if (data != null) {
                    // read data.upcoming
                    dataUpcoming = data.getUpcoming();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.pharmacyName
                    dataPharmacyName = data.getPharmacyName();
                    // read data.history
                    dataHistory = data.getHistory();
                }


                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataUpcoming) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataHistory) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read data.upcoming ? View.VISIBLE : View.GONE
                        dataUpcomingViewGONEViewVISIBLE = ((dataUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read data.history ? View.VISIBLE : View.GONE
                        dataHistoryViewVISIBLEViewGONE = ((dataHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: upcoming true and history false make delete and edit VISIBLE and details
            // GONE; both false hide all three buttons.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calenderTv, dataDate);
            this.deleteButton.setVisibility(dataUpcomingViewGONEViewVISIBLE);
            this.detailsButton.setVisibility(dataHistoryViewVISIBLEViewGONE);
            this.editButton.setVisibility(dataUpcomingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, dataPharmacyName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only when the full-refresh bit 0x4 is set, so setListener
            // alone never reattaches them, and it does not need to.
            this.deleteButton.setOnClickListener(mCallback194);
            this.detailsButton.setOnClickListener(mCallback195);
            this.editButton.setOnClickListener(mCallback196);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kr.aldawaa.screen.clinic.cliniclist.AppointmentsListListAdapter.OnClinicClickListener mListener = this.mListener;
        // mData may be null here; it is passed to the listener unchanged.
        com.kr.aldawaa.models.ClinicListResponseModle.Result mData = this.mData;
        // mListener != null
        boolean mListenerJavaLangObjectNull = false;
        // mListener
        com.kr.aldawaa.screen.clinic.cliniclist.AppointmentsListListAdapter.OnClinicClickListener mListener1 = null;



        // Id 1 comes from the delete button, 3 from details and 2 from edit; when no listener has
        // been set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                mListener1 = mListener;

                mListenerJavaLangObjectNull = (mListener1) != (null);
                if (mListenerJavaLangObjectNull) {




                    mListener1.onDeleteClicked(callbackArg_0, mData);
                }
                break;
            }
            case 2: {
                mListener1 = mListener;

                mListenerJavaLangObjectNull = (mListener1) != (null);
                if (mListenerJavaLangObjectNull) {




                    mListener1.onEditClicked(callbackArg_0, mData);
                }
                break;
            }
            case 3: {
                mListener1 = mListener;

                mListenerJavaLangObjectNull = (mListener1) != (null);
                if (mListenerJavaLangObjectNull) {




                    mListener1.onClicked(callbackArg_0, mData);
                }
                break;
            }
        }
    }
}
