/*
 * Binds a clinic pharmacy-selection layout to a ClinicRequestViewModel. storesLabel is enabled
 * unless the view model's loading state reports RUNNING, and noteEt is kept in two-way sync with
 * the view model's note LiveData. setViewModel, invalidateAll and the LiveData observers (through
 * onFieldChange) record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose inputs
 * changed. Text the user types flows back through noteEtandroidTextAttrChanged into note.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * Holds the one variable, the view model, plus two observed LiveData slots: loadingState in slot 0
 * and note in slot 1.
 */
public class FragmentClinicPharmaciesBindingImpl extends FragmentClinicPharmaciesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2
        // hold the tagged root, storesLabel and noteEt, so these ids take slots 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.select_pharmacy_label, 4);
        sViewsWithIds.put(R.id.cites_container, 5);
        sViewsWithIds.put(R.id.city_label, 6);
        sViewsWithIds.put(R.id.city_value, 7);
        sViewsWithIds.put(R.id.stores_container, 8);
        sViewsWithIds.put(R.id.stores_spinner, 9);
        sViewsWithIds.put(R.id.stores_value, 10);
        sViewsWithIds.put(R.id.note_label, 11);
        sViewsWithIds.put(R.id.next_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener noteEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached. It copies noteEt's current text
        // into viewModel.note, and does nothing if the view model or its note is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEt);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // Setting the note notifies the note observer, which sets bit 0x2 and so
                    // schedules setText back onto noteEt with the same value.
                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 means the loadingState value changed, 0x2 the note value changed, 0x4 the
     * view model was replaced, and 0x8 a full rebind is needed. The field starts as -1 (every bit
     * set) until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentClinicPharmaciesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentClinicPharmaciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the root to be tagged
        // with this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.storesLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only pass that attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes both the 0xd and 0xe masks and the 0x8 check in
                // executeBindings, so every view is refreshed and the watcher is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted and cast to the view model type; any other id returns
        // false and changes nothing.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so a new view model re-reads
            // loadingState and note and rebinds storesLabel and the note text, but does not
            // re-attach the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            // The LiveData observer reports fieldId 0, and only that marks the binding dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel viewModel = mViewModel;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue = null;
        boolean viewModelLoadingStateStatusRunningJavaLangObjectNull = false;
        com.kr.aldawaa.internet.LoadingState.Status viewModelLoadingStateGetValueStatus = null;
        boolean viewModelLoadingStateStatusRunningJavaLangObjectNullViewDataBindingSafeUnboxViewModelLoadingStateStatusRunning = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a loadingState change (0x1), a new view model (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Re-points slot 0 at the current LiveData; a null argument drops any earlier
                    // observer, so an old view model's state stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }

                    // A null anywhere in the view model → LiveData → value chain leaves the status
                    // null, which counts as not RUNNING.
                    if (viewModelLoadingStateGetValue != null) {
                        // read ViewModel.loadingState.getValue().getStatus()
                        viewModelLoadingStateGetValueStatus = viewModelLoadingStateGetValue.getStatus();
                    }


                // read ViewModel.loadingState.getValue().getStatus()=com.kr.aldawaa.internet.LoadingState.Status.RUNNING
                viewModelLoadingStateStatusRunningJavaLangObjectNull = (viewModelLoadingStateGetValueStatus) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateStatusRunningJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a status of RUNNING gives false, which disables storesLabel; a null
                // view model, a null value or any other status gives true.
                if((dirtyFlags & 0xdL) != 0) {
                        // read ViewModel.loadingState.getValue().getStatus()=com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? false : true
                        viewModelLoadingStateStatusRunningJavaLangObjectNullViewDataBindingSafeUnboxViewModelLoadingStateStatusRunning = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateStatusRunningJavaLangObjectNull) ? false : true;
                }
            }
            // Runs for a note change (0x2), a new view model or a full rebind, but never for a
            // loadingState change alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(1, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or note passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind (0x8); the same listener object stays attached across
            // later passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The mask 0xd matches the block that computed this value, so the value is only
            // applied after it has been read.
            this.storesLabel.setEnabled(viewModelLoadingStateStatusRunningJavaLangObjectNullViewDataBindingSafeUnboxViewModelLoadingStateStatusRunning);
        }
    }
}
