/*
 * Keeps a prescription-addresses screen's views in step with two view models. The response model
 * exposes LiveData for loading, error, error message, error image and container visibility, and
 * the second model exposes its own loading flag. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * LiveData the dirty bits reach, re-registers observers on them, and pushes visibility, text and
 * drawable values to the views. Loading on either model shows the loader and progress bar and
 * hides the request button. An error shows the error image and message and hides the list and the
 * button.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFPrescriptionAddressesragmentBindingImpl extends FragmentFPrescriptionAddressesragmentBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility always follows the loader's.
     */
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView4;
    /**
     * Shows the response error message, and is visible only while requestError is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags: bits 0-5 are the observed LiveData fields, 6 response, 7 viewModel, 8 invalidate all;
    // higher bits only mark which branch of a combined condition still has to be read
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFPrescriptionAddressesragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array by tag index, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFPrescriptionAddressesragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, which are ids 0-5 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.addressesRecycler.setTag(null);
        this.errorImg.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.requesrBtn.setTag(null);
        // Ties the root view to this binding so a later bind on the same root finds it.
        setRootTag(root);
        // Forces the first executeBindings to compute and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask executeBindings tests
                // (0x1ff, 0x141, 0x1f6, 0x144, 0x148, 0x1e2, 0x156), so every block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, including a set variable whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 routes to setResponse and id 25 routes to setViewModel. Any other id returns false
        // and leaves state alone, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.screen.addressesList.AddressesListViewModel) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.prescription.PresciptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.screen.addressesList.AddressesListViewModel Response) {
        // Bit 0x40 is in every response mask, so all response-driven views are recomputed and each
        // LiveData slot is re-pointed at the new object's LiveData. A null response yields false
        // or 0 values after unboxing.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.prescription.PresciptionViewModel ViewModel) {
        // Bit 0x80 appears only in masks 0x1f6 and 0x1e2, so only the loader, the progress bar and
        // the request button are recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // change as handled so a rebind is scheduled, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponseErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeResponseRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResponseRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResponseErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResponseContainerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponseErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ResponseErrorImageId, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ResponseErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseContainerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so one pass sees a single consistent pair even if a setter
        // runs meanwhile.
        com.kr.aldawaa.screen.addressesList.AddressesListViewModel response = mResponse;
        com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
        java.lang.Integer responseErrorImageIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseContainerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRequestLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        boolean responseContainerVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRequestError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> responseErrorImageId = null;
        int responseErrorImageIdGetValueInt = 0;
        int responseRequestErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> responseErrorMsg = null;
        int viewUtilsGetVisibility2 = 0;
        boolean responseRequestErrorGetValue = false;
        java.lang.Boolean viewModelReqGetValue = null;
        int responseRequestLoadingviewUtilsGetVisibility1VISIBLEViewGONE = 0;
        java.lang.String responseErrorMsgGetValue = null;
        java.lang.Boolean responseContainerVisibilityGetValue1 = null;
        boolean responseRequestLoadingGetValue = false;
        java.lang.Boolean responseRequestLoadingGetValue1 = null;
        boolean viewModelReqGetValue1 = false;
        java.lang.Boolean responseRequestErrorGetValue1 = null;
        boolean responseRequestLoadingViewModelRequestLoading = false;
        boolean responseRequestLoadingResponseRequestError = false;
        boolean anyRequestLoadingResponseRequestError = false;
        int addressesRecyclerVisibility = 0;

        // Only the nine state bits 0x1-0x100 are tested, because the branch bits above them are
        // added later in this same pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when errorImageId, response or invalidate-all is dirty.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read response != null
                if (response != null) {
                    // read response.errorImageId()
                    responseErrorImageId = response.getErrorImageId();
                }
                // Re-points slot 0's observer at the current LiveData so later changes arrive as
                // onFieldChange(0, ...).
                updateLiveDataRegistration(0, responseErrorImageId);


                if (responseErrorImageId != null) {
                    // read response.errorImageId().getValue()
                    responseErrorImageIdGetValue = responseErrorImageId.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(response.errorImageId().getValue())
                responseErrorImageIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(responseErrorImageIdGetValue);
            }
            // Every combined condition starts from response.requestLoading, so it is read whenever
            // any input of those conditions except errorMsg and errorImageId is dirty.
            if ((dirtyFlags & 0x1f6L) != 0) {


                    // read response != null
                if (response != null) {
                    // read response.requestLoading()
                    responseRequestLoading = response.getRequestLoading();
                }
                updateLiveDataRegistration(1, responseRequestLoading);


                if (responseRequestLoading != null) {
                    // read response.requestLoading().getValue()
                    responseRequestLoadingGetValue1 = responseRequestLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading().getValue())
                responseRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestLoadingGetValue1);


                // Records which side of the ternary was taken, so that later blocks read only the
                // operands that side needs.
                if ((dirtyFlags & 0x1f6L) != 0) {
                    if(responseRequestLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The same choice for the narrower recycler mask 0x156, which leaves out viewModel
                // bits.
                if ((dirtyFlags & 0x156L) != 0) {
                    if(responseRequestLoadingGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // requestError is read directly only for mask 0x144, and the branch blocks below read
            // it when a combined condition needs it.
            if ((dirtyFlags & 0x144L) != 0) {

                    // read response != null
                if (response != null) {
                    // read response.requestError()
                    responseRequestError = response.getRequestError();
                }
                updateLiveDataRegistration(2, responseRequestError);


                if (responseRequestError != null) {
                    // read response.requestError().getValue()
                    responseRequestErrorGetValue1 = responseRequestError.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestError().getValue())
                responseRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestErrorGetValue1);


                // Bit 0x40000 marks an error and bit 0x20000 marks no error. Nothing later in this
                // pass tests either bit.
                if ((dirtyFlags & 0x144L) != 0) {
                    if(responseRequestErrorGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestError().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                responseRequestErrorViewVISIBLEViewGONE = ((responseRequestErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no response or a null value, the text stays null.
            if ((dirtyFlags & 0x148L) != 0) {

                    // read response != null
                if (response != null) {
                    // read response.errorMsg()
                    responseErrorMsg = response.getErrorMsg();
                }
                updateLiveDataRegistration(3, responseErrorMsg);


                if (responseErrorMsg != null) {
                    // read response.errorMsg().getValue()
                    responseErrorMsgGetValue = responseErrorMsg.getValue();
                }
            }
        }
        // Mask 0x1e2 covers viewModel, response, both loading bits and invalidate-all, because
        // together they decide the loader.
        if ((dirtyFlags & 0x1e2L) != 0) {



                // read viewModel != null
            if (viewModel != null) {
                // read viewModel.requestLoading()
                viewModelRequestLoading = viewModel.getRequestLoading();
            }
            updateLiveDataRegistration(5, viewModelRequestLoading);


            if (viewModelRequestLoading != null) {
                // read viewModel.requestLoading().getValue()
                viewModelReqGetValue = viewModelRequestLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestLoading().getValue())
            viewModelReqGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReqGetValue);


            // Bit 0x10000 marks viewModel loading and bit 0x8000 marks not loading. Neither bit is
            // tested later in this pass.
            if ((dirtyFlags & 0x1e2L) != 0) {
                if(viewModelReqGetValue1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // response.requestLoading is false: response.requestError is still needed
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Needed when only requestLoading (0x2) changed: the 0x144 block then skipped
            // requestError. For example, if loading turns false with an error already set, this
            // read keeps the list hidden instead of using the default false.
            if (response != null) {
                responseRequestError = response.getRequestError();
            }
            updateLiveDataRegistration(2, responseRequestError);
            if (responseRequestError != null) {
                responseRequestErrorGetValue1 = responseRequestError.getValue();
            }
            responseRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestErrorGetValue1);
            if ((dirtyFlags & 0x144L) != 0) {
                if(responseRequestErrorGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // response.requestLoading is false: viewModel.requestLoading is still needed
        if ((dirtyFlags & 0x800L) != 0) {
            // Mask 0x1f6 can match through requestError or containerVisibility alone, which 0x1e2
            // lacks, so with response not loading the viewModel flag is read here.
            if (viewModel != null) {
                viewModelRequestLoading = viewModel.getRequestLoading();
            }
            updateLiveDataRegistration(5, viewModelRequestLoading);
            if (viewModelRequestLoading != null) {
                viewModelReqGetValue = viewModelRequestLoading.getValue();
            }
            viewModelReqGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReqGetValue);
            if ((dirtyFlags & 0x1e2L) != 0) {
                if(viewModelReqGetValue1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The request button hides while either model is loading, and this is the first operand of
        // that test.
        if ((dirtyFlags & 0x1f6L) != 0) {
                // read response.requestLoading ? true : viewModel.requestLoading
            responseRequestLoadingViewModelRequestLoading = ((responseRequestLoadingGetValue) ? (true) : (viewModelReqGetValue1));
            if ((dirtyFlags & 0x1f6L) != 0) {
                if(responseRequestLoadingViewModelRequestLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Feeds the list: the list hides while the response is loading or has an error, and
        // viewModel loading plays no part.
        if ((dirtyFlags & 0x156L) != 0) {
                // read response.requestLoading ? true : response.requestError
            responseRequestLoadingResponseRequestError = ((responseRequestLoadingGetValue) ? (true) : (responseRequestErrorGetValue));
            if ((dirtyFlags & 0x156L) != 0) {
                if(responseRequestLoadingResponseRequestError) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // nothing is loading: response.requestError is still needed
        if ((dirtyFlags & 0x2000L) != 0) {
            // With neither model loading, the button depends on requestError, which may not have
            // been read yet in this pass.
            if (response != null) {
                responseRequestError = response.getRequestError();
            }
            updateLiveDataRegistration(2, responseRequestError);
            if (responseRequestError != null) {
                responseRequestErrorGetValue1 = responseRequestError.getValue();
            }
            responseRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestErrorGetValue1);
            if ((dirtyFlags & 0x144L) != 0) {
                if(responseRequestErrorGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Same expression as the block at 380, but under the loader's own mask. For example,
        // response loading false with viewModel loading true gives VISIBLE.
        if ((dirtyFlags & 0x1e2L) != 0) {
                // read response.requestLoading ? true : viewModel.requestLoading
            boolean loaderShown = ((responseRequestLoadingGetValue) ? (true) : (viewModelReqGetValue1));
            if ((dirtyFlags & 0x1e2L) != 0) {
                if(loaderShown) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read (response.requestLoading || viewModel.requestLoading) ? android.view.View.VISIBLE : android.view.View.GONE
            viewUtilsGetVisibility2 = ((loaderShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // neither loading nor error: response.containerVisibility is still needed
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Only when neither loading nor error holds does the list depend on
            // containerVisibility.
            if (response != null) {
                responseContainerVisibility = response.getContainerVisibility();
            }
            // Slot 4 is registered only in the branches that read it.
            updateLiveDataRegistration(4, responseContainerVisibility);
            if (responseContainerVisibility != null) {
                responseContainerVisibilityGetValue1 = responseContainerVisibility.getValue();
            }
            responseContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseContainerVisibilityGetValue1);
        }
        // The button stays hidden for any loading or error. Otherwise containerVisibility decides.
        if ((dirtyFlags & 0x1f6L) != 0) {
                // read (response.requestLoading || viewModel.requestLoading) ? true : response.requestError
            anyRequestLoadingResponseRequestError = ((responseRequestLoadingViewModelRequestLoading) ? (true) : (responseRequestErrorGetValue));
            if ((dirtyFlags & 0x1f6L) != 0) {
                if(anyRequestLoadingResponseRequestError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The list hides when a value is true. For example, loading false, error false and
        // containerVisibility false give VISIBLE, but containerVisibility true gives GONE.
        if ((dirtyFlags & 0x156L) != 0) {
                // read (response.requestLoading || response.requestError) ? true : response.containerVisibility
            boolean addressesRecyclerHidden = ((responseRequestLoadingResponseRequestError) ? (true) : (responseContainerVisibilityGetValue));
            if ((dirtyFlags & 0x156L) != 0) {
                if(addressesRecyclerHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            addressesRecyclerVisibility = ((addressesRecyclerHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // neither loading nor error: response.containerVisibility is still needed
        if ((dirtyFlags & 0x80000L) != 0) {
            // The button's own false branch reads the same LiveData. This can repeat the read at
            // 439, which gives the same value.
            if (response != null) {
                responseContainerVisibility = response.getContainerVisibility();
            }
            updateLiveDataRegistration(4, responseContainerVisibility);
            if (responseContainerVisibility != null) {
                responseContainerVisibilityGetValue1 = responseContainerVisibility.getValue();
            }
            responseContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseContainerVisibilityGetValue1);
        }
        // For example, viewModel loading true gives GONE whatever the error or container values
        // are, and all three false gives VISIBLE.
        if ((dirtyFlags & 0x1f6L) != 0) {
                // read (loading || response.requestError) ? true : response.containerVisibility
            boolean requesrBtnHidden = ((anyRequestLoadingResponseRequestError) ? (true) : (responseContainerVisibilityGetValue));
            if ((dirtyFlags & 0x1f6L) != 0) {
                if(requesrBtnHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            responseRequestLoadingviewUtilsGetVisibility1VISIBLEViewGONE = ((requesrBtnHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x156L) != 0) {
            // Each view write is guarded by the same mask that computed its value, so views whose
            // inputs did not change are left untouched.
            this.addressesRecycler.setVisibility(addressesRecyclerVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // A missing image id reaches the helper as 0.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, responseErrorImageIdGetValueInt);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The error image and the message view share a single visibility value.
            this.errorImg.setVisibility(responseRequestErrorViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(responseRequestErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            // The loader and the progress bar share one visibility value.
            this.loader.setVisibility(viewUtilsGetVisibility2);
            this.mboundView4.setVisibility(viewUtilsGetVisibility2);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // A null message is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, responseErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x1f6L) != 0) {
            // Uses the value from the block at 484.
            this.requesrBtn.setVisibility(responseRequestLoadingviewUtilsGetVisibility1VISIBLEViewGONE);
        }
    }
}
