/*
 * Keeps the category screen's views in step with a CategoryViewModel. Each LiveData it reads is
 * observed, and a change sets one bit in mDirtyFlags; requestRebind later runs executeBindings,
 * which re-reads only the values whose bits are set and pushes them to the views. Bits 0x1 to 0x10
 * stand for errorImageId, response, loadingState, errorMessage and isRefreshing in that order,
 * 0x20 for a new view model and 0x40 for a full invalidation. Combined masks such as 0x61 choose
 * which reads and view updates a pass runs. After construction, every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    /**
     * Both are null, so mapBindings resolves every view from its own binding tag, with no included
     * layouts or id-only views.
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
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a seven-slot array, one slot per bound view, in the order the private
     * constructor indexes.
     */
    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the LiveData slots 0 to 4 handled in onFieldChange.
        // Array slots: 0 root LinearLayout, 1 refresh, 2 categoryRecyclerView, 3 error, 4
        // showError, 5 imageView8, 6 loader.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags the views carried so mapBindings could find them.
        this.categoryRecyclerView.setTag(null);
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first pass reads every model value before anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone matches every mask in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 from construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (25 == variableId) {
            // A value of another type fails this cast with ClassCastException.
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
            // 0x20 is in every mask, so a new or null model makes the next pass re-read all values
            // and re-register observers on the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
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
        return false;
    }
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        // LiveData observers report fieldId 0, so only that id marks errorImageId dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData>> ViewModelResponse, int fieldId) {
        // Marks response dirty; executeBindings reads it only in the RUNNING branch of the loader
        // logic.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        // Marks loadingState dirty; its mask 0x66 also re-derives loader visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Marks errorMessage dirty, which redoes both the error container's visibility and the
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Marks isRefreshing dirty, which rebinds only the SwipeRefreshLayout.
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
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0; with a null view model they keep these values,
        // so the image gets 0, refreshing gets false and the loader is GONE.
        java.lang.String javaLangStringError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue = 0;
        java.lang.Integer viewModelErrorImageIdValue = null;
        java.util.ArrayList viewModelCategoryArrayList = null;
        androidx.lifecycle.LiveData<java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData>> viewModelResponse = null;
        java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData> viewModelResponseValue = null;
        boolean viewModelLoadingStateEqualsLoadingStateStatusRUNNING = false;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateValue = null;
        boolean viewModelResponseIsEmpty = false;
        boolean viewModelLoadingStateRunningAndResponseIsEmpty = false;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateValueStatus = null;
        com.kr.aldawaa.screen.category.CategoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRefreshingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        int viewModelErrorEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelErrorMessageValueIsEmpty = false;
        int viewModelLoadingStateRunningAndResponseIsEmptyViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven input bits; the 0x100 bit tested later can only be set inside this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the errorImageId bit plus the model bits; if only 0x10 is set, the image is
            // left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    // Moves the slot 0 observer to the LiveData just read; passing null drops it.
                    updateLiveDataRegistration(0, viewModelErrorImageId);


                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdValue = viewModelErrorImageId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorImageId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {


                    // categoryArrayList is read once per model change and is never registered for
                    // observation.
                    if (viewModel != null) {
                        // read viewModel.categoryArrayList
                        viewModelCategoryArrayList = viewModel.getCategoryArrayList();
                    }
            }
            // 0x66 groups loadingState with response because the loader depends on both; a
            // response change re-checks the status before the response is read.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Re-points the slot 2 observer at the current loadingState LiveData.
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateValue = viewModelLoadingState.getValue();
                    }


                    // A null LiveData, value or status leaves the status null, which is unequal to
                    // RUNNING.
                    if(viewModelLoadingStateValue != null) {
                        // read viewModel.loadingState.getValue().getStatus()
                        viewModelLoadingStateValueStatus = viewModelLoadingStateValue.getStatus();
                    }


                    // read viewModel.loadingState.getValue().getStatus() == LoadingState.Status.RUNNING
                    viewModelLoadingStateEqualsLoadingStateStatusRUNNING = (viewModelLoadingStateValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelLoadingStateEqualsLoadingStateStatusRUNNING) {
                            // 0x100 marks RUNNING, which lets the response block further down run
                            // in this same pass.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Re-points the slot 3 observer at the current errorMessage LiveData.
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        javaLangStringError = viewModelErrorMessage.getValue();
                    }


                    // A null message skips isEmpty and leaves the flag false.
                    if (javaLangStringError != null) {
                        // read viewModel.errorMessage.getValue().isEmpty()
                        viewModelErrorMessageValueIsEmpty = javaLangStringError.isEmpty();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    // The flag picks the visibility: "" gives GONE, while "Timeout" gives VISIBLE.
                    if(viewModelErrorMessageValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.errorMessage.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelErrorEmptyViewGONEViewVISIBLE = ((viewModelErrorMessageValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70 is the isRefreshing bit plus the model bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    // Re-points the slot 4 observer at the current isRefreshing LiveData.
                    updateLiveDataRegistration(4, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            }
        }
        // the response is only read while loading is running
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
                // Slot 1 is re-registered only while the status is RUNNING.
                updateLiveDataRegistration(1, viewModelResponse);


                if (viewModelResponse != null) {
                    // read viewModel.response.getValue()
                    viewModelResponseValue = viewModelResponse.getValue();
                }


                // A null list counts as not empty, so the loader stays hidden until an empty list
                // is posted.
                if (viewModelResponseValue != null) {
                    // read viewModel.response.getValue().isEmpty()
                    viewModelResponseIsEmpty = viewModelResponseValue.isEmpty();
                }
        }
        // Runs after the response block so viewModelResponseIsEmpty is already set. For example,
        // RUNNING with an empty list gives VISIBLE, while RUNNING with three items, or any other
        // status, gives GONE.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.loadingState.getValue().getStatus() == LoadingState.Status.RUNNING ? viewModel.response.getValue().isEmpty() : false
                viewModelLoadingStateRunningAndResponseIsEmpty = ((viewModelLoadingStateEqualsLoadingStateStatusRUNNING) ? (viewModelResponseIsEmpty) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(viewModelLoadingStateRunningAndResponseIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // loader is shown only while loading with no categories yet
                viewModelLoadingStateRunningAndResponseIsEmptyViewVISIBLEViewGONE = ((viewModelLoadingStateRunningAndResponseIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // safeUnbox turned a null LiveData or value into false here.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Receives 0 when no error image id is set.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility and text are set together because both come from errorMessage.
            this.error.setVisibility(viewModelErrorEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, javaLangStringError);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // categoryArrayList is not observed, so new data reaches the RecyclerView only when a
            // model is set or all is invalidated, both of which fall under mask 0x60.
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewSubMainCategories(this.categoryRecyclerView, viewModelCategoryArrayList);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Applies the value computed in the 0x66 block: VISIBLE only while RUNNING with an
            // empty list.
            this.loader.setVisibility(viewModelLoadingStateRunningAndResponseIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
