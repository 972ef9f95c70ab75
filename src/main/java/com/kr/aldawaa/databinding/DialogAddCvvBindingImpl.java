/*
 * Implements the add-CVV dialog binding and keeps the CVV EditText and the view model's cvv
 * LiveData in sync in both directions. Changes are recorded as bits in mDirtyFlags under a lock,
 * and requestRebind later runs executeBindings, which takes and clears the bits. It then re-reads
 * the LiveData, re-registers as its observer, and pushes the value into the EditText. In the other
 * direction, text edits reach etCvvandroidTextAttrChanged through a text watcher, and that
 * listener writes the string back into the LiveData. Bit 0x1 means the cvv value changed, 0x4
 * means a new view model was set, and 0x8 means everything must be rebound.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;

public class DialogAddCvvBindingImpl extends DialogAddCvvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 to 5 are filled by id, slot 0 is
        // the root card and slot 1 is the CVV input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCvvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.cvv
            String etCvvText = TextViewBindingAdapter.getTextString(etCvv);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCvv = viewModel.getCvv();
                if (viewModelCvv != null) {
                    viewModelCvv.setValue(etCvvText);
                }
            }
        }
    };

    public DialogAddCvvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot for each index
        // 0 to 5 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddCvvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable is tracked, the cvv LiveData, at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Tags cleared here were used only to locate views while mapping, so they are reset to
        // null once the views are held in fields.
        this.etCvv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // binding pass, so the text watcher is attached once and the text is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing drops any earlier bits, which is harmless because 0x8
                // alone passes both checks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 goes to setFragment and 25 to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable.
        if (5 == variableId) {
            setFragment((com.kr.aldawaa.screen.checkout.ViewPagerFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.kr.aldawaa.screen.checkout.ViewPagerFragment Fragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings fetch the cvv LiveData from the new model and
            // observe it instead of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings; no other local id is registered, so every other id returns
                // false.
                return onChangeViewModelCvv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCvv(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvv, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is how a LiveData update
        // arrives; returning true asks the base class to rebind.
        if (fieldId == 0) {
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
            // The bits are copied and cleared inside the lock, so a change that arrives while this
            // pass runs sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCvvGet = null;
        com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvv = null;

        // 0xd is 0x1 | 0x4 | 0x8; for example, a new view model sets 0x4, and 0x4 & 0xd is 4,
        // which is non-zero, so the LiveData is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cvv
                        viewModelCvv = viewModel.getCvv();
                    }
                    // Moves observation to the current LiveData; passing null, when there is no
                    // view model, drops the old registration.
                    updateLiveDataRegistration(0, viewModelCvv);


                    if (viewModelCvv != null) {
                        // read viewModel.cvv.getValue()
                        viewModelCvvGet = viewModelCvv.getValue();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on the same bits as the read above, so the EditText is set to null text when
            // the view model or its cvv is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCvv, viewModelCvvGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate (0x8) installs the watcher, so it is attached once rather
            // than on every value change; its final argument is the listener that writes edits
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCvvandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
