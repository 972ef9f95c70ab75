/*
 * Keeps the checkout address-list views in step with an AddressesListViewModel, which is set as
 * variable 17. Five LiveData fields on that model are registered under local indices 0 to 4. A
 * change to one of them sets a dirty bit in onFieldChange, while setResponse and invalidateAll set
 * wider bits, and each of these paths asks for a rebind. executeBindings then takes and clears the
 * bits, rereads only the LiveData those bits touch, and writes visibility, the error image and the
 * error text to the views. Dirty bits are changed under synchronized(this) by the setters, the
 * change handlers and each pass.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.util.BindingUtilsKt;

public class FragmentCheckoutAddressesListBindingImpl extends FragmentCheckoutAddressesListBinding {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id-to-slot table
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 holds the root ConstraintLayout and slot 1 holds the progress bar, which is shown
     * only while loading. Neither is passed to the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;

    /**
     * Maps the inflated tree into six slots, 0 to 5, which the private constructor then casts to
     * their view types.
     */
    public FragmentCheckoutAddressesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutAddressesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one index for each LiveData this binding observes.
        // Slots 2 to 5 go to the base class as the recycler, error image, next button and error
        // text.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once the slots are filled, the tags left on each bound view by the layout are cleared.
        this.addressesRecycler.setTag(null);
        this.errorImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.nextBtn.setTag(null);
        this.showError.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x40, so the first pass writes every view, including the
        // default state when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 lies inside every mask tested in
                // executeBindings, so the other input bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. For any other id nothing is stored and false is
        // returned.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.screen.addressesList.AddressesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.screen.addressesList.AddressesListViewModel Response) {
        // Bit 0x20 is part of every input mask, so storing a new model, or null, makes the next
        // pass read its LiveData fields from the new reference.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of property 17 are notified before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // errorImageId, 1 requestLoading, 2 requestError, 3 errorMsg, 4 containerVisibility. Any
        // other index returns false.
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
        }
        return false;
    }
    private boolean onChangeResponseErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ResponseErrorImageId, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other fieldId sets no bit and returns false,
        // and the four handlers below follow the same rule.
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

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits that this pass does not erase.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a value is null. safeUnbox turns a null Boolean
        // into false and a null Integer into 0, so with no model the loader and error views end
        // GONE and the list and button end VISIBLE.
        int ResponseRequestLoadingGoneAndroidViewViewGONE = 0;
        int ResponseRequestErrorAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int ResponseContainerVisibilityAddressesRecyclerVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestError = null;
        androidx.lifecycle.LiveData<java.lang.String> ResponseErrorMsg = null;
        java.lang.String ResponseErrorMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ResponseContainerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ResponseErrorImageId1 = null;
        com.kr.aldawaa.screen.addressesList.AddressesListViewModel Response = mResponse;
        boolean ResponseRequestLoadingGetValue = false;
        boolean ResponseRequestErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxResponseRequestError = false;
        boolean ResponseContainerVisibilityGetValue = false;
        int ResponseErrorImageIdGetValueUnboxed = 0;
        java.lang.Integer ResponseErrorImageIdGetValue1 = null;
        java.lang.Boolean ResponseRequestErrorGetValue1 = null;
        java.lang.Boolean ResponseRequestLoadingGetValue1 = null;
        java.lang.Boolean ResponseContainerVisibilityGetValue1 = null;

        // Mask 0x7f covers the seven input bits. After the constructor, the higher bits tested
        // below are set only inside this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means errorImageId changed, a new model was set, or a full refresh is due.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Response != null) {
                        // read response.errorImageId
                        ResponseErrorImageId1 = Response.getErrorImageId();
                    }
                    // Points index 0 at the LiveData just read, which is null when there is no
                    // model.
                    updateLiveDataRegistration(0, ResponseErrorImageId1);


                    if (ResponseErrorImageId1 != null) {
                        // read response.errorImageId.getValue()
                        ResponseErrorImageIdGetValue1 = ResponseErrorImageId1.getValue();
                    }


                    // read safeUnbox(response.errorImageId.getValue())
                    ResponseErrorImageIdGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ResponseErrorImageIdGetValue1);
            }
            // Mask 0x76 also holds the requestError and containerVisibility bits because the
            // shared list and button visibility is checked against loading first. Loading must be
            // reread whenever any of those three inputs, the model or a full refresh is dirty.
            if ((dirtyFlags & 0x76L) != 0) {


                    if (Response != null) {
                        // read response.requestLoading
                        ResponseRequestLoading = Response.getRequestLoading();
                    }
                    updateLiveDataRegistration(1, ResponseRequestLoading);


                    if (ResponseRequestLoading != null) {
                        // read response.requestLoading.getValue()
                        ResponseRequestLoadingGetValue1 = ResponseRequestLoading.getValue();
                    }


                    // read safeUnbox(response.requestLoading.getValue())
                    ResponseRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ResponseRequestLoadingGetValue1);
                // Bits 0x200 and 0x400 record loading as false or true for the spinner. Bits
                // 0x2000 and 0x4000 record the same value for the combined visibility chain.
                if((dirtyFlags & 0x62L) != 0) {
                    if(ResponseRequestLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x76L) != 0) {
                    if(ResponseRequestLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(response.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                    ResponseRequestLoadingGoneAndroidViewViewGONE = ((ResponseRequestLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x64 means requestError changed, a new model was set, or a full refresh is due.
            // This value drives the error image and error text.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (Response != null) {
                        // read response.requestError
                        ResponseRequestError = Response.getRequestError();
                    }
                    updateLiveDataRegistration(2, ResponseRequestError);


                    if (ResponseRequestError != null) {
                        // read response.requestError.getValue()
                        ResponseRequestErrorGetValue1 = ResponseRequestError.getValue();
                    }


                    // read safeUnbox(response.requestError.getValue())
                    ResponseRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ResponseRequestErrorGetValue1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(ResponseRequestErrorGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(response.requestError.getValue()) ? View.VISIBLE : View.GONE
                    ResponseRequestErrorAndroidViewViewGONEAndroidViewViewVISIBLE = ((ResponseRequestErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // errorMsg is kept as the raw String, which may be null, and is passed straight to
            // setText.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (Response != null) {
                        // read response.errorMsg
                        ResponseErrorMsg = Response.getErrorMsg();
                    }
                    updateLiveDataRegistration(3, ResponseErrorMsg);


                    if (ResponseErrorMsg != null) {
                        // read response.errorMsg.getValue()
                        ResponseErrorMsgGetValue = ResponseErrorMsg.getValue();
                    }
            }
        }

        // Bit 0x2000 means loading was false, so requestError is needed to decide the chain. It is
        // read and registered here even when only loading changed and the 0x64 block was skipped.
        // When loading is true, the chain short-circuits and requestError is not read here.
        if((dirtyFlags & 0x2000L) != 0) {


                if (Response != null) {
                    // read response.requestError
                    ResponseRequestError = Response.getRequestError();
                }
                updateLiveDataRegistration(2, ResponseRequestError);


                if (ResponseRequestError != null) {
                    // read response.requestError.getValue()
                    ResponseRequestErrorGetValue1 = ResponseRequestError.getValue();
                }


                // read safeUnbox(response.requestError.getValue())
                ResponseRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ResponseRequestErrorGetValue1);
            if((dirtyFlags & 0x64L) != 0) {
                if(ResponseRequestErrorGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

        }
        // In the first step of the chain, loading true decides the result; otherwise
        // requestError's value is used, which is false if it was never read. For example, loading
        // false and error true give true and set 0x10000, so containerVisibility is not read.
        if((dirtyFlags & 0x76L) != 0) {

                // read safeUnbox(response.requestLoading.getValue()) ? true : safeUnbox(response.requestError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxResponseRequestError = ((ResponseRequestLoadingGetValue) ? (true) : ResponseRequestErrorGetValue);
            if((dirtyFlags & 0x76L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxResponseRequestError) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

        }
        // Bit 0x8000 is set only when loading and error are both false, and only then is
        // containerVisibility read and registered at index 4. In other passes index 4 is not
        // touched.
        if((dirtyFlags & 0x8000L) != 0) {


                if (Response != null) {
                    // read response.containerVisibility
                    ResponseContainerVisibility = Response.getContainerVisibility();
                }
                updateLiveDataRegistration(4, ResponseContainerVisibility);


                if (ResponseContainerVisibility != null) {
                    // read response.containerVisibility.getValue()
                    ResponseContainerVisibilityGetValue1 = ResponseContainerVisibility.getValue();
                }


                // read safeUnbox(response.containerVisibility.getValue())
                ResponseContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ResponseContainerVisibilityGetValue1);
        }
        // The second step takes the earlier result, or containerVisibility when that result was
        // false. For example, false, false, false sets 0x80 and yields VISIBLE, while false,
        // false, true sets 0x100 and yields GONE.
        if((dirtyFlags & 0x76L) != 0) {

                // read safeUnbox(response.requestLoading.getValue()) ? true : safeUnbox(response.requestError.getValue()) ? true : safeUnbox(response.containerVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxResponseRequestError = ((androidxDatabindingViewDataBindingSafeUnboxResponseRequestError) ? (true) : ResponseContainerVisibilityGetValue);
            if((dirtyFlags & 0x76L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxResponseRequestError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the list and the next button are hidden while loading, on error, or when containerVisibility is true
                ResponseContainerVisibilityAddressesRecyclerVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResponseRequestError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // The recycler and the next button are given the same visibility value.
            this.addressesRecycler.setVisibility(ResponseContainerVisibilityAddressesRecyclerVISIBLEAndroidViewViewGONE);
            this.nextBtn.setVisibility(ResponseContainerVisibilityAddressesRecyclerVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This runs on mask 0x61 even when the id LiveData or its value is null, and passes 0
            // in that case.
            BindingUtilsKt.bindImageDrawable(this.errorImg, ResponseErrorImageIdGetValueUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The error image and error text share one visibility, taken from requestError alone
            // and independent of loading.
            this.errorImg.setVisibility(ResponseRequestErrorAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.showError.setVisibility(ResponseRequestErrorAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress bar follows loading alone: VISIBLE while it is true, GONE otherwise.
            this.mboundView1.setVisibility(ResponseRequestLoadingGoneAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, ResponseErrorMsgGetValue);
        }
    }
    // dirty flag bits: 0x1 errorImageId, 0x2 requestLoading, 0x4 requestError, 0x8 errorMsg,
    // 0x10 containerVisibility, 0x20 response, 0x40 invalidate all; higher bits are set during a rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
