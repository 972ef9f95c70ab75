/*
 * Binds the guest verification dialog, which has no variables. The constructor finds the 13 named
 * views and the ScrollView root in one mapBindings pass. executeBindings has nothing to write, so
 * each binding pass just clears mDirtyFlags. invalidateAll still sets a bit so that
 * hasPendingBindings reports the pending pass correctly.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class CheckoutGuestVerificationDialogBindingImpl extends CheckoutGuestVerificationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each named view gets a slot from 1 to 13, and slot 0 is the root, so mapBindings is
        // asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.required_label, 2);
        sViewsWithIds.put(R.id.first_name_label, 3);
        sViewsWithIds.put(R.id.first_name_et, 4);
        sViewsWithIds.put(R.id.last_name_label, 5);
        sViewsWithIds.put(R.id.last_name_et, 6);
        sViewsWithIds.put(R.id.email_label, 7);
        sViewsWithIds.put(R.id.email_et, 8);
        sViewsWithIds.put(R.id.mob_label, 9);
        sViewsWithIds.put(R.id.mob_et, 10);
        sViewsWithIds.put(R.id.save, 11);
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CheckoutGuestVerificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CheckoutGuestVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the table above, not the superclass parameter order; for
        // example, emailEt is slot 8 and emailLabel is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[11]
            );
        // The root ScrollView's binding tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings true until the
                // next executeBindings.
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
        // No variables exist, so nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a bound value, so clearing the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
