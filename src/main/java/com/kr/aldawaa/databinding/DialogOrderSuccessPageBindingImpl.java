/*
 * Binds the order number string to the success dialog's orderNumberValue text view. mapBindings
 * fills an eight-slot array: slot 0 is the root RelativeLayout and slot 1 is orderNumberValue,
 * which has no entry in sViewsWithIds. Slots 2 to 7 come from sViewsWithIds. Two dirty bits drive
 * updates: 0x1 when Number changes and 0x2 for a full invalidate. setNumber sets its bit and
 * requests a rebind, and executeBindings copies mNumber to the view whenever either bit is set.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class DialogOrderSuccessPageBindingImpl extends DialogOrderSuccessPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the bound text
        // view.
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.success_label, 3);
        sViewsWithIds.put(R.id.success_msg, 4);
        sViewsWithIds.put(R.id.order_number_label, 5);
        sViewsWithIds.put(R.id.rate_btn, 6);
        sViewsWithIds.put(R.id.go_shopping_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogOrderSuccessPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOrderSuccessPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // orderNumberValue comes from bindings[1], the slot not listed in sViewsWithIds above.
        super(bindingComponent, root, 0
            , (cdflynn.android.library.checkview.CheckView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their layout tags cleared before the root is tagged with this
        // binding.
        this.orderNumberValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept separate from the Number bit; it still passes
                // the 0x3 test in executeBindings, so a full pass rewrites the text.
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
        // 11 is the id this binding uses for Number, the same value passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (11 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumber(@Nullable java.lang.String Number) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11, then schedules the view update.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock; a setNumber during the pass
            // sets a fresh bit and calls requestRebind again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Number = mNumber;
        // Right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the text is set from
        // mNumber, which is still null. After setNumber("17") the flags are 0x1, and "17" is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberValue, Number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Number
        flag 1 (0x2L): null
    flag mapping end*/
}
