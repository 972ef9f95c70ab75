/*
 * Binds the consultation form, keeping five EditTexts and the view model's LiveData strings in
 * step in both directions. Setting the view model stores it, sets dirty bit 0x1, notifies
 * BR.viewModel and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock. It pushes the current values into the fields when
 * either bit is set and a model exists, and installs text watchers only on a full rebind. Each
 * watcher runs a typedInto listener, which looks up mViewModel when it fires, so a model set later
 * still receives typing.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.kr.aldawaa.R;

/**
 * Binding of fragment_consultation_request.xml (written by hand: the DataBinding compiler does not run). The form's
 * fields show the view model's first and last name, e-mail, phone and question, and write what is typed back to them.
 */
public class FragmentConsultationRequestBindingImpl extends FragmentConsultationRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 hold the views that have ids, and slot 0 is the root. The private
        // constructor casts each slot by these exact numbers.
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.firstNameEt, 5);
        sViewsWithIds.put(R.id.lastNameEt, 6);
        sViewsWithIds.put(R.id.emailEt, 7);
        sViewsWithIds.put(R.id.phoneEt, 8);
        sViewsWithIds.put(R.id.messageEt, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConsultationRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views with ids. A smaller count would leave bindings[9] out
        // of range when the constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConsultationRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: text fields from slots 5 to 9, radio
        // buttons from 2 and 3, the group from 1 and the button from 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root, and setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass both fills the fields and attaches the
        // watchers.
        invalidateAll();
    }

    /** What is typed into field goes to the view model's value that value picks. */
    private InverseBindingListener typedInto(final android.widget.EditText field, final java.util.function.Function<com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel, MutableLiveData<String>> value) {
        // The listener captures the field and the getter, not the model, and reads mViewModel each
        // time the text changes. For example, typing Sam into firstNameEt calls getFirstName() on
        // the current model and sets its value to Sam. While mViewModel is null, typing is not
        // written anywhere.
        return () -> {
            com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel viewModel = mViewModel;
            if (viewModel != null) value.apply(viewModel).setValue(field.getText().toString());
        };
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in. A pending 0x1 is dropped, which
                // loses nothing, because 0x2 also triggers the value copy.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (com.kr.aldawaa.BR.viewModel == variableId) {
            setViewModel((com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the field values but keeps the watchers from the last full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(com.kr.aldawaa.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and resets the flags in one locked step. A setViewModel during the pass then
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel viewModel = mViewModel;
        // 0x1 is the view model, 0x2 a full rebind: the fields show the view model's values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Values are read once per pass. Later LiveData changes reach the fields only when the
            // binding is dirtied again, since onFieldChange observes nothing.
            TextViewBindingAdapter.setText(this.firstNameEt, viewModel.getFirstName().getValue());
            TextViewBindingAdapter.setText(this.lastNameEt, viewModel.getLastName().getValue());
            TextViewBindingAdapter.setText(this.emailEt, viewModel.getEmail().getValue());
            TextViewBindingAdapter.setText(this.phoneEt, viewModel.getPhone().getValue());
            TextViewBindingAdapter.setText(this.messageEt, viewModel.getMessage().getValue());
        }
        // Watchers are attached only on a full rebind (0x2). A view model change leaves them in
        // place, which works because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three nulls pass no before, on or after text-change callbacks, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.firstNameEt, null, null, null, typedInto(this.firstNameEt, com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel::getFirstName));
            TextViewBindingAdapter.setTextWatcher(this.lastNameEt, null, null, null, typedInto(this.lastNameEt, com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel::getLastName));
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, typedInto(this.emailEt, com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel::getEmail));
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, typedInto(this.phoneEt, com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel::getPhone));
            TextViewBindingAdapter.setTextWatcher(this.messageEt, null, null, null, typedInto(this.messageEt, com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel::getMessage));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
