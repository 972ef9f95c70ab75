/*
 * Concrete binding for the basic-information dialog. It fills the first name, last name, email and
 * mobile inputs from the customer in viewModel.response, and it routes save clicks to the view
 * model's updateUserData. Three dirty bits in mDirtyFlags record what changed: the LiveData value,
 * the view model, and a full refresh. They are raised by onChangeViewModelResponse, setViewModel
 * and invalidateAll respectively. executeBindings clears the bits, re-registers the LiveData
 * observer and rewrites the inputs, and it attaches the save listener only on a full refresh.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class BasicInformationDialogBindingImpl extends BasicInformationDialogBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 6 to 16. Slots 0 to 5
        // hold the root and the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.gender, 11);
        sViewsWithIds.put(R.id.ll_male, 12);
        sViewsWithIds.put(R.id.tv_male, 13);
        sViewsWithIds.put(R.id.ll_female, 14);
        sViewsWithIds.put(R.id.tv_female, 15);
        sViewsWithIds.put(R.id.loader, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public BasicInformationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, 0 to 16, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BasicInformationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the response LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Only views with expressions were tagged for binding, so only their tags are cleared
        // here.
        this.FirstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        this.userMail.setTag(null);
        this.userMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass both fills the inputs and attaches the save
        // listener.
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
        // 25 is the id that setViewModel passes to notifyPropertyChanged. Other ids return false
        // without side effects.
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
            // Raises only the view-model bit. The listener is not reattached, since it reads
            // mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<com.kr.aldawaa.models.LoginResponseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<com.kr.aldawaa.models.LoginResponseModel> ViewModelResponse, int fieldId) {
        // Only a change with field id 0 marks the response dirty and returns true, which lets a
        // rebind follow.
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
        // The snapshot and clear happen under the lock, so changes made during the pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.LoginResponseModel> viewModelResponse = null;
        java.lang.String viewModelResponseCustomerLastname = null;
        java.lang.String viewModelResponseCustomerFirstname = null;
        com.kr.aldawaa.screen.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String androidStringTConcatViewModelResponseMobileNumber = null;
        com.kr.aldawaa.models.LoginResponseModel viewModelResponseValue = null;
        java.lang.String viewModelResponseCustomerEmail = null;
        java.lang.String viewModelResponseMobileNumber = null;
        com.kr.aldawaa.models.LoginResponseModel.Customer viewModelResponseCustomer = null;

        // The 0x7 mask covers all three bits, so any change reloads all four text inputs together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
            // Runs on every pass, so slot 0 always tracks whichever LiveData the current view
            // model returns, including none.
            updateLiveDataRegistration(0, viewModelResponse);


                // Each read is null-guarded. A missing model, LiveData, value or customer leaves
                // the dependent strings null, and setText then receives null.
                if (viewModelResponse != null) {
                    // read viewModel.response.getValue()
                    viewModelResponseValue = viewModelResponse.getValue();
                }


                if (viewModelResponseValue != null) {
                    // read viewModel.response.getValue().customer
                    viewModelResponseCustomer = viewModelResponseValue.getCustomer();
                    // read viewModel.response.getValue().mobileNumber
                    viewModelResponseMobileNumber = viewModelResponseValue.getMobileNumber();
                }


                if (viewModelResponseCustomer != null) {
                    // read viewModel.response.getValue().customer.email
                    viewModelResponseCustomerEmail = viewModelResponseCustomer.getEmail();
                    // read viewModel.response.getValue().customer.firstname
                    viewModelResponseCustomerFirstname = viewModelResponseCustomer.getFirstname();
                    // read viewModel.response.getValue().customer.lastname
                    viewModelResponseCustomerLastname = viewModelResponseCustomer.getLastname();
                }


                // read @string/T
                androidStringTConcatViewModelResponseMobileNumber = userMobile.getResources().getString(R.string.T) + viewModelResponseMobileNumber;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FirstName, viewModelResponseCustomerFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelResponseCustomerLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMail, viewModelResponseCustomerEmail);
            // Example: with a mobile number of 123, userMobile shows the T string followed by 123.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMobile, androidStringTConcatViewModelResponseMobileNumber);
        }
        // Bit 0x4 is raised only by invalidateAll, so the listener is set on the first pass and
        // after full refreshes, but not when the view model is swapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.save.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kr.aldawaa.screen.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the call uses the same instance that was
        // tested. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // userMobile is not passed, so edits to the mobile input are not sent with this call.
            viewModel.updateUserData(callbackArg_0, this.FirstName, this.lastName, this.userMail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.response
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
