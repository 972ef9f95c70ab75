/*
 * Binds a clinic request screen's loader and next button to a ClinicRequestViewModel's loading
 * state: the loader is shown and next is disabled while the status is RUNNING. setViewModel,
 * invalidateAll and the loadingState observer record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads the state, and
 * applies both views together.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentClinicRequestViewPagerBindingImpl extends FragmentClinicRequestViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the tagged root, loader and next, so the untagged step view and pager
        // take slots 3 and 4.
        sViewsWithIds.put(R.id.clinic_step_view, 3);
        sViewsWithIds.put(R.id.clinic_viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit meanings: 0x1 means the loadingState value changed, 0x2 the view model was replaced, and
     * 0x4 a full rebind is needed. The initial -1 lasts until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentClinicRequestViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClinicRequestViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the loadingState LiveData.
        super(bindingComponent, root, 1
            , (com.shuhart.stepview.StepView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, before the root is tagged
        // with this binding.
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so the first pass reads the state and sets both
                // views.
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
        // Only variable id 25 is accepted and cast to the view model; any other id returns false.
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
            // Bit 0x2 makes the next executeBindings re-read loadingState from the new view model
            // and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the value reported by the LiveData observer, marks the state dirty.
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
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel viewModel = mViewModel;
        int viewModelLoadingStateStatusRunningViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        boolean viewModelLoadingStateStatusRunningJavaLangObjectNull = false;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueStatus = null;
        boolean viewModelLoadingStateStatusRunningJavaLangObjectNullViewDataBindingSafeUnboxViewModelLoadingStateStatusRunning = false;

        // Any of the three bits leads to a full re-read, because both views depend on the same
        // status.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // A null LiveData unregisters slot 0, so a previous view model's state no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }

                // A null view model, LiveData or value leaves the status null, which counts as not
                // RUNNING.
                if (viewModelLoadingStateGetValue != null) {
                    // read ViewModel.loadingState.getValue().getStatus()
                    viewModelLoadingStateGetValueStatus = viewModelLoadingStateGetValue.getStatus();
                }


                // read ViewModel.loadingState.getValue().getStatus()=com.kr.aldawaa.internet.LoadingState.Status.RUNNING
                viewModelLoadingStateStatusRunningJavaLangObjectNull = (viewModelLoadingStateGetValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingStateStatusRunningJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.loadingState.getValue().getStatus()=com.kr.aldawaa.internet.LoadingState.Status.RUNNING ?View.VISIBLE : View.GONE
                    viewModelLoadingStateStatusRunningViewVISIBLEViewGONE = (viewModelLoadingStateStatusRunningJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Example: RUNNING gives VISIBLE for the loader and false for next; null or any
                // other status gives GONE and true.
                if ((dirtyFlags & 0x7L) != 0) {
                        // read ViewModel.loadingState.getValue().getStatus()=com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? false : true
                        viewModelLoadingStateStatusRunningJavaLangObjectNullViewDataBindingSafeUnboxViewModelLoadingStateStatusRunning = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateStatusRunningJavaLangObjectNull) ? false : true;
                }
            }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both values come from the same status snapshot, so the loader is never shown while
            // next is enabled.
            this.loader.setVisibility(viewModelLoadingStateStatusRunningViewVISIBLEViewGONE);
            this.next.setEnabled(viewModelLoadingStateStatusRunningJavaLangObjectNullViewDataBindingSafeUnboxViewModelLoadingStateStatusRunning);
        }
    }
}
