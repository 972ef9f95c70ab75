/*
 * Keeps the product reviews screen's views in step with a ProductsReviewsViewModel through
 * androidx data binding. Each LiveData read from the view model is observed in a local slot
 * numbered 0 to 6. When one changes, the matching onChange method sets bit 1<<slot in mDirtyFlags
 * and a rebind is scheduled. executeBindings then copies and clears the bits, re-reads only the
 * LiveData whose group is dirty, and pushes the results to the views. A click on the message text
 * view comes back through mCallback87 into _internalCallbackOnClick, which calls the view model's
 * refresh.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel;

public class FragmentProductReviewsBindingImpl extends FragmentProductReviewsBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout or extra-id lookup and fills
     * its seven-slot array from the layout's tagged views alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;
    /**
     * This view shows the slot 3 error text. It takes the same visibility as errorImg, and
     * clicking it triggers a refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductReviewsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here is the number of views to collect from the layout. Indexes 2, 4, 5 and 6 go
        // to the superclass fields, and 0, 1 and 3 stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProductReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of observed LiveData slots, which matches the ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each view's layout binding tag is cleared once the view has been resolved into a field.
        this.errorImg.setTag(null);
        this.errorMsgTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        this.reviewsRecycler.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback87 is created, because the first pass attaches it under the
        // 0x100 bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every group mask tested in executeBindings, so one full
                // pass refreshes every view and attaches the click listener. It replaces the old
                // value instead of ORing into it, because every bit is covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (25 == variableId) {
            setViewModel((ProductsReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x80 reaches every group, because each mask includes it. All seven LiveData are
     * therefore fetched again from the new model, and each slot is re-registered to the new
     * instance. With a null model every slot gets null and the views get defaults. The error text
     * view becomes GONE, errorImg and mboundView3 become GONE, and the list becomes VISIBLE.
     */
    public void setViewModel(@Nullable ProductsReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContainerIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMsg1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is marked dirty only for BR._all, the whole-value notice that a LiveData sends.
     * Returning true tells the base class to schedule a rebind. The six handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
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
    private boolean onChangeViewModelContainerIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContainerIsGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the LiveData from get_errorMsg, whose value becomes mboundView3's text. Slot
     * 5, handled below, watches the separate getErrorMsg LiveData shown in errorMsgTv.
     */
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg1(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRequestErrorBooleanValueViewVISIBLEViewGONE = 0;
        int viewModelErrorImageIdInt0ImageViewGONEImageViewVISIBLE = 0;
        int viewModelErrorImageIdInt0ViewVISIBLEViewGONE = 0;
        com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError = null;
        java.lang.Integer viewModelErrorImageIdValue = null;
        int viewModelErrorImageIdInt0 = 0;
        java.lang.Boolean viewModelContainerIsGoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelErrorMsgMErrorMsg = null;
        boolean viewModelRequestErrorBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContainerIsGone = null;
        boolean viewModelRequestLoadingBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMsg1 = null;
        boolean viewModelContainerIsGoneBooleanValue = false;
        java.lang.String viewModelErrorMsg1Value = null;
        boolean viewModelIsRefreshingBooleanValue = false;

        // 0x1ff covers bits 0 to 8, meaning every observed LiveData plus the view-model and
        // full-rebind bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is one LiveData bit plus 0x80 and 0x100. For example, 0x181 is 0x1
            // (requestError) + 0x80 + 0x100, so this block runs when requestError changed, the
            // model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestError
                        viewModelRequestError = viewModel.getRequestError();
                    }
                    // Registration runs even when the model or the LiveData is null. That way slot
                    // 0 always follows the current instance and stops watching a LiveData from an
                    // earlier model.
                    updateLiveDataRegistration(0, viewModelRequestError);


                    if (viewModelRequestError != null) {
                        // read viewModel.requestError.value
                        viewModelRequestErrorBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestError.getValue());
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelRequestErrorBooleanValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.requestError.value ? View.VISIBLE : View.GONE
                    viewModelRequestErrorBooleanValueViewVISIBLEViewGONE = ((viewModelRequestErrorBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a null or 0 image id unboxes to 0, so errorImg and mboundView3 are set to
            // GONE and reviewsRecycler to VISIBLE. Any non-zero id such as 7 gives the reverse.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorImageId);


                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdValue = viewModelErrorImageId.getValue();
                    }


                    // read safeUnbox(viewModel.errorImageId.getValue())
                    viewModelErrorImageIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdValue);
                    // read (safeUnbox(viewModel.errorImageId.getValue()) == 0)
                    boolean viewModelErrorImageIdInt0_0 = (viewModelErrorImageIdInt0) == (0);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelErrorImageIdInt0_0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (safeUnbox(viewModel.errorImageId.getValue()) == 0) ? View.GONE : View.VISIBLE
                    viewModelErrorImageIdInt0ImageViewGONEImageViewVISIBLE = ((viewModelErrorImageIdInt0_0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (safeUnbox(viewModel.errorImageId.getValue()) == 0) ? View.VISIBLE : View.GONE
                    viewModelErrorImageIdInt0ViewVISIBLEViewGONE = ((viewModelErrorImageIdInt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null containerIsGone value unboxes to false before it is handed to
            // containerVisibility.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerIsGone
                        viewModelContainerIsGone = viewModel.getContainerIsGone();
                    }
                    updateLiveDataRegistration(2, viewModelContainerIsGone);


                    if (viewModelContainerIsGone != null) {
                        // read viewModel.containerIsGone.value
                        viewModelContainerIsGoneBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerIsGone.getValue());
                    }
            }
            // This block reads get_errorMsg, not getErrorMsg. Its text stays null when the model
            // or the LiveData is missing.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.get_errorMsg();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.value
                        viewModelErrorMsgMErrorMsg = viewModelErrorMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestLoading
                        viewModelRequestLoading = viewModel.getRequestLoading();
                    }
                    updateLiveDataRegistration(4, viewModelRequestLoading);


                    if (viewModelRequestLoading != null) {
                        // read viewModel.requestLoading.value
                        viewModelRequestLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoading.getValue());
                    }
            }
            // The getErrorMsg value only sets errorMsgTv's text. That view's visibility comes from
            // requestError, in the separate 0x181 block.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg1 = viewModel.getErrorMsg();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMsg1);


                    if (viewModelErrorMsg1 != null) {
                        // read viewModel.errorMsg.value
                        viewModelErrorMsg1Value = viewModelErrorMsg1.getValue();
                    }
            }
            // isRefreshing is read as a LiveData whose unboxed value, with null treated as false,
            // goes to swipping.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(6, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.value
                        viewModelIsRefreshingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // One unboxed int drives the drawable and all three visibilities set in this block, so
            // the image, the message and the list switch together.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, viewModelErrorImageIdInt0);
            this.errorImg.setVisibility(viewModelErrorImageIdInt0ImageViewGONEImageViewVISIBLE);
            this.mboundView3.setVisibility(viewModelErrorImageIdInt0ImageViewGONEImageViewVISIBLE);
            this.reviewsRecycler.setVisibility(viewModelErrorImageIdInt0ViewVISIBLEViewGONE);
        }
        // Text and visibility of errorMsgTv sit in different groups, so either can update without
        // the other.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsgTv, viewModelErrorMsg1Value);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.errorMsgTv.setVisibility(viewModelRequestErrorBooleanValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.manageLoading(this.mboundView1, viewModelRequestLoadingBooleanValue);
        }
        // Set only on a full rebind, because the listener object never changes after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMsgMErrorMsg);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The swipe layout gets both the refreshing state here and the container flag below.
            // When both groups are dirty, containerVisibility is applied after swipping.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingBooleanValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.containerVisibility(this.refresh, viewModelContainerIsGoneBooleanValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read into a local once, so the null check and the call use the same
        // instance. A click with no model set does nothing. sourceId is not checked because
        // mCallback87 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.requestError
        flag 1 (0x2L): viewModel.errorImageId
        flag 2 (0x4L): viewModel.containerIsGone
        flag 3 (0x8L): viewModel.errorMsg
        flag 4 (0x10L): viewModel.requestLoading
        flag 5 (0x20L): viewModel.errorMsg
        flag 6 (0x40L): viewModel.isRefreshing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.errorImageId.getValue()) == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(viewModel.errorImageId.getValue()) == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(viewModel.errorImageId.getValue()) == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(viewModel.errorImageId.getValue()) == 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.requestError.value ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.requestError.value ? View.VISIBLE : View.GONE
    flag mapping end*/
}
