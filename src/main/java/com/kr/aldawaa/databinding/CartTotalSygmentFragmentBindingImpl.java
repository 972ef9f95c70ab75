/*
 * Binds a CartTotalSygmentViewModel to the cart total segment layout. Its list of total segments
 * fills the RecyclerView, and its isFromCart flag shows or hides the checkout button. setViewModel
 * raises bit 0x1 and asks for a rebind. executeBindings reads the model once per pass, so changes
 * inside the model appear only after setViewModel or invalidateAll runs again. A null model hides
 * the button and passes a null list to the recycler binder.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartTotalSygmentFragmentBindingImpl extends CartTotalSygmentFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all three slots come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartTotalSygmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for the recycler and 2 for the checkout button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartTotalSygmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.checkOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass refreshes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 25 is the id setViewModel reports to notifyPropertyChanged; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new model recomputes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets a setter that runs during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel viewModel = mViewModel;
        java.util.List<com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment> viewModelGetArrayData = null;
        int viewModelIsFromCartViewVISIBLEViewGONE = 0;
        boolean viewModelIsFromCart = false;

        // 0x3 means the model changed or everything was invalidated; either way, both values are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.getArrayData()
                viewModelGetArrayData = viewModel.getArrayData();
                // read viewModel.isFromCart()
                viewModelIsFromCart = viewModel.isFromCart();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 are set only on the local copy and are not read afterwards.
                if(viewModelIsFromCart) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }
                // read (viewModel.isFromCart()) ? (View.VISIBLE) : (View.GONE)
                viewModelIsFromCartViewVISIBLEViewGONE = ((viewModelIsFromCart) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // isFromCart true gives VISIBLE; false gives GONE, so the button takes up no space.
            this.checkOut.setVisibility(viewModelIsFromCartViewVISIBLEViewGONE);
            // The list is handed over as it is, and it is null when there is no model.
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerCartTotalSegment(this.recycler, viewModelGetArrayData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isFromCart() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isFromCart() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
