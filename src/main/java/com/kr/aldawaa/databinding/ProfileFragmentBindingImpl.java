/*
 * Binds the profile screen's views to a ProfileViewModel: it shows the customer's names, email,
 * gender label and mobile number from the view model's response LiveData, and it shows the loader
 * while the repository's loading state is RUNNING. Setting the view model, or a change in either
 * observed LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and refreshes only the view groups whose bits are set. The response group
 * and the loader group are read and registered separately, so a change in one LiveData touches
 * only its own views.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Null because this layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no binding expression to their slot in the bindings
        // array. Slots 7 to 15 go here; slots 0 to 6 are the root and the views that take
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basicInformationHeader, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.editInfromation, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.passwordEdit, 11);
        sViewsWithIds.put(R.id.changePassword, 12);
        sViewsWithIds.put(R.id.pass_container, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.editTextTextPersonName, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 16 slots (0 to 15) before the
        // private constructor reads the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: slot 0 for the response and slot 1 for
        // the loading state, matching onFieldChange and the updateLiveDataRegistration calls. The
        // casts pick views by slot number, so a slot changed in sViewsWithIds must also change
        // here.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located these bound views during mapping.
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.lasttName.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userEmail.setTag(null);
        this.userPhone.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask in executeBindings (0xd, 0xe, 0xf) includes it, so
                // this one bit forces both the response group and the loader group to recompute.
                // It overwrites the earlier bits instead of OR-ing them, because it already covers
                // them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views still lag behind their data. This includes the all-ones
            // start value, which stays until invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this binding uses for its viewModel variable. Any other id is ignored and
        // reported with false, so the caller learns the variable is not part of this layout.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xe, so a new view model re-reads both the response
            // and the loading state and re-points both LiveData observations.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners of this binding that the viewModel variable (id 25) changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot that was given to updateLiveDataRegistration, and
        // it decides which dirty bit to set. Returning true tells ViewDataBinding that the change
        // matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<com.kr.aldawaa.models.LoginResponseModel>) object, fieldId);
            case 1 :
                return onChangeViewModelRepositoryLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<com.kr.aldawaa.models.LoginResponseModel> ViewModelResponse, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only that sets flag 0 (0x1),
        // which sits in mask 0xd alone, so the profile texts are redrawn without touching the
        // loader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepositoryLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelRepositoryLoadingState, int fieldId) {
        // Same rule for the loading state, except it sets flag 1 (0x2). Only mask 0xe contains
        // that bit, so only the loader is refreshed.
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
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // set then raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelRepositoryLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE = 0;
        com.kr.aldawaa.models.LoginResponseModel viewModelResponseValue = null;
        com.kr.aldawaa.internet.LoadingState viewModelRepositoryLoadingStateValue = null;
        java.lang.String viewModelResponseCustomerGetEmail = null;
        java.lang.Integer viewModelResponseCustomerGetGender = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.LoginResponseModel> viewModelResponse = null;
        java.lang.String userPhoneGetResourcesGetStringRStringTViewModelResponseGetMobileNumber = null;
        com.kr.aldawaa.models.LoginResponseModel.Customer viewModelResponseCustomer = null;
        java.lang.String viewModelResponseCustomerExtensionAttributesGetGenderLabel = null;
        com.kr.aldawaa.screen.profile.profileRepository viewModelRepository = null;
        boolean viewModelRepositoryLoadingStateGetStatusRUNNING = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelRepositoryLoadingState = null;
        boolean viewModelResponseGetMobileNumberNull = false;
        int viewModelResponseGetMobileNumberNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelResponseGetMobileNumber = null;
        boolean viewModelResponseCustomerGetGenderEqual0 = false;
        int viewModelResponseCustomerGetGenderEqual0ViewGONEViewVISIBLE = 0;
        com.kr.aldawaa.models.LoginResponseModel.Customer.ExtensionAttributes viewModelResponseCustomerExtensionAttributes = null;
        java.lang.String viewModelResponseCustomerGetFirstname = null;
        java.lang.String viewModelResponseCustomerGetLastname = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xe means the loading state, the view model or a full invalidation changed.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.repository
                            viewModelRepository = viewModel.getRepository();
                        }


                        // A missing view model or repository leaves the LiveData null. Registering
                        // null below then drops whatever slot 1 observed before.
                        if (viewModelRepository != null) {
                            // read viewModel.repository.loadingState
                            viewModelRepositoryLoadingState = viewModelRepository.getLoadingState();
                        }
                        // Points observation slot 1 at the current loading-state LiveData, so a
                        // swapped repository or view model is followed from now on.
                        updateLiveDataRegistration(1, viewModelRepositoryLoadingState);


                        if (viewModelRepositoryLoadingState != null) {
                            // read viewModel.repository.loadingState.getValue()
                            viewModelRepositoryLoadingStateValue = viewModelRepositoryLoadingState.getValue();
                        }


                        // read viewModel.repository.loadingState.getValue().Status.RUNNING
                        viewModelRepositoryLoadingStateGetStatusRUNNING = (viewModelRepositoryLoadingStateValue != null ? viewModelRepositoryLoadingStateValue.getStatus() : null) == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
                if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelRepositoryLoadingStateGetStatusRUNNING) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                    // read viewModel.repository.loadingState.getValue().Status.RUNNING ? View.VISIBLE : View.GONE
                    viewModelRepositoryLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE = ((viewModelRepositoryLoadingStateGetStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }

                // Mask 0xd means the response, the view model or a full invalidation changed. Each
                // read below is null-guarded, so a missing response or customer leaves the texts
                // null and the checks at their defaults.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.response
                            viewModelResponse = viewModel.getResponse();
                        }


                        // Slot 0 now tracks the current response LiveData; its later value changes
                        // arrive through onChangeViewModelResponse.
                        updateLiveDataRegistration(0, viewModelResponse);


                        if (viewModelResponse != null) {
                            // read viewModel.response.getValue()
                            viewModelResponseValue = viewModelResponse.getValue();
                        }
                        if (viewModelResponseValue != null) {
                            // read viewModel.response.getValue().customer
                            viewModelResponseCustomer = viewModelResponseValue.getCustomer();
                            // read viewModel.response.getValue().mobileNumber
                            viewModelResponseGetMobileNumber = viewModelResponseValue.getMobileNumber();
                        }


                        if (viewModelResponseCustomer != null) {
                            // read viewModel.response.getValue().customer.extensionAttributes
                            viewModelResponseCustomerExtensionAttributes = viewModelResponseCustomer.getExtensionAttributes();
                            // read viewModel.response.getValue().customer.firstname
                            viewModelResponseCustomerGetFirstname = viewModelResponseCustomer.getFirstname();
                            // read viewModel.response.getValue().customer.lastname
                            viewModelResponseCustomerGetLastname = viewModelResponseCustomer.getLastname();
                            // read viewModel.response.getValue().customer.email
                            viewModelResponseCustomerGetEmail = viewModelResponseCustomer.getEmail();
                            // read viewModel.response.getValue().customer.gender
                            viewModelResponseCustomerGetGender = viewModelResponseCustomer.getGender();
                        }


                    // read userPhone.getResources().getString(R.string.T) + viewModel.response.getValue().mobileNumber
                    userPhoneGetResourcesGetStringRStringTViewModelResponseGetMobileNumber = this.userPhone.getResources().getString(R.string.T) + viewModelResponseGetMobileNumber;
                    // read viewModel.response.getValue().mobileNumber == null
                    viewModelResponseGetMobileNumberNull = (viewModelResponseGetMobileNumber) == (null);
                // Just above, the phone text is built as the R.string.T resource text followed by
                // the mobile number. The null check on mobileNumber separately decides the phone
                // view's visibility, GONE when the number is null and VISIBLE otherwise.
                if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelResponseGetMobileNumberNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                    // The gender label is read only when extension attributes exist; otherwise the
                    // gender text stays null.
                    if (viewModelResponseCustomerExtensionAttributes != null) {
                        // read viewModel.response.getValue().customer.extensionAttributes.getGenderLabel()
                        viewModelResponseCustomerExtensionAttributesGetGenderLabel = viewModelResponseCustomerExtensionAttributes.getGenderLabel();
                    }

                    // read viewModel.response.getValue().mobileNumber == null ? View.GONE : View.VISIBLE
                    viewModelResponseGetMobileNumberNullViewGONEViewVISIBLE = ((viewModelResponseGetMobileNumberNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.response.getValue().customer.gender) == 0
                    viewModelResponseCustomerGetGenderEqual0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelResponseCustomerGetGender)) == (0);
                // safeUnbox turns a null gender into 0, so a missing gender counts the same as
                // gender 0 and hides the gender view. Any other value, for example 1, makes it
                // VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelResponseCustomerGetGenderEqual0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                        // read viewModel.response.getValue().customer.gender == 0 ? View.GONE : View.VISIBLE
                        viewModelResponseCustomerGetGenderEqual0ViewGONEViewVISIBLE = ((viewModelResponseCustomerGetGenderEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Response group, run for bits 0x1, 0x4 or 0x8. The first-name view gets both names
        // through "%s %s", so first "x" and last "y" show as "x y". lasttName gets the last name
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, String.format("%s %s", viewModelResponseCustomerGetFirstname, viewModelResponseCustomerGetLastname));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, viewModelResponseCustomerExtensionAttributesGetGenderLabel);
            this.gender.setVisibility(viewModelResponseCustomerGetGenderEqual0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lasttName, viewModelResponseCustomerGetLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewModelResponseCustomerGetEmail);
            // Visibility comes from the mobileNumber null check, so the phone view is GONE
            // whenever the number is null.
            this.userPhone.setVisibility(viewModelResponseGetMobileNumberNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, userPhoneGetResourcesGetStringRStringTViewModelResponseGetMobileNumber);
        }
        // Loader group, run for bits 0x2, 0x4 or 0x8. The loader stays GONE unless the status is
        // RUNNING, which includes the case where the loading state has no value yet.
        if ((dirtyFlags & 0xeL) != 0) {

            this.loader.setVisibility(viewModelRepositoryLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.response
        flag 1 (0x2L): viewModel.repository.loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.repository.loadingState.getValue().Status.RUNNING ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.repository.loadingState.getValue().Status.RUNNING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.response.getValue().customer.gender == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.response.getValue().customer.gender == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.response.getValue().mobileNumber == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.response.getValue().mobileNumber == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
