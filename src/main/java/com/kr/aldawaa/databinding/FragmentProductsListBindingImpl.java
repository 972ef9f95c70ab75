/*
 * Binds the products-list layout to a ProductsListViewModel. Seven LiveData properties of the view
 * model each own one bit in mDirtyFlags. Each bit is set either when a registered LiveData reports
 * a change (through onFieldChange) or when setViewModel swaps the whole model. executeBindings
 * later takes and clears those bits under the lock, re-reads only the affected values, and pushes
 * them into the views: error image and text, loader, container and filter-panel visibility, the
 * error row and the swipe-refresh state. Two click listeners report back through
 * _internalCallbackOnClick, which forwards each click by its source id to the current view model.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Also acts as the listener for both click callbacks, so every click on the bound views ends up in
 * _internalCallbackOnClick with the source id the callback was created with.
 */
public class FragmentProductsListBindingImpl extends FragmentProductsListBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are located by id instead of by tag;
        // here only the recycler, which lands in slot 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentProductsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, indices 0 to 9, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching the localFieldId values 0 to 6
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tag that identified each bound view during mapBindings, so the views carry no
        // leftover binding tags.
        this.errorImg.setTag(null);
        this.errorMsgTv.setTag(null);
        this.filterBtn.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refresh.setTag(null);
        // Attaches this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x100 is flag 8, and every mask tested in
                // executeBindings includes it (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0,
                // 0x100), so the next pass recomputes and reapplies everything, listeners
                // included.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now; several invalidations before that
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left by a change arriving after the last pass took its
            // snapshot, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.productsList.ProductsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.productsList.ProductsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is in every LiveData mask but not in the listener-only mask 0x100. A new
            // model therefore re-reads and re-registers all seven LiveData, while the click
            // listeners stay attached and simply read the new mViewModel at click time.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's bindable properties know that the viewModel property
        // changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // change as handled and needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContainerIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFilter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Only then is the bit set and true returned; any
     * other fieldId is ignored. The six handlers below follow the same rule, each with its own bit
     * from 0x2 to 0x40.
     */
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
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
    private boolean onChangeViewModelContainerIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContainerIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot switch models halfway
        // through the pass.
        com.kr.aldawaa.screen.productsList.ProductsListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError = null;
        java.lang.Boolean viewModelContainerIsGoneGetValue = null;
        int viewModelErrorImageIdSafeUnbox = 0;
        java.lang.Boolean viewModelRequestErrorGetValue = null;
        int viewModelRequestErrorViewVISIBLEViewGONE = 0;
        boolean viewModelIsFilterZero = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMsg = null;
        java.lang.Integer viewModelErrorImageIdGetValue = null;
        java.lang.String viewModelErrorMsgGetValue = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        int viewModelRequestLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsFilterViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContainerIsGone = null;
        java.lang.Boolean viewModelRequestLoadingGetValue = null;
        java.lang.Integer viewModelIsFilterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;

        // 0x1ff covers flags 0 to 8, every input flag; the derived flags 9 to 14 are only set
        // inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines requestError (0x1), viewModel (0x80) and full rebind (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestError
                        viewModelRequestError = viewModel.getRequestError();
                    }
                    // Registering on slot 0 drops the observer on whatever LiveData held that slot
                    // before; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelRequestError);


                    if (viewModelRequestError != null) {
                        // read viewModel.requestError.getValue()
                        viewModelRequestErrorGetValue = viewModelRequestError.getValue();
                    }


                    // read safeUnbox(viewModel.requestError.getValue())
                    viewModelRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorGetValue);

                // Records the branch taken in flag 14 or 13 of the local copy only. For example,
                // null or false unboxes to false and sets 0x2000, giving View.GONE.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelRequestErrorGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(viewModel.requestError.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestErrorViewVISIBLEViewGONE = ((viewModelRequestErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, a null model or value unboxes to 0, which is what bindImageDrawable
            // then receives.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorImageId);


                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdGetValue = viewModelErrorImageId.getValue();
                    }


                    // read safeUnbox(viewModel.errorImageId.getValue())
                    viewModelErrorImageIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue);
            }
            // A missing value unboxes to false before reaching containerVisibility.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.containerIsGone
                        viewModelContainerIsGone = viewModel.getContainerIsGone();
                    }
                    updateLiveDataRegistration(2, viewModelContainerIsGone);


                    if (viewModelContainerIsGone != null) {
                        // read viewModel.containerIsGone.getValue()
                        viewModelContainerIsGoneGetValue = viewModelContainerIsGone.getValue();
                    }


                    // read safeUnbox(viewModel.containerIsGone.getValue())
                    viewModelContainerIsGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerIsGoneGetValue);
            }
            // For example, a null isFilter unboxes to 0, so the comparison is true, 0x400 is set
            // and the filter panel gets View.GONE; a value of 2 gives View.VISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFilter
                        viewModelIsFilter = viewModel.isFilter();
                    }
                    updateLiveDataRegistration(3, viewModelIsFilter);


                    if (viewModelIsFilter != null) {
                        // read viewModel.isFilter.getValue()
                        viewModelIsFilterGetValue = viewModelIsFilter.getValue();
                    }


                    // read safeUnbox(viewModel.isFilter.getValue()) == 0
                    viewModelIsFilterZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterGetValue)) == (0);

                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsFilterZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isFilter.getValue()) == 0 ? View.GONE : View.VISIBLE
                    viewModelIsFilterViewGONEViewVISIBLE = ((viewModelIsFilterZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The loader is VISIBLE only when requestLoading holds true; null unboxes to false and
            // hides it.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.requestLoading
                        viewModelRequestLoading = viewModel.getRequestLoading();
                    }
                    updateLiveDataRegistration(4, viewModelRequestLoading);


                    if (viewModelRequestLoading != null) {
                        // read viewModel.requestLoading.getValue()
                        viewModelRequestLoadingGetValue = viewModelRequestLoading.getValue();
                    }


                    // read safeUnbox(viewModel.requestLoading.getValue())
                    viewModelRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingGetValue);

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelRequestLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestLoadingViewVISIBLEViewGONE = ((viewModelRequestLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No unboxing here: a null message stays null and is handed to setText as is.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.getErrorMsg();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.getValue()
                        viewModelErrorMsgGetValue = viewModelErrorMsg.getValue();
                    }
            }
            // A null isRefreshing unboxes to false before reaching swipping.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(6, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Each view is touched only when a bit in its mask is set, so, for example, a change that
        // sets only 0x20 rewrites nothing but errorMsgTv.
        if ((dirtyFlags & 0x182L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, viewModelErrorImageIdSafeUnbox);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsgTv, viewModelErrorMsgGetValue);
        }
        // Only a full rebind attaches listeners. Replacing the view model does not re-attach them,
        // since the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.filterBtn.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.loader.setVisibility(viewModelRequestLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.containerVisibility(this.mboundView1, viewModelContainerIsGoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setVisibility(viewModelIsFilterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView7 also owns the refresh click, which can only be clicked while
            // requestError is true, as it is GONE otherwise.
            this.mboundView7.setVisibility(viewModelRequestErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, viewModelIsRefreshingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the callbacks in the constructor. The model is read at
        // click time, and a click arriving with no view model bound is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.productsList.ProductsListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refresh(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.productsList.ProductsListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterBtnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestError
        flag 1 (0x2L): viewModel.errorImageId
        flag 2 (0x4L): viewModel.containerIsGone
        flag 3 (0x8L): viewModel.isFilter
        flag 4 (0x10L): viewModel.requestLoading
        flag 5 (0x20L): viewModel.errorMsg
        flag 6 (0x40L): viewModel.isRefreshing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.isFilter.getValue()) == 0 is false
        flag 10 (0x400L): safeUnbox(viewModel.isFilter.getValue()) == 0 is true
        flag 11 (0x800L): viewModel.requestLoading.getValue() is false
        flag 12 (0x1000L): viewModel.requestLoading.getValue() is true
        flag 13 (0x2000L): viewModel.requestError.getValue() is false
        flag 14 (0x4000L): viewModel.requestError.getValue() is true
    flag mapping end*/
}
