/*
 * Drives the search screen from a SearchViewModel: setViewModel and changes in any of five
 * LiveData values set bits in mDirtyFlags, requestRebind schedules executeBindings, and that
 * method recomputes only the sections whose bits are set. Each section reads its LiveData and
 * re-registers it under a fixed local id (0 error image, 1 response, 2 loading state, 3 result
 * size, 4 error message), so onFieldChange can map a later change back to its bit. From those
 * values it derives loader and error visibility, the error image, the list contents and the error
 * text. Flag updates after construction happen under this object's monitor.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        // These three views have ids but no bindings, so mapBindings places them by id in slots 6
        // to 8, after the root and the five bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.searchBarcode, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, matching ids 0 to 4 used with updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views; frameLayout2, searchView and
        // searchBarcode were found by id and keep their tags.
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.showError.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model, or the null defaults, before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x78, 0x70), so
                // setting it alone recomputes every view; assignment is enough because a full pass
                // covers any other pending bit.
                mDirtyFlags = 0x40L;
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
        // Only id 25 is accepted, the id setViewModel reports through notifyPropertyChanged;
        // others return false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every section mask, because a new model means every LiveData
            // must be fetched and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData by the local id it was registered under; an
        // unknown id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((androidx.lifecycle.MutableLiveData<java.util.List<com.kr.aldawaa.models.SearshAlgoliaResponseModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 3 :
                return onChangeViewModelResultSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; setting bit 0x1 and returning
        // true makes the base class schedule a rebind that touches only the error image section,
        // mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.MutableLiveData<java.util.List<com.kr.aldawaa.models.SearshAlgoliaResponseModel>> ViewModelResponse, int fieldId) {
        // Bit 0x2 reaches only the list section, mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        // Bit 0x4 reaches only the loader section, mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultSize, int fieldId) {
        // Bit 0x8 reaches the error-visibility section, mask 0x78, but not the error text, which
        // is keyed on 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Bit 0x10 is in both 0x78 and 0x70, so a new message updates both the error view's
        // visibility and its text.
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
        synchronized(this) {
            // Snapshot and clear under the lock; a LiveData change arriving while the views are
            // updated sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.kr.aldawaa.models.SearshAlgoliaResponseModel> viewModelResponseGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueGetStatus = null;
        java.lang.Integer viewModelResultSizeGetValue = null;
        com.kr.aldawaa.screen.search.SearchViewModel viewModel = mViewModel;
        boolean viewModelErrorMessageEmptyAndResultSizeNotZero = false;
        int viewModelErrorImageIdGetValueInt = 0;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        java.lang.Integer viewModelErrorImageIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.kr.aldawaa.models.SearshAlgoliaResponseModel>> viewModelResponse = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelLoadingStateRunning = false;
        int loaderVisibility = 0;
        int errorVisibility = 0;

        // 0x7f covers bits 0 to 6, so this block runs when any input or the model changed; each
        // inner section and each setter below then tests its own narrower mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    // Registering inside the section means a null model or a null LiveData passes
                    // null here, which drops the earlier observer for id 0.
                    updateLiveDataRegistration(0, viewModelErrorImageId);


                    // safeUnbox below maps a null image id to 0.
                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdGetValue = viewModelErrorImageId.getValue();
                    }


                    // read safeUnbox(viewModel.errorImageId.getValue())
                    viewModelErrorImageIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue);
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
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }



                    // A null at any step (model, LiveData, value or status) leaves the status
                    // null, which is unequal to RUNNING, so the loader gets GONE.
                    if (viewModelLoadingStateGetValue != null) {
                        // read viewModel.loadingState.getValue().getStatus()
                        viewModelLoadingStateGetValueGetStatus = viewModelLoadingStateGetValue.getStatus();
                    }


                    // read (viewModel.loadingState.getValue().getStatus()) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING)
                    viewModelLoadingStateRunning = (viewModelLoadingStateGetValueGetStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelLoadingStateRunning) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the loader is shown only while loading is running
                    loaderVisibility = ((viewModelLoadingStateRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x78L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.resultSize
                        viewModelResultSize = viewModel.getResultSize();
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelResultSize);
                    // Result size and error message share one section because error visibility
                    // depends on both; either bit, 0x8 or 0x10, re-reads and re-registers both.
                    updateLiveDataRegistration(4, viewModelErrorMessage);


                    if (viewModelResultSize != null) {
                        // read viewModel.resultSize.getValue()
                        viewModelResultSizeGetValue = viewModelResultSize.getValue();
                    }
                    // Example: message "" with result size 3 gives true and hides the error view;
                    // message "" with size 0, a null size (unboxed to 0) or a null message gives
                    // false and keeps it visible.
                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }


                    // read (viewModel.errorMessage.getValue() != null && viewModel.errorMessage.getValue().isEmpty()) & safeUnbox(viewModel.resultSize.getValue()) != 0
                    viewModelErrorMessageEmptyAndResultSizeNotZero = ((viewModelErrorMessageGetValue != null) ? (viewModelErrorMessageGetValue.isEmpty()) : (false)) & (androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultSizeGetValue)) != (0);
                if((dirtyFlags & 0x78L) != 0) {
                    if(viewModelErrorMessageEmptyAndResultSizeNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the error view is hidden when there is no error message and there are results
                    errorVisibility = ((viewModelErrorMessageEmptyAndResultSizeNotZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x78L) != 0) {

            this.error.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null image value arrives here as 0 and is passed on unchanged.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageIdGetValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null model or a null response value passes null to the list binder.
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewSearch(this.recycler, viewModelResponseGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The text comes from the 0x78 section; 0x70 is a subset of 0x78, so that value is
            // always freshly read when this runs, while a result-size change alone leaves the text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorImageId
        flag 1 (0x2L): viewModel.response
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.resultSize
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): loading status is not RUNNING (loader GONE)
        flag 8 (0x100L): loading status is RUNNING (loader VISIBLE)
        flag 9 (0x200L): error view VISIBLE
        flag 10 (0x400L): error message empty and result size not 0 (error view GONE)
    flag mapping end*/
}
