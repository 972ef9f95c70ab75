/*
 * Keeps the clinic form layout's store name text in step with the view model's storeName LiveData.
 * The constructor finds the layout's views, puts them in a 13-slot array, passes them to the
 * superclass and forces a first full bind. Setting the view model, or a change in the storeName
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, re-reads storeName, re-registers its observer at local slot 0
 * and writes the text.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentClinicFormBindingImpl extends FragmentClinicFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Slots 0 and 1 (the root layout and
        // the store value text) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_pharmacy_cardview, 2);
        sViewsWithIds.put(R.id.change_store_container, 3);
        sViewsWithIds.put(R.id.selected_pharmacy_label, 4);
        sViewsWithIds.put(R.id.edit_btn, 5);
        sViewsWithIds.put(R.id.main_single_row_calendar, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvDay, 8);
        sViewsWithIds.put(R.id.btnRight, 9);
        sViewsWithIds.put(R.id.btnLeft, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClinicFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used, 12, so every index in the map and the two
        // unlisted slots fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentClinicFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 holds the storeName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. The 0x4 bit
                // alone still passes the 0x7 test in executeBindings, so the text is refilled.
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
        // Only variable id 25 is handled. Any other id leaves the binding unchanged and returns
        // false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference itself as changed, which falls inside the 0x7
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the LiveData passed to
                // updateLiveDataRegistration(0, ...). Any other slot returns false and causes no
                // rebind.
                return onChangeViewModelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        // fieldId 0 is a value change on the LiveData. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreName = null;
        com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change, including a new view model, re-reads the whole
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                // This is called even with null, which drops the observer on a previous LiveData
                // when there is no view model or no storeName.
                updateLiveDataRegistration(0, viewModelStoreName);


                if (viewModelStoreName != null) {
                    // read viewModel.storeName.getValue()
                    viewModelStoreNameGetValue = viewModelStoreName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or no value, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeValue, viewModelStoreNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
