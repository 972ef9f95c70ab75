/*
 * Implements the checkout pager binding by turning five LiveData values from CheckoutViewModel
 * into two view updates: the loader's visibility and textView20's grand-total text. setViewModel,
 * invalidateAll and onFieldChange each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * outputs whose bits are set. It also re-registers every LiveData it reads so that the next change
 * comes back through onFieldChange. The loader condition is evaluated in short-circuit order, so
 * later LiveData are read only while the earlier ones are false.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

public class FragmentViewPagerBindingImpl extends FragmentViewPagerBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0–2 are not listed: they hold the
     * root container, textView20 and loader, the three views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 3);
        sViewsWithIds.put(R.id.checkout_viewPager, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.border, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.totalCartContainer, 8);
        sViewsWithIds.put(R.id.textView19, 9);
        sViewsWithIds.put(R.id.fotter_next, 10);
        sViewsWithIds.put(R.id.fotter_previous, 11);
        sViewsWithIds.put(R.id.unavailable_header, 12);
        sViewsWithIds.put(R.id.unavailable_label, 13);
        sViewsWithIds.put(R.id.invalid_Recycler, 14);
        sViewsWithIds.put(R.id.suggested_products_label, 15);
        sViewsWithIds.put(R.id.similer_products, 16);
        sViewsWithIds.put(R.id.similer_products_txt, 17);
        sViewsWithIds.put(R.id.next_replace, 18);
    }

    /**
     * mapBindings walks the view tree once and fills a 19-slot array, indexes 0–18, which the
     * private constructor then casts into the typed fields.
     */
    public FragmentViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots and matches localFieldId 0–4 in onFieldChange. The
        // bindings indexes below follow the sViewsWithIds table, for example step_view at 3.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.shuhart.stepview.StepView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that located these three views, so no binding markers stay on them after
        // mapping.
        this.loader.setTag(null);
        this.textView20.setTag(null);
        this.wholeContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass, so the next executeBindings computes every output and
        // registers the LiveData it reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches both the 0x7e loader mask and the 0x61 total mask, so both outputs
                // are recomputed. Plain assignment is enough because this one bit already covers
                // every other reason to rebind.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setViewModel or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the viewModel id; any other id returns false, so the caller can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 25: variable id of viewModel
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel ViewModel) {
        // The model is stored before flagging so that the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies inside both masks, so the loader visibility and the total text are both
            // recomputed, and each LiveData the new model exposes is re-registered as the
            // expressions reach it.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own viewModel property (id 25) hear about the change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateLiveDataRegistration in executeBindings, so
        // slot 3 is requestLoading and slot 4 is loadingStateValidation. A true return asks the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartRepoResponseCheckoutCartItems((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelViewPagerLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingStateValidation((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartRepoResponseCheckoutCartItems(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse> ViewModelCartRepoResponseCheckoutCartItems, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets bit 0x1. The same
        // pattern gives 0x2, 0x4, 0x8 and 0x10 in the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPagerLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewPagerLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStateValidation(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingStateValidation, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCartRepoResponseCheckoutCartItemsGetTotalsBaseGrandTotalToString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewPagerLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoading = false;
        boolean viewModelLoadingStateGetStatusViewLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingLoadingState = false;
        boolean viewModelLoadingStateValidationGetStatusViewLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading = false;
        int viewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading = 0;
        com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;

        // Bits 0x1–0x10 come from onFieldChange slots 0–4, 0x20 from setViewModel and 0x40 from
        // invalidateAll, so 0x7f matches any of them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7e is every bit except the cart data (0x1), that is, every change that can alter
            // the loader's visibility. requestLoading is always read first on this path.
            if ((dirtyFlags & 0x7eL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;

                    if (viewModel != null) {
                        // read ViewModel.requestLoading
                        viewModelRequestLoading = viewModel.getRequestLoading();
                    }
                    // Re-registers slot 3 so the next change to requestLoading comes back through
                    // onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelRequestLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.requestLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoading != null ? viewModelRequestLoading.getValue() : null);
                // Bits from 0x80 upward exist only in this local copy. They record which side of
                // each || was taken, so later blocks know which LiveData still need reading. Here
                // 0x100 means requestLoading was true, and 0x80 means viewPagerLoading must be
                // read.
                if((dirtyFlags & 0x7eL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRequestLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            }
            // Only cart data (0x1), a new model (0x20) or invalidateAll (0x40) reach here. For
            // example, a base grand total of 12.5 gives "12.5" followed by the space and currency
            // strings. A null anywhere in the chain (model, repo, LiveData, value or totals) gives
            // "0.0" with the same suffix.
            if ((dirtyFlags & 0x61L) != 0) {
                    com.kr.aldawaa.screen.cart.RepositoryAddToCart viewModelCartRepo = null;
                    androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse> viewModelCartRepoResponseCheckoutCartItems = null;
                    com.kr.aldawaa.screen.cart.CartNewTotalResponse viewModelCartRepoResponseCheckoutCartItemsValue = null;
                    com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals viewModelCartRepoResponseCheckoutCartItemsGetTotals = null;

                    if (viewModel != null) {
                        // read ViewModel.cartRepo
                        viewModelCartRepo = viewModel.getCartRepo();
                    }


                    if (viewModelCartRepo != null) {
                        // read ViewModel.cartRepo.responseCheckoutCartItems
                        viewModelCartRepoResponseCheckoutCartItems = viewModelCartRepo.get_responseCheckoutCartItems();
                    }
                    updateLiveDataRegistration(0, viewModelCartRepoResponseCheckoutCartItems);


                    if (viewModelCartRepoResponseCheckoutCartItems != null) {
                        // read ViewModel.cartRepo.responseCheckoutCartItems.getValue()
                        viewModelCartRepoResponseCheckoutCartItemsValue = viewModelCartRepoResponseCheckoutCartItems.getValue();
                    }


                    if (viewModelCartRepoResponseCheckoutCartItemsValue != null) {
                        // read ViewModel.cartRepo.responseCheckoutCartItems.getValue().getTotals()
                        viewModelCartRepoResponseCheckoutCartItemsGetTotals = viewModelCartRepoResponseCheckoutCartItemsValue.getTotals();
                    }

                    // read grand total + space + currency, the total falling back to 0.0
                    viewModelCartRepoResponseCheckoutCartItemsGetTotalsBaseGrandTotalToString = java.lang.Double.toString(viewModelCartRepoResponseCheckoutCartItemsGetTotals != null ? viewModelCartRepoResponseCheckoutCartItemsGetTotals.getBaseGrandTotal() : 0.0)
                            + textView20.getResources().getString(R.string.space)
                            + textView20.getResources().getString(R.string.currency);
            }
        }
        // Reached only when requestLoading was false, so viewPagerLoading is read and observed in
        // slot 2 only on this path. A null LiveData or null value unboxes to false.
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewPagerLoading = null;

                if (viewModel != null) {
                    // read ViewModel.viewPagerLoading
                    viewModelViewPagerLoading = viewModel.get_viewPagerLoading();
                }
                updateLiveDataRegistration(2, viewModelViewPagerLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.viewPagerLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewPagerLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewPagerLoading != null ? viewModelViewPagerLoading.getValue() : null);
        }
        // The combined flag is true if either Boolean is true. True sets 0x4000 and skips the
        // loadingState read; false sets 0x2000.
        if ((dirtyFlags & 0x7eL) != 0) {
                // read requestLoading || viewPagerLoading
                androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoading = ((androidxDatabindingViewDataBindingSafeUnboxRequestLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewPagerLoading));

                if((dirtyFlags & 0x7eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Read only when both Booleans are false. A null LiveData, null value or null status
        // compares unequal to RUNNING and gives false.
        if ((dirtyFlags & 0x2000L) != 0) {
                androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
                com.kr.aldawaa.internet.LoadingState viewModelLoadingStateValue = null;

                if (viewModel != null) {
                    // read ViewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read ViewModel.loadingState.getValue()
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
                // read ViewModel.loadingState.getValue().getStatus() == Status.RUNNING
                viewModelLoadingStateGetStatusViewLoading = (viewModelLoadingStateValue != null ? viewModelLoadingStateValue.getStatus() : null) == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
        }
        // 0x400 marks that the loader is already known to be shown; 0x200 means
        // loadingStateValidation must still be checked.
        if ((dirtyFlags & 0x7eL) != 0) {
                // read (requestLoading || viewPagerLoading) ? true : loadingState is RUNNING
                androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingLoadingState = ((androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoading) ? (true) : (viewModelLoadingStateGetStatusViewLoading));

                if((dirtyFlags & 0x7eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingLoadingState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // For example, with requestLoading false and viewPagerLoading true, the bits 0x80, 0x4000
        // and 0x400 are set in turn, so neither the loadingState block nor this one runs and the
        // loader ends VISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {
                androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingStateValidation = null;
                com.kr.aldawaa.internet.LoadingState viewModelLoadingStateValidationValue = null;

                if (viewModel != null) {
                    // read ViewModel.loadingStateValidation
                    viewModelLoadingStateValidation = viewModel.getLoadingStateValidation();
                }
                updateLiveDataRegistration(4, viewModelLoadingStateValidation);


                if (viewModelLoadingStateValidation != null) {
                    // read ViewModel.loadingStateValidation.getValue()
                    viewModelLoadingStateValidationValue = viewModelLoadingStateValidation.getValue();
                }
                // read ViewModel.loadingStateValidation.getValue().getStatus() == Status.RUNNING
                viewModelLoadingStateValidationGetStatusViewLoading = (viewModelLoadingStateValidationValue != null ? viewModelLoadingStateValidationValue.getStatus() : null) == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
        }
        // The final result is VISIBLE if any of the four sources is active, otherwise GONE. For
        // example, both Booleans false and both statuses other than RUNNING set 0x2000, 0x200 and
        // 0x800, which hides the loader.
        if ((dirtyFlags & 0x7eL) != 0) {
                // read (previous condition) ? true : loadingStateValidation is RUNNING
                androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading = ((androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingLoadingState) ? (true) : (viewModelLoadingStateValidationGetStatusViewLoading));

                if((dirtyFlags & 0x7eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (any loading) ? View.VISIBLE : View.GONE
                viewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading = ((androidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7eL) != 0) {
            // api target 1

            this.loader.setVisibility(viewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxOrViewPagerLoadingLoadingViewLoading);
        }
        // The text is set only for the cart, model or full-refresh bits, so a loading change
        // leaves the displayed total as it was.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelCartRepoResponseCheckoutCartItemsGetTotalsBaseGrandTotalToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
