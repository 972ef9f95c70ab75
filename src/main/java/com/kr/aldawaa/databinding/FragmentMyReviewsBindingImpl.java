/*
 * Binds the my-reviews layout to a MyReviewsViewModel, driving the loader, the review list, an
 * error image and an error message from four LiveData values. setViewModel and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads only the affected LiveData and observes them again. The
 * loading flag and the request-error flag are combined: the loader follows loading alone, while
 * the list and the error views depend on both. Bits 0x1 to 0x20 record what changed, and higher
 * bits are set only on the local copy during one pass.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyReviewsBindingImpl extends FragmentMyReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMyReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, list, message text, error image and loader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.errorImg.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerMyReviews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so on its own it forces every
                // view update.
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
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.myreviews.MyReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.myreviews.MyReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so replacing the view model fetches all four
            // LiveData again and observes them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        // Only change id 0, the one a LiveData emission uses, sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.kr.aldawaa.screen.myreviews.MyReviewsViewModel ViewModel = mViewModel;
        // viewModel.errorImageId.getValue()
        int viewModelErrorImageIdGetValue = 0;
        int viewModelRequestLoadingViewVISIBLEViewGONE = 0;
        // !viewModel.requestLoading.getValue()
        boolean notLoading = false;
        // viewModel.errorMsg.getValue()
        java.lang.String viewModelErrorMsgGetValue = null;
        // viewModel.requestError.getValue()
        boolean viewModelRequestErrorGetValue = false;
        boolean recyclerVisible = false;
        int recyclerMyReviewsAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int errorVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x32 matches a full refresh, a new view model or a changed error image id.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
                    if (ViewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = ViewModel.getErrorImageId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorImageId);
                    viewModelErrorImageIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageId != null ? viewModelErrorImageId.getValue() : null);
            }
            // 0x35 joins loading with request error, because list and error visibility need both
            // values.
            if ((dirtyFlags & 0x35L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
                    if (ViewModel != null) {
                        // read viewModel.getRequestLoading()
                        viewModelRequestLoading = ViewModel.getRequestLoading();
                    }
                    updateLiveDataRegistration(2, viewModelRequestLoading);
                    boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoading != null ? viewModelRequestLoading.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= loading ? 0x200L : 0x100L;
                }
                    // A null loading value unboxes to false, so the loader is hidden unless
                    // loading is true; when loading is true it is VISIBLE.
                    viewModelRequestLoadingViewVISIBLEViewGONE = (dirtyFlags & 0x34L) != 0 && !loading ? android.view.View.GONE : android.view.View.VISIBLE;
                    notLoading = !loading;
                if ((dirtyFlags & 0x35L) != 0) {
                    // 0x1000 records loading and 0x8000 records not loading; both live only in the
                    // local copy, and either one causes the request error to be read below.
                    if (notLoading) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMsg = null;
                    if (ViewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = ViewModel.getErrorMsg();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMsg);

                    // With no view model or no LiveData the message stays null, and null is what
                    // reaches setText.
                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.getValue()
                        viewModelErrorMsgGetValue = viewModelErrorMsg.getValue();
                    }
            }
        }

        // 0x9000 is 0x8000 plus 0x1000, so request error is read whenever the combined loading
        // block ran.
        if ((dirtyFlags & 0x9000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError = null;
                if (ViewModel != null) {
                    // read viewModel.requestError
                    viewModelRequestError = ViewModel.getRequestError();
                }
                updateLiveDataRegistration(0, viewModelRequestError);
                viewModelRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestError != null ? viewModelRequestError.getValue() : null);
                // While loading, the list shows only if there is no request error; when not
                // loading, this stays false until it is overridden below.
                recyclerVisible = (dirtyFlags & 0x1000L) != 0 ? !viewModelRequestErrorGetValue : false;
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // the list shows unless loading with an error; the error only once loading is over
                if (notLoading) {
                    recyclerVisible = true;
                }
                if (!notLoading) {
                    viewModelRequestErrorGetValue = false;
                }
                dirtyFlags |= recyclerVisible ? 0x80L : 0x40L;
                dirtyFlags |= viewModelRequestErrorGetValue ? 0x800L : 0x400L;
                // Worked cases: not loading with an error gives the list VISIBLE and the error
                // VISIBLE; loading with an error gives the list GONE and the error GONE; loading
                // without an error gives the list VISIBLE and the error GONE.
                recyclerMyReviewsAndroidVisibilityVISIBLEAndroidVisibilityGONE = recyclerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                errorVisibility = viewModelRequestErrorGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // A null image-id LiveData or a null value reaches bindImageDrawable as 0.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, viewModelErrorImageIdGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The error image and the message text always share one visibility.
            this.errorImg.setVisibility(errorVisibility);
            this.mboundView2.setVisibility(errorVisibility);
            this.recyclerMyReviews.setVisibility(recyclerMyReviewsAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Applied only when loading changed, the view model changed or a full refresh was
            // requested.
            this.loader.setVisibility(viewModelRequestLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs for a new message, a new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMsgGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
