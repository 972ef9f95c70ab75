/*
 * Wires the saved-cards layout to a SavedCardsViewModel by observing four of its LiveData values
 * and pushing them into the error panel, error image, loader and swipe-refresh views. Setting the
 * view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and recomputes
 * only the view updates whose mask overlaps them. Local field ids 0 to 3 tie each LiveData
 * registration to its case in onFieldChange and to dirty bits 0x1 to 0x8.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentSavedCardsBindingImpl extends FragmentSavedCardsBinding {

    /**
     * There are no included layouts. Only the RecyclerView is matched by its id, landing in slot 6
     * of the bindings array; the other views are located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_cards, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Scans the root for 7 view slots, numbered 0 to 6, and passes the filled array on. Slot 0 is
     * the root LinearLayout, which has no public field.
     */
    public FragmentSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of LiveData fields this binding observes, matching local
        // field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that were used to locate these views during mapping. rvCards was
        // matched by id instead, so it is not cleared here.
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // Records this binding on the root view so a later lookup on that view can find it, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-binding bit. It appears in every mask tested by
                // executeBindings (0x31, 0x32, 0x34, 0x38), so it forces all four view groups to
                // update. Plain assignment is enough because this bit already covers every other
                // one.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by LiveData changes that have not been
        // applied yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 25 is accepted, and its value is cast to SavedCardsViewModel, so a
        // value of another type throws ClassCastException. Any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.savedCards.SavedCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.savedCards.SavedCardsViewModel ViewModel) {
        // Bit 0x10 is part of all four masks. A new view model, or null, therefore re-reads every
        // LiveData and moves each observer registration onto the new model's LiveData.
        // notifyPropertyChanged(25) informs listeners on this binding before the rebind is
        // requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each
        // case must stay paired with the slot that registered that LiveData. Returning true is
        // what makes the runtime request a rebind; an unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageList((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessageList((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorImageList(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageList, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only then is bit 0x1 set, which selects
        // the 0x31 branches for the error image.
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
    private boolean onChangeViewModelErrorMessageList(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessageList, int fieldId) {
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
        // Copying the bits and zeroing them under the lock means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageList = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        java.lang.Integer viewModelErrorImageListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessageList = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        // Reads the field once, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        com.kr.aldawaa.screen.savedCards.SavedCardsViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageListGetValue = null;
        boolean viewModelIsRefreshingGetValueUnboxed = false;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueStatus = null;
        int viewModelLoadingStateGetValueStatusRUNNINGViewVisibilityError = 0;
        boolean errorMessageIsEmpty = false;
        boolean viewModelLoadingStateGetValueStatusRUNNING = false;
        int viewModelErrorImageListGetValueUnboxed = 0;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;

        // 0x3f is the union of the six source bits. When none of them is set, no value is read and
        // no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the errorImageList bit with the view-model and whole-binding bits.
            // Example: dirtyFlags 0x1, meaning only the image LiveData changed, enters here but
            // skips the 0x32, 0x34 and 0x38 branches.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.errorImageList
                    viewModelErrorImageList = viewModel != null ? viewModel.getErrorImageList() : null;

                    // Registering under id 0 replaces any LiveData held earlier in that slot, so
                    // switching view models stops updates from the old one. A null LiveData just
                    // drops the observer; safeUnbox below then turns the missing value into 0.
                    updateLiveDataRegistration(0, viewModelErrorImageList);


                    if (viewModelErrorImageList != null) {
                        // read viewModel.errorImageList.value
                        viewModelErrorImageListGetValue = viewModelErrorImageList.getValue();
                    }

                // read safeUnbox(viewModel.errorImageList.value)
                viewModelErrorImageListGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageListGetValue);
            }
            // A null view model, LiveData, state or status leaves the status null. Null is not
            // RUNNING, so the loader ends up GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel != null ? viewModel.getLoadingState() : null;

                    updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    if (viewModelLoadingStateGetValue != null) {
                        // read viewModel.loadingState.getValue().getStatus()
                        viewModelLoadingStateGetValueStatus = viewModelLoadingStateGetValue.getStatus();
                    }


                    // read viewModel.loadingState.getValue().getStatus() == RUNNING
                    viewModelLoadingStateGetValueStatusRUNNING = (viewModelLoadingStateGetValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLoadingStateGetValueStatusRUNNING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loadingState.getValue().getStatus() == RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetValueStatusRUNNINGViewVisibilityError = ((viewModelLoadingStateGetValueStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // errorMessageIsEmpty starts false and is only set from a non-null string. A null
            // message therefore counts as not empty, and the error container is shown with empty
            // text; only an actual empty string hides it.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.errorMessageList
                    viewModelErrorMessageList = viewModel != null ? viewModel.getErrorMessageList() : null;

                    updateLiveDataRegistration(2, viewModelErrorMessageList);


                    if (viewModelErrorMessageList != null) {
                        // read viewModel.errorMessageList.value
                        viewModelErrorMessageListGetValue = viewModelErrorMessageList.getValue();
                    }


                    if (viewModelErrorMessageListGetValue != null) {
                        // read viewModel.errorMessageList.value.isEmpty()
                        errorMessageIsEmpty = viewModelErrorMessageListGetValue.isEmpty();
                    }
            if((dirtyFlags & 0x34L) != 0) {
                if(errorMessageIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            // safeUnbox turns a missing or null refreshing value into false before it reaches the
            // refresh view.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing() : null;

                    updateLiveDataRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }

                // read safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // View updates are grouped by the same masks as the reads above, so a view is touched only
        // when one of its inputs or the view model itself changed.
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: an errorMessageList holding "" gives errorMessageIsEmpty true and the error
            // container GONE. Holding "No cards" gives VISIBLE, with that text in showError.
            this.error.setVisibility(errorMessageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageListGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // An absent image value arrives here as 0 through safeUnbox.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageListGetValueUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // VISIBLE only while the loading status equals RUNNING; every other status, and a null
            // state, give GONE.
            this.loader.setVisibility(viewModelLoadingStateGetValueStatusRUNNINGViewVisibilityError);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives false whenever isRefreshing or its value is absent.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorImageList
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.errorMessageList
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loadingState.getValue().getStatus() == RUNNING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loadingState.getValue().getStatus() == RUNNING ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.errorMessageList.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.errorMessageList.value.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
