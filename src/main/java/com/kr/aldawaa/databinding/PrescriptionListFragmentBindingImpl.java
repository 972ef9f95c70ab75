/*
 * Keeps the views of the prescription list screen in step with a PrescriptionListViewModel.
 * Setting the view model, or a change in any of the six LiveData values it exposes, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads only the marked sources and
 * pushes them into the views. LiveData are observed through slots 0 to 5, which executeBindings
 * registers with updateLiveDataRegistration, and onFieldChange maps each slot back to its dirty
 * bit. The statusType string picks which response list feeds the RecyclerView, and only the chosen
 * list's LiveData is read on that pass. Every access to mDirtyFlags synchronizes on the binding
 * itself.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrescriptionListFragmentBindingImpl extends PrescriptionListFragmentBinding  {

    /**
     * There are no included layouts and no views located by id, so both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans the inflated tree into an array of 7 slots, with index 0 being the root
     * LinearLayout, and hands that array to the private constructor.
     */
    public PrescriptionListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrescriptionListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per LiveData from errorImageId (slot 0) to
        // isRefreshing (slot 5). The array indexes below decide which view fills each field of the
        // base class; for example, slot 1 is the SwipeRefreshLayout stored as refresh and slot 2
        // is the RecyclerView.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the tag free for other use.
        this.categoryRecyclerView.setTag(null);
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of OR-ing it, and flag 7 alone is enough: every
                // mask tested in executeBindings includes 0x80, so every block runs.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made before
        // it runs are handled in one pass.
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
        // variable id of viewModel
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel ViewModel) {
        // The field is stored before bit 0x40 is set so the rebind reads the new instance. A null
        // view model is accepted, and it makes every read in executeBindings fall back to null, 0
        // or false. notifyPropertyChanged then tells listeners of this binding that variable 25
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData in slot localFieldId changes. The slot numbers match the
        // updateLiveDataRegistration calls in executeBindings, and a true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResponsePrevious((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.PrescriptionListResponseModel>) object, fieldId);
            case 2 :
                return onChangeViewModelResponse((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.PrescriptionListResponseModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; any other id is
        // ignored. The five handlers below follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside the 0xc6 mask, so a change here also re-reads statusType and re-chooses
     * the list.
     */
    private boolean onChangeViewModelResponsePrevious(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.PrescriptionListResponseModel> ViewModelResponsePrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.PrescriptionListResponseModel> ViewModelResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorVisible = 0;
        int viewModelErrorImageIdGet = 0;
        boolean statusTypePrevious = false;
        com.kr.aldawaa.models.PrescriptionListResponseModel viewModelResponsePrevious = null;
        com.kr.aldawaa.models.PrescriptionListResponseModel viewModelResponse = null;
        com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusType = null;
        java.lang.String viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.PrescriptionListResponseModel> viewModelResponse1 = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.PrescriptionListResponseModel> viewModelResponsePrevious1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageIdGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage1 = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelErrorMessageIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetBoolean0 = false;
        boolean viewModelLoadingStateGetValueStatusRUNNING = false;
        int loaderVisible = 0;
        java.util.List<com.kr.aldawaa.models.PrescriptionListResponseModel.Item> viewModelResponsePreviousGetItems = null;
        java.util.List<com.kr.aldawaa.models.PrescriptionListResponseModel.Item> viewModelResponseGetItems = null;

        // 0xff covers flags 0 to 7, which are all the source bits. Derived bits 0x100 and up are
        // only set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means invalidate-all, viewModel or errorImageId. Re-registering slot 0 points
            // the observer at the current view model's LiveData, and safeUnbox turns a missing
            // value into 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.getErrorImageId()
                    viewModelErrorImageIdGet1 = ((viewModel != null) ? viewModel.getErrorImageId() : null);
                    updateLiveDataRegistration(0, viewModelErrorImageIdGet1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getErrorImageId().getValue())
                    viewModelErrorImageIdGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelErrorImageIdGet1 != null) ? viewModelErrorImageIdGet1.getValue() : null));
            }
            // 0xc8 adds loadingState. The loader is VISIBLE only when the status is exactly
            // RUNNING, so a null view model, LiveData, value or status each give View.GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.loadingState
                    viewModelLoadingState = ((viewModel != null) ? viewModel.getLoadingState() : null);
                    updateLiveDataRegistration(3, viewModelLoadingState);
                    // read viewModel.loadingState.value
                    viewModelLoadingStateGetValue = ((viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null);
                    // read viewModel.loadingState.value.status
                    viewModelLoadingStateGetValueStatus = ((viewModelLoadingStateGetValue != null) ? viewModelLoadingStateGetValue.getStatus() : null);
                    // read viewModel.loadingState.value.status == LoadingState.Status.RUNNING
                    viewModelLoadingStateGetValueStatusRUNNING = (viewModelLoadingStateGetValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelLoadingStateGetValueStatusRUNNING) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.loadingState.value.status == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                    loaderVisible = ((viewModelLoadingStateGetValueStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc6 also contains bits 0x2 and 0x4, so a change to either response list re-reads
            // statusType and sets exactly one of 0x800 or 0x400. statusType comes from a plain
            // getter and is not registered, so changing it alone starts no pass.
            if ((dirtyFlags & 0xc6L) != 0) {

                    // read viewModel.statusType
                    viewModelStatusType = ((viewModel != null) ? viewModel.getStatusType() : null);
                    // read viewModel.statusType.equals("previous")
                    statusTypePrevious = ((viewModelStatusType != null) ? viewModelStatusType.equals("previous") : false);
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (statusTypePrevious) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xd0 covers errorMessage. A null message makes isEmpty false, so error becomes
            // VISIBLE, while an empty string hides it. For example, "" gives GONE, and null or
            // "Timeout" give VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.errorMessage
                    viewModelErrorMessage1 = ((viewModel != null) ? viewModel.getErrorMessage() : null);
                    updateLiveDataRegistration(4, viewModelErrorMessage1);
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessage = ((viewModelErrorMessage1 != null) ? viewModelErrorMessage1.getValue() : null);
                    // read viewModel.errorMessage.getValue().isEmpty()
                    viewModelErrorMessageIsEmpty = ((viewModelErrorMessage != null) ? viewModelErrorMessage.isEmpty() : false);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelErrorMessageIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.errorMessage.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    errorVisible = ((viewModelErrorMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 covers isRefreshing; safeUnbox maps a missing value to false before it reaches
            // the refresh layout.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = ((viewModel != null) ? viewModel.isRefreshing() : null);
                    updateLiveDataRegistration(5, viewModelIsRefreshing);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsRefreshing != null) ? viewModelIsRefreshing.getValue() : null));
            }
        }
            // Runs only when statusType was "previous" on this pass. Slot 1 is registered with the
            // current LiveData, so later changes to responsePrevious reach onFieldChange, and a
            // null LiveData, value or item list leaves the list null.
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                        // read viewModel.responsePrevious
                        viewModelResponsePrevious1 = viewModel.getResponsePrevious();
                }
                updateLiveDataRegistration(1, viewModelResponsePrevious1);


                    // read viewModel.responsePrevious.getValue()
                    viewModelResponsePrevious = ((viewModelResponsePrevious1 != null) ? viewModelResponsePrevious1.getValue() : null);
                    // read viewModel.responsePrevious.getValue().getItems()
                    viewModelResponsePreviousGetItems = ((viewModelResponsePrevious != null) ? viewModelResponsePrevious.getItems() : null);
            }
            // The other branch reads response and watches it in slot 2; null at any step again
            // leaves the list null.
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                        // read viewModel.response
                        viewModelResponse1 = viewModel.getResponse();
                }
                updateLiveDataRegistration(2, viewModelResponse1);


                    // read viewModel.response.getValue()
                    viewModelResponse = ((viewModelResponse1 != null) ? viewModelResponse1.getValue() : null);
                    // read viewModel.response.getValue().getItems()
                    viewModelResponseGetItems = ((viewModelResponse != null) ? viewModelResponse.getItems() : null);
            }

            // Guarded by the same 0xc6 mask that set 0x800 or 0x400, so the list picked by
            // statusTypePrevious was read on this pass. For example, statusType "previous" passes
            // responsePrevious items, and anything else passes response items, possibly null.
            if ((dirtyFlags & 0xc6L) != 0) {

                androidx.recyclerview.widget.RecyclerView recyclerview = this.categoryRecyclerView;
                com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewPrescriptoinList(recyclerview, ((statusTypePrevious) ? (viewModelResponsePreviousGetItems) : (viewModelResponseGetItems)));
            }
            // Visibility and text both come from the same errorMessage read, so the container and
            // its message change together.
            if ((dirtyFlags & 0xd0L) != 0) {

                this.error.setVisibility(errorVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessage);
            }
            // The image resource id arrives as an int, 0 when the LiveData or its value is
            // missing.
            if ((dirtyFlags & 0xc1L) != 0) {

                com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageIdGet);
            }
            // Only the loader's visibility is driven by loadingState; no other view reads it.
            if ((dirtyFlags & 0xc8L) != 0) {

                this.loader.setVisibility(loaderVisible);
            }
            // The refresh layout receives the unboxed isRefreshing flag, false when the LiveData
            // or its value is missing.
            if ((dirtyFlags & 0xe0L) != 0) {

                com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetBoolean0);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorImageId
        flag 1 (0x2L): viewModel.responsePrevious
        flag 2 (0x4L): viewModel.response
        flag 3 (0x8L): viewModel.loadingState
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.isRefreshing
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.loadingState.value.status != LoadingState.Status.RUNNING
        flag 9 (0x200L): viewModel.loadingState.value.status == LoadingState.Status.RUNNING
        flag 10 (0x400L): !viewModel.statusType.equals("previous")
        flag 11 (0x800L): viewModel.statusType.equals("previous")
        flag 12 (0x1000L): !viewModel.errorMessage.getValue().isEmpty()
        flag 13 (0x2000L): viewModel.errorMessage.getValue().isEmpty()
    flag mapping end*/
}
