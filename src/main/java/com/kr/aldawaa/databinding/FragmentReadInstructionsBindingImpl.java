/*
 * Binds the read-instructions layout to a PrescriptoinInstructionsViewModel through four LiveData
 * properties, each owning one bit in mDirtyFlags. The bits are set by onFieldChange when a
 * registered LiveData changes, or all at once via the view-model flag when setViewModel runs.
 * executeBindings takes and clears the bits under the lock, re-reads only the affected values and
 * pushes them into the views. The loader shows while the loading status is RUNNING, the error
 * container shows unless the error message is empty, and the error image and the swipe-refresh
 * state follow their LiveData. No click listeners are set.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.internet.LoadingState;
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel;

public class FragmentReadInstructionsBindingImpl extends FragmentReadInstructionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // categoryRecyclerView has an id but no expression, so it is found by id and stored in
        // slot 6.
        sViewsWithIds.put(R.id.categoryRecyclerView, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentReadInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReadInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots (0 to 3) are observed, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // Attaches this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Each mask in executeBindings (0x31, 0x32, 0x34, 0x38) contains
                // it, so the next pass recomputes and reapplies every view.
                mDirtyFlags = 0x20L;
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
        // Only id 25 is accepted; any other id returns false and leaves the view model unchanged.
        boolean variableSet = true;
        // 25: id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in all four value masks, so a new model re-reads and re-registers every
            // LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 error image, 1 loading state, 2 error message, 3 refreshing. A true return
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets the bit; the other three handlers follow the same
     * rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing inside the lock means a change during the pass sets a new bit and gets its
            // own pass.
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel runs
        // concurrently.
        PrescriptoinInstructionsViewModel viewModel = mViewModel;
        int viewModelErrorImageIdSafeUnbox = 0;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.Integer viewModelErrorImageIdGetValue = null;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingStateIsRunning = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        boolean viewModelErrorMessageJavaLangStringIsEmpty = false;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        int viewModelErrorMessageIsEmptyViewVISIBLEViewGONE = 0;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;

        // 0x3f covers input flags 0 to 5; derived flags 6 to 9 are only set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    updateLiveDataRegistration(0, viewModelErrorImageId);


                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdGetValue = viewModelErrorImageId.getValue();
                    }


                    // read safeUnbox(viewModel.errorImageId.getValue())
                    viewModelErrorImageIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Moves slot 1 onto the current loadingState LiveData, dropping any earlier
                    // one; null leaves the slot unobserved.
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // A null LoadingState leaves the running flag false, so the loader gets
                    // View.GONE; only status RUNNING makes it VISIBLE.
                    if (viewModelLoadingStateGetValue != null) {
                        // read viewModel.loadingState.getValue().getStatus() == RUNNING
                        viewModelLoadingStateIsRunning = viewModelLoadingStateGetValue.getStatus() == LoadingState.Status.RUNNING;
                    }

                // Records the outcome in flag 7 or 6 of the local copy only.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLoadingStateIsRunning) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loadingState.getValue().getStatus() == RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateIsRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }


                    // For example, a null message leaves isEmpty false, so the error container
                    // becomes VISIBLE with null text; an empty string sets 0x200 and hides it.
                    if (viewModelErrorMessageGetValue != null) {
                        // read viewModel.errorMessage.getValue().isEmpty()
                        viewModelErrorMessageJavaLangStringIsEmpty = viewModelErrorMessageGetValue.isEmpty();
                    }

                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelErrorMessageJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.errorMessage.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelErrorMessageIsEmptyViewVISIBLEViewGONE = ((viewModelErrorMessageJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Container visibility and message text share mask 0x34, so they always update together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.error.setVisibility(viewModelErrorMessageIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When the model or the value is null, the image gets 0.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageIdSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loader.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null isRefreshing unboxes to false before reaching swipping.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorImageId
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loadingState status is not RUNNING
        flag 7 (0x80L): viewModel.loadingState status is RUNNING
        flag 8 (0x100L): viewModel.errorMessage is not empty
        flag 9 (0x200L): viewModel.errorMessage is empty
    flag mapping end*/
}
