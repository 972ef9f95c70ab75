/*
 * Connects the Qitaf dialog's views to a CheckoutViewModel in both directions. Outward, it shows
 * qitafPinCode in the text field, shows the loader frame while loadingState is RUNNING, and shows
 * the progress bar while requestLoading is true. Inward, a text watcher writes each edit of the
 * field back into qitafPinCode. Three LiveData observation slots each set their own dirty bit: 0
 * for the loading state, 1 for the pin code, 2 for request loading. executeBindings refreshes only
 * the views whose bits are set; bit 3 marks a new view model and bit 4 a full invalidation, and
 * both cover every group.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class QitafDialogLayoutBindingImpl extends QitafDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // applyBtn and cancelBtn take slots 4 and 5 and get no expressions. Slots 0 to 3 are the
        // root, the text field, the loader frame and the progress bar.
        sViewsWithIds.put(R.id.applyBtn, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the field. It reads the field text and stores it in the view
        // model's qitafPinCode, and does nothing when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.qitafPinCode.getValue()
            //         is viewModel.getQitafPinCode().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.qitafPinCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQitafPinCode = null;
            // viewModel
            com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQitafPinCode = viewModel.getQitafPinCode();

                viewModelJavaLangObjectNull = (viewModelQitafPinCode) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the LiveData fires onChangeViewModelQitafPinCode, which schedules
                    // setText with the same string. TextViewBindingAdapter.setText leaves the
                    // field alone when the text has not changed, so the edit does not loop back
                    // into the field.
                    viewModelQitafPinCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public QitafDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5: the four tagged views plus the two buttons listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QitafDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.editText.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 4 set, which installs the text watcher and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is in every mask (0x19, 0x1a, 0x1c), and it is the only bit that
                // installs the text watcher. So the watcher is attached on the first pass and
                // after each invalidateAll, but not when only the view model changes.
                mDirtyFlags = 0x10L;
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
        // 25 is the viewModel variable id, the same id setViewModel notifies. Other ids return
        // false.
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) appears in all three masks, so a new model re-reads and re-registers
            // all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 loading state, 1 pin code, 2
        // request loading. In each handler only fieldId 0, a LiveData value change, sets a bit and
        // returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelQitafPinCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQitafPinCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQitafPinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change raised during this pass lands in
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState1 = null;
        int viewModelRequestLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
        boolean viewModelRequestLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQitafPinCode1 = null;
        int viewModelLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQitafPinCodeGetValue = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingState1Value = null;
        boolean viewModelLoadingState1ValueGetStatusRUNNING = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 means the loading state, the view model or a full invalidation
                // changed. A null value or status counts as not running, which leaves the loader
                // GONE.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingState
                            viewModelLoadingState1 = viewModel.getLoadingState();
                        }


                        // Keeps slot 0 pointed at the current loading-state LiveData; passing null
                        // drops the old observation.
                        updateLiveDataRegistration(0, viewModelLoadingState1);


                        if (viewModelLoadingState1 != null) {
                            // read viewModel.loadingState.getValue()
                            viewModelLoadingState1Value = viewModelLoadingState1.getValue();
                        }


                        // read viewModel.loadingState.getValue().Status.RUNNING
                        viewModelLoadingState1ValueGetStatusRUNNING = (viewModelLoadingState1Value != null ? viewModelLoadingState1Value.getStatus() : null) == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
                if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelLoadingState1ValueGetStatusRUNNING) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                    // read viewModel.loadingState.getValue().Status.RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE = ((viewModelLoadingState1ValueGetStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Mask 0x1a means the pin code, the view model or a full invalidation changed. The
                // text stays null when the model or its LiveData is missing.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qitafPinCode
                            viewModelQitafPinCode1 = viewModel.getQitafPinCode();
                        }


                        updateLiveDataRegistration(1, viewModelQitafPinCode1);


                        if (viewModelQitafPinCode1 != null) {
                            // read viewModel.qitafPinCode.getValue()
                            viewModelQitafPinCodeGetValue = viewModelQitafPinCode1.getValue();
                        }
                }
                // Mask 0x1c means request loading, the view model or a full invalidation changed.
                // safeUnbox turns a null Boolean into false, so having no value hides the progress
                // bar.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requestLoading
                            viewModelRequestLoading = viewModel.getRequestLoading();
                        }


                        updateLiveDataRegistration(2, viewModelRequestLoading);


                        if (viewModelRequestLoading != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestLoading.getValue())
                            viewModelRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoading.getValue());
                        }
                if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelRequestLoadingGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }

                        // read viewModel.requestLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelRequestLoadingGetValueViewVISIBLEViewGONE = ((viewModelRequestLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The pin text is pushed into the field only when the pin code group's bits are set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelQitafPinCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The before-change and on-change callbacks are null, so only
            // editTextandroidTextAttrChanged runs, after each change, feeding the text back into
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The loader frame follows loadingState, and the progress bar below follows
            // requestLoading; each is set only under its own mask.
            this.loader.setVisibility(viewModelLoadingStateGetStatusRUNNINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelRequestLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.qitafPinCode
        flag 2 (0x4L): viewModel.requestLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loadingState.getValue().Status.RUNNING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loadingState.getValue().Status.RUNNING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.requestLoading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.requestLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
