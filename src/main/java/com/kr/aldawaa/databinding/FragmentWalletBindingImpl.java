/*
 * Holds the wallet fragment's views and takes part in the data binding rebind cycle. The
 * constructor has mapBindings collect the root and fifteen id-tagged views into a sixteen-slot
 * array, keeps slot 0 and hands slots 1 to 15 to the parent. mDirtyFlags is the shared state, read
 * and written under the object lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. A view model can be stored, but no
 * binding pass reads it.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Binding of fragment_wallet.xml (written by hand: the DataBinding compiler does not run). The layout binds no
 * expressions, so a binding pass only clears the dirty state; the variables are only kept.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 15; for example, R.id.giftCodeEt goes to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balanceCardView, 1);
        sViewsWithIds.put(R.id.balanceLabelTv, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.giftBarcode, 5);
        sViewsWithIds.put(R.id.giftCodeEt, 6);
        sViewsWithIds.put(R.id.giftCodeLabel, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.reload, 9);
        sViewsWithIds.put(R.id.showError, 10);
        sViewsWithIds.put(R.id.switchBtn, 11);
        sViewsWithIds.put(R.id.switchToWalletContainer, 12);
        sViewsWithIds.put(R.id.transactionHistoryLabel, 13);
        sViewsWithIds.put(R.id.walletIcon, 14);
        sViewsWithIds.put(R.id.walletRecycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus fifteen ids. A new id given slot 16 or higher needs
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, in the parent's parameter order. A
        // cast throws ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the view is held. setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end at 0x2, not all ones, and a first
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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

    /**
     * Returns true only for BR.viewModel and false for any other id. The cast throws if the object
     * is not a WalletViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kr.aldawaa.BR.viewModel == variableId) {
            setViewModel((com.kr.aldawaa.screen.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, null included. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.kr.aldawaa.screen.wallet.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock that invalidateAll uses, and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
