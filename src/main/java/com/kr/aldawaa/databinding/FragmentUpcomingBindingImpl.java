/*
 * Turns two Boolean LiveData values of ClinicViewModel into view visibility for the
 * upcoming-clinics layout. Three things can trigger an update: a new model through setViewModel, a
 * full invalidateAll, or a LiveData change reported through onFieldChange. Each one sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later snapshots and clears the
 * flags, re-reads and re-registers only the LiveData whose bits are set, and applies visibility to
 * the error text, image, list and loader. Bits: 0x1 requestError changed, 0x2 requestLoading
 * changed, 0x4 model replaced, 0x8 full invalidate.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

public class FragmentUpcomingBindingImpl extends FragmentUpcomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // firstAddButton is found by its id rather than by a binding tag and lands at index 5 of
        // the bindings array.
        sViewsWithIds.put(R.id.firstAddButton, 5);
    }

    public FragmentUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 6 views, indices 0 to 5, and the private constructor casts
        // each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching the two cases in onFieldChange;
        // index 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views; firstAddButton is skipped
        // because it was found by id.
        this.errorMsg.setTag(null);
        this.loader.setTag(null);
        this.noUpcomingImage.setTag(null);
        this.refresh.setTag(null);
        this.upcomingClinicRecycler.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but this call replaces that with 0x8 so the first pass
        // applies every visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside both the 0xd error mask and the 0xe
                // loading mask, so everything is recomputed.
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
        // 25 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model re-reads both LiveData values and moves both
            // observer slots to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for requestError and 1
        // for requestLoading; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying then clearing under the lock means a change that lands during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel viewModel = mViewModel;
        int viewModelRequestErrorViewVISIBLEViewGONE = 0;
        int viewModelRequestLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelRequestError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError1 = null;
        java.lang.Boolean viewModelRequestErrorGetValue = null;
        boolean viewModelRequestLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading1 = null;
        java.lang.Boolean viewModelRequestLoadingGetValue = null;
        int viewModelRequestErrorViewGONEViewVISIBLE1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        // With no model the LiveData stays null, updateLiveDataRegistration clears
                        // slot 0, and safeUnbox turns the missing value into false.
                        if (viewModel != null) {
                            // read viewModel.requestError
                            viewModelRequestError1 = viewModel.getRequestError();
                        }
                        updateLiveDataRegistration(0, viewModelRequestError1);


                        if (viewModelRequestError1 != null) {
                            // read viewModel.requestError.getValue()
                            viewModelRequestErrorGetValue = viewModelRequestError1.getValue();
                        }
                    // read safeUnbox(viewModel.requestError.getValue())
                    viewModelRequestError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorGetValue);
                // Bits 0x40 to 0x200 record the branch taken on the local copy only; they are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRequestError) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.requestError.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestErrorViewVISIBLEViewGONE = ((viewModelRequestError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.requestError.getValue()) ? View.GONE : View.VISIBLE
                    viewModelRequestErrorViewGONEViewVISIBLE1 = ((viewModelRequestError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // Same flow as the error block but on slot 1; a null model or empty
                        // LiveData gives false, so the loader ends up GONE.
                        if (viewModel != null) {
                            // read viewModel.requestLoading
                            viewModelRequestLoading1 = viewModel.getRequestLoading();
                        }
                        updateLiveDataRegistration(1, viewModelRequestLoading1);


                        if (viewModelRequestLoading1 != null) {
                            // read viewModel.requestLoading.getValue()
                            viewModelRequestLoadingGetValue = viewModelRequestLoading1.getValue();
                        }
                    // read safeUnbox(viewModel.requestLoading.getValue())
                    viewModelRequestLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRequestLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestLoadingViewVISIBLEViewGONE = ((viewModelRequestLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Example: requestError holding true makes errorMsg and noUpcomingImage VISIBLE and the
        // recycler GONE; false or no value gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.errorMsg.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorViewVISIBLEViewGONE));
            this.noUpcomingImage.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorViewVISIBLEViewGONE));
            this.upcomingClinicRecycler.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorViewGONEViewVISIBLE1));
        }
        // The loader depends only on requestLoading, so an error change alone (bit 0x1) does not
        // touch it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.loader.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingViewVISIBLEViewGONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
