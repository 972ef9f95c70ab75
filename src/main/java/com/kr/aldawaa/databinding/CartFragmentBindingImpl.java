/*
 * Binds the cart screen layout to a CartViewModel. The constructor maps the inflated view tree
 * into a slot array, hands the views to the parent binding and queues a full rebind. Five LiveData
 * properties of the view model (error image id, cart response, loading state, error message,
 * refreshing flag) are registered as local fields 0 to 4, and when one of them changes,
 * onFieldChange sets its bit in mDirtyFlags. executeBindings then takes and clears those bits
 * under the lock, recomputes only the affected values and pushes them onto the views. A click on
 * deleteAll comes back through _internalCallbackOnClick and goes to the view model's emptyTheCart.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class CartFragmentBindingImpl extends CartFragmentBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Their numbers are their slots in the
        // bindings array, after slots 0 to 8, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.checkOut, 10);
        sViewsWithIds.put(R.id.details, 11);
        sViewsWithIds.put(R.id.textView19, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: 0 to 8 for bound views plus 9 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched LiveData fields and matches cases 0 to 4 of onFieldChange.
        // Each cast takes the view from its slot in bindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings read to locate each bound view.
        this.cartRecycler.setTag(null);
        this.deleteAll.setTag(null);
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.showError.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. Every mask tested in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0x80) contains it, so this one value runs every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use. Any set
        // bit means a rebind is still due.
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
        // 23 and 25 are the ids this layout knows for userSharedPreference and viewModel. Any
        // other id returns false, so the caller can tell that the variable is not part of this
        // layout.
        if (23 == variableId) {
            setUserSharedPreference((com.kr.aldawaa.util.UserSharedPreferences) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserSharedPreference(@Nullable com.kr.aldawaa.util.UserSharedPreferences UserSharedPreference) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mUserSharedPreference = UserSharedPreference;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model causes all five LiveData values to be read again and their observers
            // registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // fieldId 0 means the LiveData value itself changed. Returning true tells the parent
        // binding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<com.kr.aldawaa.screen.cart.CartTotalResponse>) object, fieldId);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds only the error-image branch, mask 0xc1. In the same way 0x2,
                    // 0x4, 0x8 and 0x10 below feed the response, loading, message and refreshing
                    // branches.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<com.kr.aldawaa.screen.cart.CartTotalResponse> ViewModelResponse, int fieldId) {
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
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE = 0;
        double _totalPrice = 0.0;
        int viewModelErrorMessageIsEmptyHideError = 0;
        int viewModelErrorImageIdSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        java.lang.Integer viewModelErrorImageIdGetValue = null;
        java.lang.String _totalPriceString = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.screen.cart.CartTotalResponse> viewModelResponse = null;
        com.kr.aldawaa.screen.cart.CartViewModel viewModel = mViewModel;
        java.util.List<com.kr.aldawaa.screen.cart.CartTotalResponse.Item> viewModelResponseGetValueItems = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetStatus = null;
        boolean viewModelLoadingStateGetStatusEqual = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelErrorMessageIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelIsRefreshingGetValueBooleanValue = false;
        com.kr.aldawaa.screen.cart.CartTotalResponse viewModelResponseGetValue = null;

        // 0xdf is the union of the five LiveData bits, the view-model bit 0x40 and the
        // full-invalidate bit 0x80. Values are recomputed only if one of those is set.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    // Registering on each pass moves the observer to a new LiveData when the view
                    // model changed, and drops it when the view model is null.
                    updateLiveDataRegistration(0, viewModelErrorImageId);


                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdGetValue = viewModelErrorImageId.getValue();
                    }


                    // read viewModel.errorImageId.getValue().intValue()
                    viewModelErrorImageIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue);
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.response
                        viewModelResponse = viewModel.getResponse();
                    }
                    updateLiveDataRegistration(1, viewModelResponse);


                    if (viewModelResponse != null) {
                        // read viewModel.response.getValue()
                        viewModelResponseGetValue = viewModelResponse.getValue();
                    }


                    // With no response yet, _totalPrice stays 0.0 and the item list stays null, so
                    // the total reads "0.0" followed by the currency string and the recycler gets
                    // null.
                    if (viewModelResponseGetValue != null) {
                        // read viewModel.response.getValue().getBaseGrandTotal()
                        _totalPrice = viewModelResponseGetValue.getBaseGrandTotal();
                        // read viewModel.response.getValue().getItems()
                        viewModelResponseGetValueItems = viewModelResponseGetValue.getItems();
                    }


                    // read (viewModel.response.getValue().getBaseGrandTotal() + @string/currency)
                    _totalPriceString = java.lang.Double.toString(_totalPrice) + textView20.getResources().getString(R.string.currency);
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    // read viewModel.loadingState.getValue().getStatus()
                    viewModelLoadingStateGetValue = (viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null;
                    viewModelLoadingStateGetStatus = ((viewModelLoadingStateGetValue) != null) ? viewModelLoadingStateGetValue.getStatus() : null;
                    // A null LiveData, a null value or a null status all compare unequal to
                    // RUNNING, so the loader is hidden unless a running status is present.
                    viewModelLoadingStateGetStatusEqual = (viewModelLoadingStateGetStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);


                // Records in the local flag copy which side of the visibility conditional was
                // taken: 0x200 for running, 0x100 otherwise.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLoadingStateGetStatusEqual) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.loadingState.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE = ((viewModelLoadingStateGetStatusEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }


                    // read viewModel.errorMessage.getValue().isEmpty()
                    viewModelErrorMessageIsEmpty = (viewModelErrorMessageGetValue) != (null) ? (viewModelErrorMessageGetValue).isEmpty() : false;


                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelErrorMessageIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.errorMessage.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelErrorMessageIsEmptyHideError = ((viewModelErrorMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(4, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read viewModel.isRefreshing.getValue().booleanValue()
                    viewModelIsRefreshingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Applying the values is separate from computing them. Each group of views is touched only
        // when its own bit, 0x40 or 0x80 is set. For example, a change to the response alone (0x2)
        // refreshes the list and the total but leaves the loader untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerCart(this.cartRecycler, viewModelResponseGetValueItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, _totalPriceString);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener does not depend on any variable, so only a full invalidate attaches it.
            // setViewModel (0x40) does not attach it again.
            this.deleteAll.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.error.setVisibility(viewModelErrorMessageIsEmptyHideError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, viewModelErrorImageIdSafeUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.loader.setVisibility(viewModelLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingGetValueBooleanValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.kr.aldawaa.screen.cart.CartViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.emptyTheCart(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
