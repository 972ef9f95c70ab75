/*
 * Keeps the previous-orders fragment layout in step with an OrdersListViewModel by observing five
 * of its LiveData values. They drive the visibility of the error image, error text, progress bar
 * and orders list, the error drawable, the error text and the swipe-refresh state. setViewModel
 * and the LiveData callbacks routed through onFieldChange only mark bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Each LiveData read there is also registered under a
 * local field id from 0 to 4, which is how its later changes come back to onFieldChange.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.orderslist.OrdersListViewModel;
import com.kr.aldawaa.util.BindingUtilsKt;

public class FragmentPreviousOrdersListBindingImpl extends FragmentPreviousOrdersListBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-4 track the view model's LiveData fields, bit 5 the view model itself, bit 6 a full rebind.
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout, index 0 in the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar at index 1, shown only while the request is loading.
     */
    @NonNull
    private final IndeterminateRoundCornerProgressBar mboundView1;
    
    public FragmentPreviousOrdersListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the six tagged views into an array indexed 0 to 5, and that order
        // fixes the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FragmentPreviousOrdersListBindingImpl.sIncludes, FragmentPreviousOrdersListBindingImpl.sViewsWithIds));
    }
    
    private FragmentPreviousOrdersListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 5 is the number of observed LiveData slots (ids 0 to 4 in onFieldChange); indices 5, 4,
        // 3 and 2 map to errorImg, errorMsgTvr, ordersRecycler and refresh.
        super(bindingComponent, root, 5, (ImageView)bindings[5], (TextView)bindings[4], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.errorImg.setTag((Object)null);
        this.errorMsgTvr.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.mboundView1 = (IndeterminateRoundCornerProgressBar)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.ordersRecycler.setTag((Object)null);
        this.refresh.setTag((Object)null);
        // Ties the root view to this binding, so a later bind on the same view can return this
        // object.
        this.setRootTag(root);
        // Replaces the -1 with just the full-rebind bit and schedules the first executeBindings
        // pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: the full-rebind bit is part of every mask tested in
            // executeBindings, so any other pending bits would add nothing.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment a bit is set until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id this binding accepts, and setViewModel announces the same id;
        // any other id returns false so the caller knows it was not applied.
        if (25 == variableId) {
            this.setViewModel((OrdersListViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable final OrdersListViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass the flag triggers reads the new
        // model. Bit 0x20 makes every model-derived branch run, which re-fetches all five LiveData
        // and moves the observers to them. With a null model every value unboxes to false or 0:
        // the error views and progress bar are hidden and the list is shown.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 error, 1 image id, 2
        // loading, 3 message, 4 refreshing. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelRequestError((LiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelErrorImageId((MutableLiveData<Integer>)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelRequestLoading((LiveData<Boolean>)object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelErrorMsg((LiveData<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelIsRefreshing((MutableLiveData<Boolean>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeViewModelRequestError(final LiveData<Boolean> ViewModelRequestError, final int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    
    private boolean onChangeViewModelErrorImageId(final MutableLiveData<Integer> ViewModelErrorImageId, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 reruns only the image branch, whose mask is 0x62.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    
    private boolean onChangeViewModelRequestLoading(final LiveData<Boolean> ViewModelRequestLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 affects both the progress bar and the list visibility, because both masks
            // (0x64 and 0x65) include it.
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    
    private boolean onChangeViewModelErrorMsg(final LiveData<String> ViewModelErrorMsg, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsRefreshing(final MutableLiveData<Boolean> ViewModelIsRefreshing, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every branch in this pass works on the same model even if setViewModel
        // runs meanwhile.
        final OrdersListViewModel ViewModel = this.mViewModel;
        LiveData<Boolean> requestError = null;
        Boolean requestErrorValue = null;
        boolean viewModelRequestErrorValue = false;
        int viewModelRequestErrorVisibility = 0;
        int viewModelErrorImageIdInt0 = 0;
        boolean viewModelRequestLoadingValue = false;
        int viewModelRequestLoadingGONEViewGONE = 0;
        String ViewModelErrorMsgErrorMsgTvrAndroidStringRetryNewline = null;
        boolean viewModelIsRefreshingSafeUnboxViewModelIsRefreshingValue = false;
        int ordersRecyclerVisibility = 0;
        // 0x7F covers bits 0 to 6; the higher bits such as 0x80 or 0x800 are set only inside this
        // pass to record which way a branch went.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            // 0x61 means the error value changed, the model was replaced, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (ViewModel != null) {
                    requestError = ViewModel.getRequestError();
                }
                else {
                    requestError = null;
                }
                // Registers the LiveData as slot 0 so its changes arrive as onFieldChange(0);
                // passing null drops any earlier observation in that slot.
                this.updateLiveDataRegistration(0, requestError);
                if (requestError != null) {
                    requestErrorValue = requestError.getValue();
                }
                else {
                    requestErrorValue = null;
                }
                // safeUnbox turns null into false, so an unset error counts as no error.
                viewModelRequestErrorValue = ViewDataBinding.safeUnbox(requestErrorValue);
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    if (viewModelRequestErrorValue) {
                        dirtyFlags |= 16384L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the error image and text are shown only
                // while there is an error.
                if (viewModelRequestErrorValue) {
                    viewModelRequestErrorVisibility = 0;
                }
                else {
                    viewModelRequestErrorVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                MutableLiveData<Integer> viewModelErrorImageId;
                if (ViewModel != null) {
                    viewModelErrorImageId = ViewModel.getErrorImageId();
                }
                else {
                    viewModelErrorImageId = null;
                }
                this.updateLiveDataRegistration(1, viewModelErrorImageId);
                // A null LiveData or an unset value unboxes to 0.
                viewModelErrorImageIdInt0 = ViewDataBinding.safeUnbox(viewModelErrorImageId != null ? viewModelErrorImageId.getValue() : null);
            }
            // The mask includes the error bit because the list's visibility depends on both
            // loading and error, so loading is read here even when only the error changed.
            if ((dirtyFlags & 0x65L) != 0x0L) {
                LiveData<Boolean> requestLoading = null;
                if (ViewModel != null) {
                    requestLoading = ViewModel.getRequestLoading();
                }
                this.updateLiveDataRegistration(2, requestLoading);
                viewModelRequestLoadingValue = ViewDataBinding.safeUnbox(requestLoading != null ? requestLoading.getValue() : null);
                // 0x100/0x80 record the loading outcome for the progress bar and 0x1000/0x800 for
                // the list; 0x800 (not loading) later triggers a read of the error.
                if ((dirtyFlags & 0x64L) != 0x0L) {
                    if (viewModelRequestLoadingValue) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x65L) != 0x0L) {
                    if (viewModelRequestLoadingValue) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: loading true gives 0 and shows the progress bar, loading false gives 8
                // and hides it. If only the error bit is dirty the value stays 0, but it is never
                // applied, because the setter needs mask 0x64.
                if ((dirtyFlags & 0x64L) != 0x0L && !viewModelRequestLoadingValue) {
                    viewModelRequestLoadingGONEViewGONE = 8;
                }
                else {
                    viewModelRequestLoadingGONEViewGONE = 0;
                }
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                LiveData<String> errorMsg;
                if (ViewModel != null) {
                    errorMsg = ViewModel.getErrorMsg();
                }
                else {
                    errorMsg = null;
                }
                this.updateLiveDataRegistration(3, errorMsg);
                // The message is joined with the retry_newline string from errorMsgTvr's resources
                // and recomputed only when the message or the model changes.
                ViewModelErrorMsgErrorMsgTvrAndroidStringRetryNewline = (errorMsg != null ? errorMsg.getValue() : null)
                        + this.errorMsgTvr.getResources().getString(R.string.retry_newline);
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                MutableLiveData<Boolean> isRefreshing;
                if (ViewModel != null) {
                    isRefreshing = ViewModel.isRefreshing();
                }
                else {
                    isRefreshing = null;
                }
                this.updateLiveDataRegistration(4, isRefreshing);
                // The refreshing value unboxes to false when the LiveData or its value is null.
                viewModelIsRefreshingSafeUnboxViewModelIsRefreshingValue = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
            }
        }
        // The request error is only needed for the list's visibility while nothing is loading.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // Example: only loading changed and is now false (flags 0x4). The 0x61 block did not
            // run, so the error is read here, and slot 0 is re-registered so later error changes
            // still reach onFieldChange.
            final LiveData<Boolean> requestError2 = ViewModel != null ? ViewModel.getRequestError() : requestError;
            this.updateLiveDataRegistration(0, requestError2);
            viewModelRequestErrorValue = ViewDataBinding.safeUnbox(requestError2 != null ? requestError2.getValue() : requestErrorValue);
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (viewModelRequestErrorValue) {
                    dirtyFlags |= 16384L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x65L) != 0x0L) {
            if (viewModelRequestLoadingValue) {
                // While loading, the flag is forced to true so the list hides whatever the error
                // is. Loading false with error true gives 8, both false gives 0, and loading true
                // gives 8.
                viewModelRequestErrorValue = true;
            }
            if ((dirtyFlags & 0x65L) != 0x0L) {
                if (viewModelRequestErrorValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 512L;
                }
            }
            if (viewModelRequestErrorValue) {
                ordersRecyclerVisibility = 8;
            }
            else {
                ordersRecyclerVisibility = 0;
            }
        }
        // Apply phase: each setter is guarded by the same mask as its compute block, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.errorImg.setVisibility(viewModelRequestErrorVisibility);
            this.errorMsgTvr.setVisibility(viewModelRequestErrorVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            // The image id from the model, or 0 when it is absent, goes to
            // BindingUtilsKt.bindImageDrawable.
            BindingUtilsKt.bindImageDrawable(this.errorImg, viewModelErrorImageIdInt0);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.errorMsgTvr, (CharSequence)ViewModelErrorMsgErrorMsgTvrAndroidStringRetryNewline);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            this.mboundView1.setVisibility(viewModelRequestLoadingGONEViewGONE);
        }
        if ((dirtyFlags & 0x65L) != 0x0L) {
            this.ordersRecycler.setVisibility(ordersRecyclerVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // The refreshing flag is handed to BindingUtilsKt.swipping along with the refresh
            // layout.
            BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingSafeUnboxViewModelIsRefreshingValue);
        }
    }
    
    static {
        // Both tables are null: the layout has no include, and mapBindings takes all six views
        // from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
