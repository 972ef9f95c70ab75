/*
 * Keeps the favourites screen's views in step with its view model. A setter or a LiveData change
 * sets bits in a dirty-flag mask, requestRebind schedules a pass, and executeBindings reads only
 * the sources whose bits are set and pushes the values into the error panel, error image, loader
 * and swipe-refresh views. Five LiveData sources are watched in slots 0 to 4, and each is
 * re-registered when its group is processed, so a new view model replaces the old observers. Every
 * read and write of the mask happens inside a block synchronized on the binding, so a change that
 * arrives during a pass lands in the next pass.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

public class FragmentMyFavouritBindingImpl extends FragmentMyFavouritBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that carry an id but no binding expression. Here it holds only
     * the recycler, which goes into slot 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wishListRecycler, 6);
    }
    /**
     * The layout's root LinearLayout, taken from slot 0. It is private because it has no id to
     * expose as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyFavouritBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array. The root is in slot 0,
        // the tagged views are in slots 1 to 5, and the recycler is in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyFavouritBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five LiveData slots handled in onFieldChange. The array order differs
        // from the parameter order: refresh is 1, error 2, showError 3, imageView8 4 and loader 5.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view. The recycler is absent from
        // this list because it was found by id, not by tag.
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, so the first pass reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 lies in every group mask (0x61, 0x66, 0x68 and
                // 0x70), so this one bit alone forces all views to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id that setViewModel sends to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this layout has no such variable, and an object of the
        // wrong type fails at the cast.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel ViewModel) {
        // Bit 0x20 lies in all four group masks, so swapping the view model makes every LiveData
        // be read and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on the binding itself, separately from the view rebind that follows.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 errorImageId, 1 response, 2 loadingState, 3 errorMessage and 4
        // isRefreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<com.kr.aldawaa.models.WishListResponseModel>) object, fieldId);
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
        // LiveData changes are reported with BR._all, and any other field id is ignored and
        // returns false, so no rebind happens. The four handlers below follow the same pattern.
        // Here bit 0x1 falls only in mask 0x61, which updates the error image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x66, so a new wish-list value re-evaluates the loader and leaves
     * the other views alone.
     */
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<com.kr.aldawaa.models.WishListResponseModel> ViewModelResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also falls in mask 0x66, because the loader depends on both the loading state and
     * the response.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x68, which drives both the error panel's visibility and its text.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x70, which drives only the swipe-refresh indicator.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a snapshot of the mask taken under the lock, so a bit set by another
        // thread during the pass triggers a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every LiveData stays null and the views get these defaults: the
        // error panel is shown (a null message is not empty), image id 0, loader hidden and
        // refreshing false.
        com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateStatus = null;
        boolean viewModelLoadingStateValue_viewModelLoadingStateStatusRUNNING = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.WishListResponseModel> viewModelResponse = null;
        com.kr.aldawaa.models.WishListResponseModel viewModelResponseValue = null;
        java.util.List<com.kr.aldawaa.models.WishListResponseModel.WishlistItems> viewModelResponseValueWishlistItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean android_databinding_adapterBooleanTrueViewModelResponseCombineLatestViewModelLoadingStateRUNNINGLoaderVISIBLEGONE = false;
        int loaderVisibility = 0;
        int viewModelErrorImageIdUnboxed = 0;
        int androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmptyViewModelErrorMessageVISIBLEGONE = 0;
        boolean viewModelIsRefreshingUnboxed = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        java.lang.Integer viewModelErrorImageIdValue = null;
        boolean androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        boolean androidx_databinding_adapterBooleanTrueComBindingUtilsKtListEmpty = false;

        // 0x7f covers the seven primary bits. The higher bits are added only to the local copy
        // during this pass and never reach mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorImageId
                    viewModelErrorImageId = viewModel.getErrorImageId();
                }
                // Registers even when the value is null, which drops the observer on a previous
                // view model's LiveData in this slot.
                updateLiveDataRegistration(0, viewModelErrorImageId);


                if (viewModelErrorImageId != null) {
                    // read viewModel.errorImageId.getValue()
                    viewModelErrorImageIdValue = viewModelErrorImageId.getValue();
                }


                // read safeUnbox(viewModel.errorImageId.getValue())
                viewModelErrorImageIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdValue);
            }
            // Mask 0x66 groups the loading state with the response, because both feed the loader's
            // visibility.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateValue = viewModelLoadingState.getValue();
                    }


                    if (viewModelLoadingStateValue != null) {
                        // read viewModel.loadingState.getValue().getStatus()
                        viewModelLoadingStateStatus = viewModelLoadingStateValue.getStatus();
                    }


                    // read viewModel.loadingState.getValue().getStatus() == LoadingState.Status.RUNNING
                    viewModelLoadingStateValue_viewModelLoadingStateStatusRUNNING = (viewModelLoadingStateStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                    // A RUNNING status sets 0x1000, the only route to the response read below. Any
                    // other status, including null, sets 0x800.
                    if(viewModelLoadingStateValue_viewModelLoadingStateStatusRUNNING) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                    }


                    // read viewModel.errorMessage.getValue().isEmpty()
                    androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmpty = ((viewModelErrorMessageValue) != null) ? (viewModelErrorMessageValue.isEmpty()) : false;
                    if(!androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // the error view is shown unless the message is an empty string
                    androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmptyViewModelErrorMessageVISIBLEGONE = ((!androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData or a null value both become false through safeUnbox.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(4, viewModelIsRefreshing);


                    // read safeUnbox(viewModel.isRefreshing)
                    viewModelIsRefreshingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // The response is read and registered only in a pass where the status is RUNNING.
        // Otherwise the list-empty flag stays false, which matches the hidden loader chosen below.
        if((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
                // Registers in slot 1, so later response changes come back through
                // onChangeViewModelResponse.
                updateLiveDataRegistration(1, viewModelResponse);


                if (viewModelResponse != null) {
                    // read viewModel.response.getValue()
                    viewModelResponseValue = viewModelResponse.getValue();
                }


                // A null response or a null item list leaves the empty flag false, so the loader
                // stays hidden.
                if (viewModelResponseValue != null) {
                    // read viewModel.response.getValue().getWishlistItems()
                    viewModelResponseValueWishlistItems = viewModelResponseValue.getWishlistItems();
                }


                // read viewModel.response.getValue().getWishlistItems().isEmpty()
                androidx_databinding_adapterBooleanTrueComBindingUtilsKtListEmpty = (viewModelResponseValueWishlistItems != null) ? (viewModelResponseValueWishlistItems.isEmpty()) : false;
        }
        // For example, RUNNING with an empty list gives VISIBLE, RUNNING with two items gives
        // GONE, and any other status gives GONE without the response being consulted.
        if ((dirtyFlags & 0x66L) != 0) {
            // the loader is shown only while loading and the wish list is empty
            if (viewModelLoadingStateValue_viewModelLoadingStateStatusRUNNING) {
                android_databinding_adapterBooleanTrueViewModelResponseCombineLatestViewModelLoadingStateRUNNINGLoaderVISIBLEGONE = androidx_databinding_adapterBooleanTrueComBindingUtilsKtListEmpty;
            }
            else {
                android_databinding_adapterBooleanTrueViewModelResponseCombineLatestViewModelLoadingStateRUNNINGLoaderVISIBLEGONE = false;
            }
            if (android_databinding_adapterBooleanTrueViewModelResponseCombineLatestViewModelLoadingStateRUNNINGLoaderVISIBLEGONE) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            loaderVisibility = ((android_databinding_adapterBooleanTrueViewModelResponseCombineLatestViewModelLoadingStateRUNNINGLoaderVISIBLEGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All view writes come after all reads. Each write is guarded by the same mask as its read
        // group, so views whose sources did not change are not touched.
        if ((dirtyFlags & 0x68L) != 0) {

            this.error.setVisibility((int) (androidx_databinding_adapterBooleanTrueViewModelErrorMessageIsEmptyViewModelErrorMessageVISIBLEGONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives 0 when the LiveData or its value is null, because of safeUnbox above.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageIdUnboxed);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the unboxed flag to the swipping adapter on the SwipeRefreshLayout.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.errorImageId
        0x2L: viewModel.response
        0x4L: viewModel.loadingState
        0x8L: viewModel.errorMessage
        0x10L: viewModel.isRefreshing
        0x20L: viewModel
        0x40L: invalidate all
        0x80L / 0x100L: loader hidden / shown
        0x200L / 0x400L: error view hidden / shown
        0x800L / 0x1000L: loading state not running / running
    flag mapping end*/
}
