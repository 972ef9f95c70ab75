/*
 * Keeps a category screen's views in step with a CategoryViewModel. A new view model or a LiveData
 * change sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the LiveData values whose bits are set, and pushes them into the list,
 * error panel, error image, loader and swipe-refresh view. LiveData slots 0–4, used with
 * updateLiveDataRegistration, match the cases of onFieldChange and the dirty bits 0x1–0x10. Bit
 * 0x20 marks a new view model and 0x40 a full invalidation.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainCategoryBindingImpl extends FragmentMainCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both stay null, so mapBindings has no included layouts and no extra id table to resolve;
        // every bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentMainCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 views indexed by binding tag; index 0
        // is the root LinearLayout and indices 1–6 feed the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMainCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding can observe, one per case of
        // onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Once mapBindings has located the views, their tags are cleared.
        this.categoryRecyclerView.setTag(null);
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // This replaces the starting value of -1 with 0x40, queuing one full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every group mask in executeBindings (0x61, 0x62, 0x66, 0x68, 0x70),
            // so every view is refreshed on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a new view model, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 25 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 25: id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.category.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so the new model's five LiveData are all re-read and
            // re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told that property 25 changed before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case casts
        // to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler below sets one bit: error image 0x1, response 0x2, loading state 0x4, error
     * message 0x8, refreshing 0x10.
     */
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; returning true makes the base class
        // schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData>> ViewModelResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelErrorImageIdGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue = 0;
        java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData> viewModelResponseGetValue = null;
        boolean viewModelLoadingStateGetValueApiLoadStatusistRunning = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        com.kr.aldawaa.screen.category.CategoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        int viewModelErrorMessageGetValueViewGONEViewVISIBLE = 0;
        int viewModelLoadingStateGetValueApiLoadStatusistRunningViewVISIBLEViewGONE = 0;
        boolean viewModelErrorMessageGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData>> viewModelResponse = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueApiLoadStatus = null;
        boolean viewModelResponseGetValueIsEmpty = false;
        int viewModelResponseGetValueIsEmptyViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0x1–0x40; only the branch bits from 0x80 up fall outside it.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the image bit 0x1 plus 0x20 and 0x40. Each group mask below is its own
            // LiveData bit plus 0x60.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    // Registering on every pass moves the observer to the current LiveData, or
                    // drops it when null, so an old view model's data stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelErrorImageId);


                    // A null LiveData or null value is unboxed to 0.
                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdGetValue = viewModelErrorImageId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorImageId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.response
                        viewModelResponse = viewModel.getResponse();
                    }
                    updateLiveDataRegistration(1, viewModelResponse);


                    if (viewModelResponse != null) {
                        // read viewModel.response.getValue()
                        viewModelResponseGetValue = viewModelResponse.getValue();
                    }
            }
            // 0x66 includes the response bit 0x2, because the loader also depends on whether the
            // list is empty.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // A null state or null status compares unequal to RUNNING, so it counts as not
                    // running.
                    if (viewModelLoadingStateGetValue != null) {
                        // read viewModel.loadingState.getValue().status
                        viewModelLoadingStateGetValueApiLoadStatus = viewModelLoadingStateGetValue.getStatus();
                    }


                    // read viewModel.loadingState.getValue().status == LoadingState.Status.RUNNING
                    viewModelLoadingStateGetValueApiLoadStatusistRunning = (viewModelLoadingStateGetValueApiLoadStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                // 0x100 marks running and 0x80 not running; 0x100 later decides whether the list's
                // emptiness must be computed.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelLoadingStateGetValueApiLoadStatusistRunning) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.loadingState.getValue().status == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetValueApiLoadStatusistRunningViewVISIBLEViewGONE = ((viewModelLoadingStateGetValueApiLoadStatusistRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }


                    // A null message leaves isEmpty false, so the error panel becomes VISIBLE;
                    // only an empty string hides it.
                    if (viewModelErrorMessageGetValue != null) {
                        // read viewModel.errorMessage.getValue().isEmpty()
                        viewModelErrorMessageGetValueIsEmpty = viewModelErrorMessageGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelErrorMessageGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.errorMessage.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelErrorMessageGetValueViewGONEViewVISIBLE = ((viewModelErrorMessageGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(4, viewModelIsRefreshing);


                    // A null LiveData or null value is unboxed to false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }

        // The response is read again here because the 0x62 block is skipped when only the loading
        // bit 0x4 is dirty.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
                updateLiveDataRegistration(1, viewModelResponse);


                if (viewModelResponse != null) {
                    // read viewModel.response.getValue()
                    viewModelResponseGetValue = viewModelResponse.getValue();
                }


                // A null list leaves isEmpty false, which hides the loader.
                if (viewModelResponseGetValue != null) {
                    // read viewModel.response.getValue().isEmpty()
                    viewModelResponseGetValueIsEmpty = viewModelResponseGetValue.isEmpty();
                }
            if ((dirtyFlags & 0x66L) != 0) {
                if(viewModelResponseGetValueIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.response.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelResponseGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelResponseGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The list is passed as read and is null when the view model or its response is null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewCategories(this.categoryRecyclerView, viewModelResponseGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.error.setVisibility(viewModelErrorMessageGetValueViewGONEViewVISIBLE);
            // The text is set even when the panel is hidden, so a later show uses the current
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // 0 is passed when the view model, its LiveData or the value is null.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // RUNNING with an empty list gives VISIBLE. RUNNING with items or a null list gives
            // GONE, and any other status gives GONE.
            this.loader.setVisibility(viewModelLoadingStateGetValueApiLoadStatusistRunning ? viewModelResponseGetValueIsEmptyViewVISIBLEViewGONE : viewModelLoadingStateGetValueApiLoadStatusistRunningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // false is passed when the refreshing value is absent.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
    }
}
