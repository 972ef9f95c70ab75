/*
 * Maps four LiveData values of OrdersListViewModel onto the upcoming-orders screen. The error
 * state drives the error image, text and button; an image id feeds the error image; the loading
 * state drives the loader; loading plus error decide the list; and a refreshing flag goes to the
 * SwipeRefreshLayout. setViewModel, invalidateAll and LiveData changes reported via onFieldChange
 * each set bits in mDirtyFlags under a lock and request a rebind. executeBindings snapshots the
 * flags, re-reads and re-registers only the affected LiveData, then writes each view group whose
 * mask matches. Bits: 0x1 requestError, 0x2 errorImageId, 0x4 requestLoading, 0x8 isRefreshing,
 * 0x10 model replaced, 0x20 full invalidate.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

public class FragmentUpcomingOrdersListBindingImpl extends FragmentUpcomingOrdersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // orderIdTest is found by id rather than by binding tag and sits at index 7; its tag is
        // left alone below.
        sViewsWithIds.put(R.id.orderId_test, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The loader at index 1 has no public field; executeBindings sets its visibility from
     * requestLoading.
     */
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;

    public FragmentUpcomingOrdersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views, indices 0 to 7, from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange;
        // index 0 holds the ConstraintLayout and index 2 the SwipeRefreshLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.errorImg.setTag(null);
        this.errorMsgTvr.setTag(null);
        this.goCategories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.ordersRecycler.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but this replaces it with 0x20 so the first pass writes
        // every view group even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask (0x31, 0x32, 0x34, 0x35, 0x38), so all view groups are
                // rewritten.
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
        boolean variableSet = true;
        // 25 is the only variable id accepted; any other id changes nothing and returns false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.orderslist.OrdersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.orderslist.OrdersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model moves all four observer slots to its
            // LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 requestError, 1 errorImageId, 2
        // requestLoading, 3 isRefreshing; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        // Only BR._all, the id LiveData changes report, marks the slot dirty; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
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
            // Clearing under the lock lets changes arriving mid-pass set fresh bits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.orderslist.OrdersListViewModel viewModel = mViewModel;
        boolean viewModelRequestError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError1 = null;
        java.lang.Boolean viewModelRequestErrorGetValue = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelRequestLoading = false;
        java.lang.Boolean viewModelRequestLoadingGetValue = null;
        int viewModelRequestErrorViewVISIBLEViewGONE = 0;
        int viewModelRequestLoadingViewVISIBLEViewGONE = 0;
        boolean paramIsSwipeVal = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading1 = null;
        int viewModelErrorImageId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId1 = null;
        java.lang.Integer viewModelErrorImageIdGetValue1 = null;
        int viewModelRequestLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x31 covers an error change, a new model or a full invalidate; a null model
                // or value ends as false, hiding the error views.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requestError
                            viewModelRequestError1 = viewModel.getRequestError();
                        }
                        updateLiveDataRegistration(0, viewModelRequestError1);


                        if (viewModelRequestError1 != null) {
                            // read viewModel.requestError.getValue()
                            viewModelRequestErrorGetValue = viewModelRequestError1.getValue();
                        }
                    // read safeUnbox(viewModel.requestError.getValue())
                    viewModelRequestError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorGetValue);
                // Branch bits such as 0x1000 and 0x2000 live only in the local copy and are never
                // stored back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRequestError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.requestError.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestErrorViewVISIBLEViewGONE = ((viewModelRequestError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // A null model or unset LiveData yields 0 through safeUnbox, and that 0 is
                        // what reaches bindImageDrawable.
                        if (viewModel != null) {
                            // read viewModel.getErrorImageId()
                            viewModelErrorImageId1 = viewModel.getErrorImageId();
                        }
                        updateLiveDataRegistration(1, viewModelErrorImageId1);


                        if (viewModelErrorImageId1 != null) {
                            // read viewModel.getErrorImageId().getValue()
                            viewModelErrorImageIdGetValue1 = viewModelErrorImageId1.getValue();
                        }


                        // read safeUnbox(viewModel.getErrorImageId().getValue())
                        viewModelErrorImageId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue1);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // A null model or unset value gives false for the refresh indicator.
                        if (viewModel != null) {
                            // read viewModel.isRefreshing()
                            viewModelIsRefreshing = viewModel.isRefreshing();
                        }
                        updateLiveDataRegistration(3, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing().getValue()
                            viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                        }


                        // read safeUnbox(viewModel.isRefreshing().getValue())
                        paramIsSwipeVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
                }
                // Mask 0x35 includes the error bit 0x1 because the list's visibility needs
                // requestLoading whenever either value changes.
                if ((dirtyFlags & 0x35L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requestLoading
                            viewModelRequestLoading1 = viewModel.getRequestLoading();
                        }
                        // Slot 2 follows requestLoading; with no model the registration is cleared
                        // and the value reads as false.
                        updateLiveDataRegistration(2, viewModelRequestLoading1);


                        if (viewModelRequestLoading1 != null) {
                            // read viewModel.requestLoading.getValue()
                            viewModelRequestLoadingGetValue = viewModelRequestLoading1.getValue();
                        }
                    // read safeUnbox(viewModel.requestLoading.getValue())
                    viewModelRequestLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingGetValue);
                // 0x34 (loading, model or invalidate) governs the loader; a bare error change does
                // not reach this branch.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelRequestLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Of these branch bits only 0x400, meaning not loading, is tested again below.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelRequestLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestLoadingViewVISIBLEViewGONE = ((viewModelRequestLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError2 = null;
        java.lang.Boolean viewModelRequestError3 = null;

        // when not loading, the error state decides whether the list is shown
        if ((dirtyFlags & 0x400L) != 0) {
            // When only requestLoading changed (0x4) the error block above was skipped, so
            // requestError is read here to decide the list; when that block did run, this reads it
            // again.
            if (viewModel != null) {
                // read viewModel.requestError
                viewModelRequestError2 = viewModel.getRequestError();
            }
            // Registers slot 0 again with whatever getRequestError returns now, keeping the error
            // observer attached for later changes.
            updateLiveDataRegistration(0, viewModelRequestError2);


            if (viewModelRequestError2 != null) {
                // read viewModel.requestError.getValue()
                viewModelRequestError3 = viewModelRequestError2.getValue();
            }
            // read safeUnbox(viewModel.requestError.getValue())
            viewModelRequestError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestError3);
            // This repeats the 0x31 test of the error block, recording the branch bit for the
            // value just read.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelRequestError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // the list is hidden while loading or on error
            if (viewModelRequestLoading) {
                // This overwrite comes after the error views' visibility was derived, so it
                // affects only the recycler.
                viewModelRequestError = true;
            }
            if(viewModelRequestError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Example: loading true gives GONE whatever the error; loading false with error false
            // gives VISIBLE; loading false with error true gives GONE.
            viewModelRequestLoadingViewGONEViewVISIBLE = ((viewModelRequestError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image, message and button share one visibility value, so the button shows
            // exactly when the error message does.
            this.errorImg.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorViewVISIBLEViewGONE));
            this.errorMsgTvr.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorViewVISIBLEViewGONE));
            this.goCategories.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets 0 when no id is available; what that draws is up to bindImageDrawable in
            // BindingUtilsKt.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, viewModelErrorImageId);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView1, the loader, is VISIBLE only when requestLoading holds true.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Uses the combined loading-or-error result computed above.
            this.ordersRecycler.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the refreshing flag, false when absent, to BindingUtilsKt.swipping together
            // with the SwipeRefreshLayout.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, paramIsSwipeVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
