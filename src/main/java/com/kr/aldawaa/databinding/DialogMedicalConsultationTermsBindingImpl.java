/*
 * Builds the terms dialog binding from a view tree. mapBindings fills a nine-slot array, with the
 * root CardView in slot 0 and the eight id-bearing views in slots 1 to 8 as listed in
 * sViewsWithIds. The private constructor casts each slot and passes the views to the parent in its
 * parameter order. Only one invalidate flag exists, so executeBindings has no view updates to make
 * and only clears it.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class DialogMedicalConsultationTermsBindingImpl extends DialogMedicalConsultationTermsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array entry each view lands in; changing one means
        // changing the matching cast in the constructor below.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.terms_recycler, 3);
        sViewsWithIds.put(R.id.chk_terms, 4);
        sViewsWithIds.put(R.id.txt_terms, 5);
        sViewsWithIds.put(R.id.chk_privacy, 6);
        sViewsWithIds.put(R.id.txt_privacy, 7);
        sViewsWithIds.put(R.id.btn_accept, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMedicalConsultationTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMedicalConsultationTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_accept is put at 8 so bindings[8] becomes btnAccept, and chk_privacy at
        // 6 becomes chkPrivacy.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the layout's tag from the root card, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one flag this binding has, then
                // requests a rebind pass.
                mDirtyFlags = 0x1L;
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
        // Any id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that hasPendingBindings reads with, so the two
            // never see a torn long value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
