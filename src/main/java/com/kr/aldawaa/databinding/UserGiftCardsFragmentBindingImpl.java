/*
 * Binds a UserGiftCardsViewModel to the gift-card list screen. Five LiveData values on the view
 * model (error image id, response, loading state, error message and refreshing) drive the recycler
 * view's data, the error panel's visibility and text, the error image, the loader's visibility and
 * the swipe-refresh indicator. Setting the view model, or a change in any observed LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the affected values, re-registers the LiveData observers and pushes the results
 * into the views. mDirtyFlags is shared by setters, change callbacks and the binding pass, and
 * every access to it synchronizes on this.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserGiftCardsFragmentBindingImpl extends UserGiftCardsFragmentBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone, so mapBindings finds every bound view through
     * its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserGiftCardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserGiftCardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, one per LiveData, matching localFieldIds 0
        // to 4 in onFieldChange; slots 1 to 6 become refresh, categoryRecyclerView, error,
        // showError, imageView8 and loader.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.categoryRecyclerView.setTag(null);
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without this the views would keep
        // their layout defaults until a value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, with flag 6 only. 0x40 is in every section mask
                // (0x61, 0x62, 0x66, 0x68, 0x70), so this one bit makes the next pass run every
                // section.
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
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is also in every section mask, so a new view model makes every value
            // be read again from it and every observer slot be re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that the view model property changed, then schedules
        // the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel>) object, fieldId);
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
        // For LiveData the field id is 0 when the whole value changed; any other id is ignored.
        // Flag 0 only triggers the error-image section (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel> ViewModelResponse, int fieldId) {
        // Flag 1 is in masks 0x62 and 0x66, so a new response refreshes both the recycler data and
        // the loader visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        // Flag 2 only appears in mask 0x66, which recomputes the loader visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Flag 3 (mask 0x68) refreshes the error panel's visibility and message text together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Flag 4 (mask 0x70) only updates the swipe-refresh indicator.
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
            // The flags are taken and reset in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so that every section below uses the same instance even if
        // setViewModel runs concurrently.
        com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or a LiveData is null: image
        // id 0, empty list flags false, a null message and not refreshing.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        int viewModelErrorImageIdValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel> viewModelResponse = null;
        com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel viewModelResponseValue = null;
        java.util.List<com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard> viewModelResponseValueGetCustomerGiftCards = null;
        boolean viewModelResponseValueCustomerGiftCardsIsEmpty = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateValue = null;
        boolean viewModelLoadingStateValueStatusEqualsRunning = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageValue = null;
        boolean viewModelErrorMessageValueIsEmpty = false;
        int viewModelErrorMessageValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingValueUnboxed = false;
        boolean customerGiftCardsIsEmptyAndLoadingStateRunning = false;
        int customerGiftCardsIsEmptyAndLoadingStateRunningViewVISIBLEViewGONE = 0;

        // 0x7f covers flags 0 to 6; if none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorImageId
                    viewModelErrorImageId = viewModel.getErrorImageId();
                }
                // Moves observer slot 0 onto the current LiveData, or clears it when that is null,
                // so later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelErrorImageId);

                // read viewModel.errorImageId.value
                viewModelErrorImageIdValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageId != null ? viewModelErrorImageId.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
                updateLiveDataRegistration(1, viewModelResponse);

                if (viewModelResponse != null) {
                    // read viewModel.response.value
                    viewModelResponseValue = viewModelResponse.getValue();
                }

                if (viewModelResponseValue != null) {
                    // read viewModel.response.value.customerGiftCards
                    viewModelResponseValueGetCustomerGiftCards = viewModelResponseValue.getCustomerGiftCards();
                }
            }
            // Mask 0x66 also includes the response bit, so loading state is re-read when only the
            // response changed, because the loader depends on both.
            if ((dirtyFlags & 0x66L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.value
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }

                // read viewModel.loadingState.value.status == RUNNING
                viewModelLoadingStateValueStatusEqualsRunning = (viewModelLoadingStateValue != null ? viewModelLoadingStateValue.getStatus() : null) == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
                // The 0x100 or 0x80 bit is set only in the local copy, to steer later sections.
                // For example, RUNNING sets 0x100, which makes the block below read the gift-card
                // list.
                if (viewModelLoadingStateValueStatusEqualsRunning) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Mask 0x68 re-reads the error message when the message itself or the view model
            // changed.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.value
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }

                // A null message leaves isEmpty false, so the error panel is shown with null text;
                // an empty string hides it, and any non-empty string shows it.
                if (viewModelErrorMessageValue != null) {
                    // read viewModel.errorMessage.value.isEmpty()
                    viewModelErrorMessageValueIsEmpty = viewModelErrorMessageValue.isEmpty();
                }
                if (viewModelErrorMessageValueIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read viewModel.errorMessage.value.isEmpty() ? View.GONE : View.VISIBLE
                viewModelErrorMessageValueIsEmptyViewGONEViewVISIBLE = viewModelErrorMessageValueIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(4, viewModelIsRefreshing);

                // read viewModel.isRefreshing.value
                viewModelIsRefreshingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // the gift card list is only read while loading is running
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs whenever status was RUNNING in this pass, even if the response bit is clear, so
            // the emptiness test below always sees the current list.
            if (viewModel != null) {
                // read viewModel.response
                viewModelResponse = viewModel.getResponse();
            }
            updateLiveDataRegistration(1, viewModelResponse);

            if (viewModelResponse != null) {
                // read viewModel.response.value
                viewModelResponseValue = viewModelResponse.getValue();
            }

            if (viewModelResponseValue != null) {
                // read viewModel.response.value.customerGiftCards
                viewModelResponseValueGetCustomerGiftCards = viewModelResponseValue.getCustomerGiftCards();
            }

            // A null list leaves isEmpty false, which keeps the loader hidden.
            if (viewModelResponseValueGetCustomerGiftCards != null) {
                // read viewModel.response.value.customerGiftCards.isEmpty()
                viewModelResponseValueCustomerGiftCardsIsEmpty = viewModelResponseValueGetCustomerGiftCards.isEmpty();
            }
        }
        // The loader is shown only when status is RUNNING and the list is non-null and empty. For
        // example, RUNNING with 0 cards gives VISIBLE, RUNNING with 3 cards gives GONE, and any
        // other status gives GONE without the list being read.
        if ((dirtyFlags & 0x66L) != 0) {
                // read viewModel.loadingState.value.status == RUNNING && viewModel.response.value.customerGiftCards.isEmpty()
                customerGiftCardsIsEmptyAndLoadingStateRunning = viewModelLoadingStateValueStatusEqualsRunning ? viewModelResponseValueCustomerGiftCardsIsEmpty : false;
                if (customerGiftCardsIsEmptyAndLoadingStateRunning) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                customerGiftCardsIsEmptyAndLoadingStateRunningViewVISIBLEViewGONE = customerGiftCardsIsEmptyAndLoadingStateRunning ? View.VISIBLE : View.GONE;
        }

        // The list may be null here when the view model, the response or its value is missing.
        if ((dirtyFlags & 0x62L) != 0) {
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewGiftCards(this.categoryRecyclerView, viewModelResponseValueGetCustomerGiftCards);
        }
        // Visibility and text use the same message value, so the panel and its text always change
        // in the same pass.
        if ((dirtyFlags & 0x68L) != 0) {
            this.error.setVisibility(viewModelErrorMessageValueIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The image id is 0 whenever errorImageId or its value is null.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageIdValueUnboxed);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.loader.setVisibility(customerGiftCardsIsEmptyAndLoadingStateRunningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Receives the unboxed refreshing value, which is false when the LiveData or its value
            // is null.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorImageId
        flag 1 (0x2L): viewModel.response
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.isRefreshing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loadingState.value.status != RUNNING
        flag 8 (0x100L): viewModel.loadingState.value.status == RUNNING
        flag 9 (0x200L): loader ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): loader ? View.VISIBLE : View.GONE (true)
        flag 11 (0x800L): viewModel.errorMessage.value.isEmpty() (false)
        flag 12 (0x1000L): viewModel.errorMessage.value.isEmpty() (true)
    flag mapping end*/
}
