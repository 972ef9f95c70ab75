/*
 * Keeps the gifts cart selection screen in step with its view model: it shows a loader overlay
 * only while loading runs and hands the gifts list to the recycler. Setting the view model sets
 * bit 0x2. Changes to the observed loadingState LiveData arrive through onFieldChange and set 0x1,
 * and invalidateAll sets 0x4. executeBindings reads these bits, registers the LiveData observer
 * again, and updates only what the bits require.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

public class GiftsCartSelectFragmentBindingImpl extends GiftsCartSelectFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // gift_icon and submit_gift_btn have ids but no binding expressions, so they sit at fixed
        // slots 3 and 4.
        sViewsWithIds.put(R.id.gift_icon, 3);
        sViewsWithIds.put(R.id.submit_gift_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GiftsCartSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftsCartSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the loadingState LiveData, registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerGifts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, so a full rebind updates
                // both the loader and the list.
                mDirtyFlags = 0x4L;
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
        // Id 25 is the view model; any other id is refused with false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the list update and a fresh read and registration of
            // loadingState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingState LiveData; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        // Only a whole-value change (BR._all) counts. The 0x1 bit it sets refreshes the loader but
        // not the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        int ViewModelLoadingStateGetValueGetStatusRunningViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingStateGetValueGetStatusRunning = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState1 = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueGetStatus = null;
        java.util.List viewModelListGifts = null;
        // A null view model leaves the list null and the loader GONE.
        com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The list is read only when the view model changed or a full rebind is due, so a
            // loading-state change alone does not reset the recycler.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listGifts
                    viewModelListGifts = viewModel.getListGifts();
                }
            }
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState1 = viewModel.getLoadingState();
                }

            // Registering again on each pass moves observation to the current LiveData, or drops
            // it when the view model or its loadingState is null.
            updateLiveDataRegistration(0, viewModelLoadingState1);


            if (viewModelLoadingState1 != null) {
                // read viewModel.loadingState.getValue()
                viewModelLoadingStateGetValue = viewModelLoadingState1.getValue();
            }


            if (viewModelLoadingStateGetValue != null) {
                // read viewModel.loadingState.getValue().getStatus()
                viewModelLoadingStateGetValueGetStatus = viewModelLoadingStateGetValue.getStatus();
            }


            // read viewModel.loadingState.getValue().getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING
            viewModelLoadingStateGetValueGetStatusRunning = (viewModelLoadingStateGetValueGetStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingStateGetValueGetStatusRunning) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loadingState.getValue().getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                ViewModelLoadingStateGetValueGetStatusRunningViewVISIBLEViewGONE = ((viewModelLoadingStateGetValueGetStatusRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The loader is visible only for Status.RUNNING. Any other status, or a null anywhere
            // along the view model, LiveData, value and status chain, gives GONE.
            this.loader.setVisibility(ViewModelLoadingStateGetValueGetStatusRunningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when there is no view model.
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerGiftsCart(this.recyclerGifts, viewModelListGifts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
