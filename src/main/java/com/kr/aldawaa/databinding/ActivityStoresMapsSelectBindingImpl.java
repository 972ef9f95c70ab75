/*
 * Binds the store-selection layout to a StoresMapsSelectViewModel. It shows the loader while the
 * view model's loading state has status RUNNING, and enables the confirm button only while the
 * address LiveData holds a value. It hides that button when isFromMoreFragment is true, and passes
 * confirm clicks to the view model's done method. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates just the
 * views whose inputs changed.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ActivityStoresMapsSelectBindingImpl extends ActivityStoresMapsSelectBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 11 of the 12-slot array that mapBindings fills; slots 0 to 2
        // (root, loader, confirm button) are found through the layout's binding tags instead,
        // which is why only those views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnersContainers, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.cites_container, 5);
        sViewsWithIds.put(R.id.city_label, 6);
        sViewsWithIds.put(R.id.city_value, 7);
        sViewsWithIds.put(R.id.stores_container, 8);
        sViewsWithIds.put(R.id.stores_spinner, 9);
        sViewsWithIds.put(R.id.stores_label, 10);
        sViewsWithIds.put(R.id.stores_value, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Collects the layout's 12 views into one array, placed by binding tags and sViewsWithIds, and
     * hands it to the private constructor, which casts each slot to its view type.
     */
    public ActivityStoresMapsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStoresMapsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is the loading-state LiveData and
        // slot 1 the address LiveData, the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.confirmButton.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x8 set, so the first executeBindings evaluates every
        // expression and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 lies inside every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0xc) and alone forces a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; executeBindings resets the field to 0.
     */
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
        // 25 is the variable id for viewModel; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xe and 0xc, so all three view-model reads are redone
            // on the next pass, but the click listener is not re-attached because only 0x8 does
            // that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the loading state,
        // 1 for the address. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.StoreBranchesResponseModel.City.Pharmacy.Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which lies only in mask 0xd, so a loading-state change
        // updates the loader's visibility and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.StoreBranchesResponseModel.City.Pharmacy.Address> ViewModelAddress, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so an address change re-evaluates the confirm button's
        // enabled state alone.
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
            // Copies and clears the pending bits under the lock, so a change arriving while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        com.kr.aldawaa.models.StoreBranchesResponseModel.City.Pharmacy.Address viewModelAddressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromMoreFragment = false;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.StoreBranchesResponseModel.City.Pharmacy.Address> viewModelAddress = null;
        boolean lengthInt0 = false;
        int viewModelLoadingStateGetValueStatusCompanionRUNNINGViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsFromMoreFragment = null;
        int viewVISIBLEViewGONE = 0;
        boolean viewModelAddressGetValueNull = false;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueStatus = null;
        boolean viewModelLoadingStateGetValueStatusCompanionRUNNING = false;
        // Reads mViewModel once so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is full rebind, view model set, or loading-state change. Example: with only
            // 0x1 pending, 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are 0, so only this
            // block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Registers slot 0 on the LiveData just read, so later changes to its value
                    // arrive in onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // A null view model, LiveData or value leaves the status null, so the RUNNING
                    // comparison is false and the loader is GONE.
                    if (viewModelLoadingStateGetValue != null) {
                        // read viewModel.loadingState.getValue().getStatus()
                        viewModelLoadingStateGetValueStatus = viewModelLoadingStateGetValue.getStatus();
                    }


                    // read viewModel.loadingState.getValue().getStatus() == Companion.RUNNING
                   viewModelLoadingStateGetValueStatusCompanionRUNNING = (viewModelLoadingStateGetValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateGetValueStatusCompanionRUNNING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.loadingState.getValue().getStatus() == Companion.RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetValueStatusCompanionRUNNINGViewVISIBLEViewGONE = ((viewModelLoadingStateGetValueStatusCompanionRUNNING) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xe is full rebind, view model set, or address change (0x2).
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(1, viewModelAddress);


                    // The button's enabled state depends only on whether the address LiveData
                    // holds a value; a null view model, LiveData or value all give false,
                    // disabling the confirm button.
                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }


                    // read viewModel.address.getValue() == null
                    viewModelAddressGetValueNull = (viewModelAddressGetValue) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAddressGetValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !(viewModel.address.getValue() == null)
                    lengthInt0 = !(viewModelAddressGetValueNull);
            }
            // Mask 0xc holds only the full-rebind and view-model bits, because isFromMoreFragment
            // is read as a plain Boolean and is not observed; a later change to it shows only
            // after the view model is set again or invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFromMoreFragment
                        viewModelIsFromMoreFragment = viewModel.isFromMoreFragment();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or null
                    // flag leaves the confirm button VISIBLE; only true hides it with GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromMoreFragment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromMoreFragment);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromMoreFragment) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFromMoreFragment) ? View.GONE : View.VISIBLE
                    viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromMoreFragment) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The click wrapper is attached only on a full rebind; it reads mViewModel at click time,
        // so swapping view models needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback29);
        }
        // Each view write uses the same mask as the block that computed its value, so an unrelated
        // change never overwrites a view with a default local.
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmButton.setEnabled(lengthInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.confirmButton.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loader.setVisibility(viewModelLoadingStateGetValueStatusCompanionRUNNINGViewVISIBLEViewGONE);
        }
    }
    /**
     * Called through mCallback29, created with source id 1. Reads mViewModel into a local once.
     * With no view model the click is ignored; otherwise the clicked view is passed to done.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.done(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
