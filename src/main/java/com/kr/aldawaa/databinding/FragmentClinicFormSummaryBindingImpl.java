/*
 * Fills the summary screen's pharmacy, time and note text views from four LiveData values on the
 * view model, and rewrites only the views whose inputs changed. Each LiveData has a local observer
 * slot: 0 store name, 1 slot time, 2 note, 3 slot date. A value change or a new view model sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * object lock and rewrites a text view only when its mask meets them. The time view shows the date
 * and the time joined by " - ".
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentClinicFormSummaryBindingImpl extends FragmentClinicFormSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root) and slots 1 to 3 (the pharmacy, time and note value texts) are not in
        // this map.
        sViewsWithIds.put(R.id.selected_pharmacy_card, 4);
        sViewsWithIds.put(R.id.pharmacy_label, 5);
        sViewsWithIds.put(R.id.selected_time_card, 6);
        sViewsWithIds.put(R.id.time_label, 7);
        sViewsWithIds.put(R.id.selected_customer_details_card, 8);
        sViewsWithIds.put(R.id.customer_note_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClinicFormSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClinicFormSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, one for each LiveData slot from 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.customerDetailsValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pharmacyValue.setTag(null);
        this.timeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment leaves only 0x20. That bit is inside every mask in
                // executeBindings (0x3f, 0x31, 0x3a, 0x34), so all three texts are rebuilt.
                mDirtyFlags = 0x20L;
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
        // Only variable id 25 is handled. Any other id returns false.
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
            // 0x10 is in all three view masks, so a new model refreshes every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateLiveDataRegistration calls in
        // executeBindings. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSlotTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSlotDateToShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        // fieldId 0 is a value change. Bit 0x1 appears only in the pharmacy mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSlotTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedSlotTime, int fieldId) {
        // Bit 0x2 appears only in the time mask 0x3a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        // Bit 0x4 appears only in the note mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSlotDateToShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedSlotDateToShow, int fieldId) {
        // Bit 0x8 shares the time mask 0x3a with the slot time, since both feed one text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes made during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreNameGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        java.lang.String viewModelSelectedSlotDateToShowGetValue = null;
        java.lang.String viewModelSelectedSlotTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedSlotTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedSlotDateToShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelSelectedSlotDateToShowJavaLangStringVie = null;
        com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedSlotTimeGetValueBCodeD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;

        // Nothing is read or written when no bit in 0x3f is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is storeName, the view model and invalidate-all. For example, if only the note
            // changed, dirtyFlags is 0x4. Then 0x4 & 0x31 and 0x4 & 0x3a are both 0, so only the
            // note block below runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when there is none.
                    updateLiveDataRegistration(0, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.getValue()
                        viewModelStoreNameGetValue = viewModelStoreName.getValue();
                    }
            }
            // Slot time and slot date share mask 0x3a, so a change in either one re-reads both to
            // rebuild the combined text.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSlotTime
                        viewModelSelectedSlotTime = viewModel.getSelectedSlotTime();
                        // read viewModel.selectedSlotDateToShow
                        viewModelSelectedSlotDateToShow = viewModel.getSelectedSlotDateToShow();
                    }
                    // Both observers are registered in the same block in which their values are
                    // read.
                    updateLiveDataRegistration(1, viewModelSelectedSlotTime);
                    updateLiveDataRegistration(3, viewModelSelectedSlotDateToShow);


                    if (viewModelSelectedSlotTime != null) {
                        // read viewModel.selectedSlotTime.getValue()
                        viewModelSelectedSlotTimeGetValue = viewModelSelectedSlotTime.getValue();
                    }
                    if (viewModelSelectedSlotDateToShow != null) {
                        // read viewModel.selectedSlotDateToShow.getValue()
                        viewModelSelectedSlotDateToShowGetValue = viewModelSelectedSlotDateToShow.getValue();
                    }


                    // read viewModel.selectedSlotDateToShow.getValue() + " - "
                    viewModelSelectedSlotDateToShowJavaLangStringVie = viewModelSelectedSlotDateToShowGetValue + " - ";

                    // read (viewModel.selectedSlotDateToShow.getValue() + " - ") + (viewModel.selectedSlotTime.getValue())
                    viewModelSelectedSlotTimeGetValueBCodeD = viewModelSelectedSlotDateToShowJavaLangStringVie + viewModelSelectedSlotTimeGetValue;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    // Slot 2 follows the current note LiveData, or is dropped when the model is
                    // null.
                    updateLiveDataRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Values from skipped blocks stay null, so each setText mask must match the mask of
            // the block that computed its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerDetailsValue, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The pharmacy text is written only for bits 0x1, 0x10 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyValue, viewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The text comes from plain string concatenation, so a null part prints as null. For
            // example, date "Sun 12" and time "10:00" give "Sun 12 - 10:00", while no view model
            // gives "null - null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, viewModelSelectedSlotTimeGetValueBCodeD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeName
        flag 1 (0x2L): viewModel.selectedSlotTime
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel.selectedSlotDateToShow
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
