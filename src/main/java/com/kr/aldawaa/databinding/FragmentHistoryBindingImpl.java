/*
 * Binds the clinic history screen to a ClinicViewModel. While requestLoading is true it shows the
 * loader. While requestError is true it shows the error text and image and hides the clinic
 * recycler. setViewModel, or a change in either LiveData, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears the bits and applies only the affected
 * visibilities. Bit 0x1 is requestError (slot 0), 0x2 requestLoading (slot 1), 0x4 a new view
 * model and 0x8 a full invalidation.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // firstAddButton has no binding expression, so it gets the fixed slot 5. Slots 0 to 4 hold
        // the bound views.
        sViewsWithIds.put(R.id.firstAddButton, 5);
    }
    /**
     * Starts with every bit set, so a binding that has never executed reports pending work.
     */
    private long mDirtyFlags = -1;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots. In argument order, slots 3, 5, 1, 4, 2 and 0
        // become errorMsg, the add button, historyClinicRecycler, loader, noUpcomingImage and
        // refresh.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.errorMsg.setTag(null);
        this.historyClinicRecycler.setTag(null);
        this.loader.setTag(null);
        this.noUpcomingImage.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks, 0xd and 0xe, so every view is recomputed on the
                // next pass.
                mDirtyFlags = 0x8L;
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
        // 25 is the only accepted variable id. Any other id returns false and leaves mViewModel
        // unchanged.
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
        // A null view model is accepted. It leads to null registrations and shows the recycler
        // with the loader and error views hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is requestError and slot 1 is requestLoading, matching the
        // updateLiveDataRegistration calls in executeBindings. Renumbering one side requires
        // changing the other.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        // Only fieldId 0 marks the error bit 0x1. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during binding start a new pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean viewModelRequestLoadingGetValue = false;
        int viewModelRequestLoadingLoaderAndroidViewViewVISIBLEViewGONE = 0;
        int viewModelRequestErrorViewVISIBLEViewGONE = 0;
        com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        int viewModelRequestErrorViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelRequestErrorGetValueJavaLangBooleanFalse = false;
        boolean viewModelRequestErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an error, view-model or full change. Example: if only requestLoading
            // changes (0x2), 0x2 & 0xd is 0, so this block is skipped and only the loader is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.requestError
                    viewModelRequestError = null;
                if (viewModel != null) {
                    // read viewModel.requestError
                    viewModelRequestError = viewModel.getRequestError();
                }
                // Re-registering slot 0 keeps the observer attached to the current view model's
                // LiveData, or detaches it when the view model is null.
                updateLiveDataRegistration(0, viewModelRequestError);


                    // read viewModel.requestError.getValue()
                    viewModelRequestErrorGetValueJavaLangBooleanFalse = viewModelRequestError != null ? viewModelRequestError.getValue() : null;

                    // read safeUnbox(viewModel.requestError.getValue())
                    viewModelRequestErrorGetValue = ViewDataBinding.safeUnbox(viewModelRequestErrorGetValueJavaLangBooleanFalse);
                // safeUnbox has already turned a null error value into false, so a missing flag
                // shows the recycler and hides the error views.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRequestErrorGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRequestErrorGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read safeUnbox(viewModelRequestErrorGetValueJavaLangBooleanFalse) ? View.GONE : View.VISIBLE
                viewModelRequestErrorViewGONEViewVISIBLE = ((viewModelRequestErrorGetValue) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(viewModelRequestErrorGetValueJavaLangBooleanFalse) ? View.VISIBLE : View.GONE
                viewModelRequestErrorViewVISIBLEViewGONE = ((viewModelRequestErrorGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe covers a loading, view-model or full change.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.requestLoading
                    viewModelRequestLoading = null;

                if (viewModel != null) {
                    // read viewModel.requestLoading
                    viewModelRequestLoading = viewModel.getRequestLoading();
                }
                updateLiveDataRegistration(1, viewModelRequestLoading);


                    // read viewModel.requestLoading.getValue()
                    viewModelRequestLoadingGetValue = ViewDataBinding.safeUnbox(viewModelRequestLoading != null ? viewModelRequestLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRequestLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.requestLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelRequestLoadingLoaderAndroidViewViewVISIBLEViewGONE = ((viewModelRequestLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // errorMsg and noUpcomingImage share one visibility and historyClinicRecycler takes
            // the opposite one, so only one side is shown after this block runs.
            this.errorMsg.setVisibility(viewModelRequestErrorViewVISIBLEViewGONE);
            this.historyClinicRecycler.setVisibility(viewModelRequestErrorViewGONEViewVISIBLE);
            this.noUpcomingImage.setVisibility(viewModelRequestErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loader depends only on requestLoading, so an error alone never hides or shows
            // it.
            this.loader.setVisibility(viewModelRequestLoadingLoaderAndroidViewViewVISIBLEViewGONE);
        }
    }

}
