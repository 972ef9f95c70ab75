/*
 * Shows a clinic list's progress bar while a ClinicViewModel's requestLoading LiveData holds true
 * and hides it otherwise. setViewModel, invalidateAll and the LiveData observer record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and
 * applies the visibility.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentClinicsBindingImpl extends FragmentClinicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the tagged root and progress bar, so these three ids take slots 2 to
        // 4.
        sViewsWithIds.put(R.id.tabContainer, 2);
        sViewsWithIds.put(R.id.clinicsTablayout, 3);
        sViewsWithIds.put(R.id.appointment_clinic_viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit meanings: 0x1 means the requestLoading value changed, 0x2 the view model was replaced,
     * and 0x4 a full rebind is needed. The initial -1 lasts until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentClinicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClinicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, requestLoading.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, before the root is tagged
        // with this binding.
        this.indeterminateRoundCornerProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 25 is accepted and cast to ClinicViewModel; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read requestLoading from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule a rebind; unknown slots return
                // false.
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the value reported by the LiveData observer, marks the value dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock lets changes during this pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel viewModel = mViewModel;
        boolean viewModelRequestLoadingViewModelRequestLoadingGetValue = false;
        int viewModelRequestLoadingViewModelRequestLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoadingGetValue = null;
        java.lang.Boolean viewModelRequestLoadingGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestLoading
                    viewModelRequestLoadingGetValue = viewModel.getRequestLoading();
                }
                // A null LiveData unregisters slot 0, so an old view model's flag no longer drives
                // the bar.
                updateLiveDataRegistration(0, viewModelRequestLoadingGetValue);


                if (viewModelRequestLoadingGetValue != null) {
                    // read viewModel.requestLoading.getValue()
                    viewModelRequestLoadingGetValue1 = viewModelRequestLoadingGetValue.getValue();
                }


                // read viewModel.requestLoading.getValue(), null counts as false
                viewModelRequestLoadingViewModelRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingGetValue1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelRequestLoadingViewModelRequestLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.requestLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelRequestLoadingViewModelRequestLoadingGetValueViewVISIBLEViewGONE = viewModelRequestLoadingViewModelRequestLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every dirty bit reaches this call, so the bar's visibility always reflects the
            // latest value read.
            this.indeterminateRoundCornerProgressBar.setVisibility(viewModelRequestLoadingViewModelRequestLoadingGetValueViewVISIBLEViewGONE);
        }
    }
}
