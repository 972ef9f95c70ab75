/*
 * Shows the loader while the profile repository's change-password loading state is RUNNING, and
 * sends save clicks to the view model. setViewModel marks bit 0x2 and requests a rebind.
 * executeBindings follows the chain from viewModel to repository to LiveData, registers that
 * LiveData as watched field 0 and sets the loader's visibility from its current value. Later
 * LiveData updates arrive through onFieldChange, which sets bit 0x1 so only the visibility is
 * recomputed. The click listener is attached only on the full-refresh pass.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ChangePasswordDialogBindingImpl extends ChangePasswordDialogBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and fill slots 3 to 9; slots 1 and 2, the save button
        // and loader, are located by their binding tags.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.textView81, 4);
        sViewsWithIds.put(R.id.oldPassword, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.newPassword, 7);
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.confirmPassword, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ChangePasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: 0 is the root CoordinatorLayout, 1 is save, 2 is the loader, and 3
        // to 9 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangePasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one watched field, the LiveData registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback6 is created, so the first bind, which runs on bit 0x4, has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone causes the save listener to be attached,
                // and it is part of the 0x7 mask that recomputes the loader.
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
        // Only variable id 25, the view model, belongs to this layout; any other id returns false
        // and changes nothing.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which may bring a different repository and LiveData
            // to observe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only watched field, the change-password loading state LiveData; other
        // indices are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepositoryLoadingStateChangePassword((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepositoryLoadingStateChangePassword(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelRepositoryLoadingStateChangePassword, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting bit 0x1 and returning true
        // makes the library schedule a rebind.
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
            // The flags are taken and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelRepositoryLoadingStateChangePassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryLoadingStateChangePasswordGetValueGetStatusRUNNING = false;
        int viewModelGetLoaderVISIBLEViewGONE = 0;
        com.kr.aldawaa.screen.profile.profileRepository viewModelRepository = null;
        // Read once so a concurrent setViewModel cannot change the source midway through the bind.
        com.kr.aldawaa.screen.profile.ProfileViewModel viewModel = mViewModel;
        com.kr.aldawaa.internet.LoadingState viewModelRepositoryLoadingStateChangePasswordGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelRepositoryLoadingStateChangePasswordGetValueGetStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each step of the chain is null-checked. A missing view model, repository,
                // LiveData, value or status leaves the status null, so the RUNNING test is false
                // and the loader is hidden.
                if (viewModel != null) {
                    // read viewModel.repository
                    viewModelRepository = viewModel.getRepository();
                }
                if (viewModelRepository != null) {
                    // read viewModel.repository.loadingStateChangePassword
                    viewModelRepositoryLoadingStateChangePassword = viewModelRepository.getLoadingStateChangePassword();
                }

                // Registration is refreshed on each pass, so a new view model's LiveData replaces
                // the old one at index 0, and passing null stops watching.
                updateLiveDataRegistration(0, viewModelRepositoryLoadingStateChangePassword);


                if (viewModelRepositoryLoadingStateChangePassword != null) {
                    // read viewModel.repository.loadingStateChangePassword.getValue()
                    viewModelRepositoryLoadingStateChangePasswordGetValue = viewModelRepositoryLoadingStateChangePassword.getValue();
                }


                if (viewModelRepositoryLoadingStateChangePasswordGetValue != null) {
                    // read viewModel.repository.loadingStateChangePassword.getValue().getStatus()
                    viewModelRepositoryLoadingStateChangePasswordGetValueGetStatus = viewModelRepositoryLoadingStateChangePasswordGetValue.getStatus();
                }


                // read viewModel.repository.loadingStateChangePassword.getValue().getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING
                androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryLoadingStateChangePasswordGetValueGetStatusRUNNING = (viewModelRepositoryLoadingStateChangePasswordGetValueGetStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
            // Bits 0x10 and 0x8 only record which branch of the RUNNING test was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryLoadingStateChangePasswordGetValueGetStatusRUNNING) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.repository.loadingStateChangePassword.getValue().getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING) ? View.VISIBLE : View.GONE
                viewModelGetLoaderVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryLoadingStateChangePasswordGetValueGetStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-refresh pass, because mCallback6 never changes and later
            // passes need not set it again.
            this.save.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, status RUNNING gives VISIBLE (0), while any other status, or none,
            // gives GONE (8).
            this.loader.setVisibility(viewModelGetLoaderVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kr.aldawaa.screen.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read when the click happens; if none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the clicked view and the three EditText views themselves, not their text,
            // leaving all reading of the inputs to changePassword. sourceId is not consulted,
            // since save is the only view wired to this callback.
            viewModel.changePassword(callbackArg_0, oldPassword, newPassword, confirmPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
