/*
 * Concrete binding for the child filter row. It maps the inflated views into fields and records
 * changed inputs in a dirty-flag bitmask. On rebind it copies factor's checked state into the
 * radio button and attaches one click listener to the root layout. Setters OR a bit into
 * mDirtyFlags under the object lock and request a rebind; executeBindings takes a snapshot, clears
 * the mask, and applies only the updates whose bits are set. Root clicks return through
 * _internalCallbackOnClick, which passes the current factor to the listener's onFactorClicked.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FilterChildListItemsBindingImpl extends FilterChildListItemsBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This holds views that have ids but no binding expression; category_header goes to index
        // 2 of the bindings array, which the constructor casts to the header TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_header, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public FilterChildListItemsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, slot 1 the
        // radio button and slot 2 the header, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterChildListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then marks root as
        // owned by this binding.
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Setting 0x4 makes the first executeBindings attach the click listener and, through the
        // 0x5 mask, read factor's checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x4 and 0x5 tests in
                // executeBindings, so every binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 9 are this layout's factor and listener; any other id returns false so the
        // caller knows the variable is not used here.
        if (4 == variableId) {
            setFactor((com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactor(@Nullable com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data Factor) {
        this.mFactor = Factor;
        synchronized(this) {
            // Bit 0x1 marks factor as changed; executeBindings picks it up through the 0x5 mask to
            // refresh the radio button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed. No view update tests it, since the click
            // callback reads mListener when the click happens, but it still makes
            // hasPendingBindings true.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data Factor = mFactor;
        com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener Listener = mListener;
        boolean factorIsChecked = false;

        // 0x5 covers a new factor (0x1) or a full invalidate (0x4). For example, after setFactor
        // alone dirtyFlags is 0x1: the checked state is read again, but the click listener is not
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null factor leaves factorIsChecked false, so the radio button ends up unchecked.
            if (Factor != null) {
                // read factor.isChecked()
                factorIsChecked = Factor.isChecked();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate attaches the listener; later factor changes leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, factorIsChecked);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field change events never
        // trigger a rebind.
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.kr.aldawaa.screen.filter.FilterComponentsListAdapter.ComponentActionsClickListener listener = mListener;
        // factor
        com.kr.aldawaa.models.FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data factor = mFactor;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener and factor are read once into locals. With a null listener the click does
        // nothing; a null factor is still passed to onFactorClicked.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onFactorClicked(factor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factor
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
