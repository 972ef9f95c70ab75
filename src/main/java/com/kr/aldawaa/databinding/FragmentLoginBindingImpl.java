/*
 * Keeps the login form and a login view model in step in both directions. The constructor picks
 * twelve views out of the layout, declares five observed LiveData slots to the parent and queues a
 * full pass. executeBindings reads the user id, password, their two error texts and the
 * repository's loading state, observes each through updateLiveDataRegistration, and writes them
 * into the fields, the error labels, the loader and the login button. Typing in either field runs
 * an inverse listener that writes the text back into the matching LiveData, and clicking the
 * button calls the view model. Each pending change is one bit in mDirtyFlags: 0x1 password, 0x2
 * password error, 0x4 user id, 0x8 user id error, 0x10 loading state, 0x20 view model, 0x40 full
 * refresh.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 come from ids; slots 0 to 6 are the root and the six views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.passwordContainer, 8);
        sViewsWithIds.put(R.id.forgetPassword, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.singUp, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userIdentity.getValue()
            //         is viewModel.userIdentity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userIdentity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserIdentity = null;
            // viewModel
            com.kr.aldawaa.screen.loginFragment.LoginFragViewModel viewModel = mViewModel;
            // viewModel.userIdentity != null
            boolean viewModelUserIdentityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Fetched on every change rather than cached, so text goes to whichever view model
                // is set at that moment.
                viewModelUserIdentity = viewModel.getUserIdentity();

                viewModelUserIdentityJavaLangObjectNull = (viewModelUserIdentity) != (null);
                if (viewModelUserIdentityJavaLangObjectNull) {

                    // The observer registered in executeBindings then sets bit 0x4 and the rebind
                    // writes the same text back into the field; the adapter's setText leaves a
                    // view alone when its text is unchanged, which keeps this from looping.
                    viewModelUserIdentity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the mail listener, but for the password field and userPassword, whose change
     * sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword.getValue()
            //         is viewModel.userPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel.userPassword != null
            boolean viewModelUserPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPassword = null;
            // viewModel
            com.kr.aldawaa.screen.loginFragment.LoginFragViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserPassword = viewModel.getUserPassword();

                viewModelUserPasswordJavaLangObjectNull = (viewModelUserPassword) != (null);
                if (viewModelUserPasswordJavaLangObjectNull) {

                    // setValue on MutableLiveData must run on the main thread, which holds because
                    // text-change callbacks come from the view.
                    viewModelUserPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, matching cases 0 to 4 of onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // These views were found by their layout tags; the tags are cleared once the references
        // are held.
        this.LoginBtn.setTag(null);
        this.errorMail.setTag(null);
        this.errorPassword.setTag(null);
        this.loader.setTag(null);
        this.mail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, which every block of executeBindings tests, so the first pass reads every
        // value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this one bit refreshes all
                // views; for example 0x40 & 0x61 is non-zero, so the password text is reloaded.
                mDirtyFlags = 0x40L;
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
        // 25 is the binding id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.loginFragment.LoginFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.loginFragment.LoginFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the bare 0x40 test, so a new view model re-reads and
            // re-registers all five LiveData values but does not reattach the listeners; those
            // read mViewModel when they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case turns a
        // change in that LiveData into its dirty bit; returning true lets the parent schedule a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserIdentity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserIdentityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRepositoryLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPassword, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPasswordError, int fieldId) {
        // Bit 0x2 is picked up by mask 0x62, which redraws the password error label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIdentity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserIdentity, int fieldId) {
        // Bit 0x4 is picked up by mask 0x64, which rewrites the mail field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIdentityError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserIdentityError, int fieldId) {
        // Bit 0x8 is picked up by mask 0x68, which redraws the user id error label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepositoryLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelRepositoryLoadingState, int fieldId) {
        // Bit 0x10 is picked up by mask 0x70, which sets the button's enabled state and the
        // loader's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a LiveData change during this pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelRepositoryLoadingStateRUNNINGViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserPasswordGetValue = null;
        boolean viewModelUserPasswordErrorGetValueJavaLangObjectNullIsEmpty = false;
        java.lang.String viewModelUserIdentityErrorGetValue = null;
        int viewModelUserPasswordErrorGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelRepositoryLoadingStateNotRUNNING = false;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelRepositoryLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserIdentityError = null;
        java.lang.String viewModelUserPasswordErrorGetValue = null;
        int viewModelUserIdentityErrorGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelUserIdentityErrorGetValueJavaLangObjectNullIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPasswordError = null;
        java.lang.String viewModelUserIdentityGetValue = null;
        boolean viewModelUserPasswordErrorGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserIdentity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPassword = null;
        boolean viewModelRepositoryLoadingLoadingStateRUNNING = false;
        com.kr.aldawaa.screen.loginFragment.LoginFragmentRepository viewModelRepository = null;
        boolean viewModelUserIdentityErrorGetValueJavaLangObjectNull = false;
        com.kr.aldawaa.internet.LoadingState viewModelRepositoryLoadingStateGetValue = null;

        com.kr.aldawaa.screen.loginFragment.LoginFragViewModel viewModel = mViewModel;
        // Worked example: a password edit sets only 0x1; 0x1 & 0x61 is non-zero but 0x70, 0x62,
        // 0x64 and 0x68 each give zero, so only userPassword is re-read and only password.setText
        // runs below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x70L) != 0) {

                // With no view model, the repository, its LiveData and the state all stay null,
                // the RUNNING test comes out false, and so the button is enabled and the loader
                // hidden.
                if (viewModel != null) {
                    // read viewModel.repository
                    viewModelRepository = viewModel.getRepository();
                }


                if (viewModelRepository != null) {
                    // read viewModel.repository.loadingState
                    viewModelRepositoryLoadingState = viewModelRepository.getLoadingState();
                }


                    // Called even with null so that a LiveData from an earlier view model or
                    // repository stops being observed in slot 4, and a new one takes its place.
                    updateLiveDataRegistration(4, viewModelRepositoryLoadingState);


                // A null state, or a state whose status is null, compares as not RUNNING.
                if (viewModelRepositoryLoadingState != null) {
                    // read viewModel.repository.loadingState.getValue()
                    viewModelRepositoryLoadingStateGetValue = viewModelRepositoryLoadingState.getValue();
                }


                // read viewModel.repository.loadingState.getValue().getStatus() == LoadingState.Status.RUNNING
                viewModelRepositoryLoadingLoadingStateRUNNING = ((viewModelRepositoryLoadingStateGetValue != null) ? viewModelRepositoryLoadingStateGetValue.getStatus() : null) == (com.kr.aldawaa.internet.LoadingState.Status.RUNNING);
                // These bits go only into the local copy and record which way the RUNNING test
                // went.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelRepositoryLoadingLoadingStateRUNNING) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.repository.loadingState.getValue().getStatus() == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                viewModelRepositoryLoadingStateRUNNINGViewVISIBLEViewGONE = ((viewModelRepositoryLoadingLoadingStateRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(viewModel.repository.loadingState.getValue().getStatus() == LoadingState.Status.RUNNING)
                viewModelRepositoryLoadingStateNotRUNNING = !viewModelRepositoryLoadingLoadingStateRUNNING;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPassword
                    viewModelUserPassword = viewModel.getUserPassword();
                }


                    // Same re-registration as slot 4, here for the password LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelUserPassword);


                if (viewModelUserPassword != null) {
                    // read viewModel.userPassword.getValue()
                    viewModelUserPasswordGetValue = viewModelUserPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPasswordError
                    viewModelUserPasswordError = viewModel.getUserPasswordError();
                }


                    updateLiveDataRegistration(1, viewModelUserPasswordError);


                if (viewModelUserPasswordError != null) {
                    // read viewModel.userPasswordError.getValue()
                    viewModelUserPasswordErrorGetValue = viewModelUserPasswordError.getValue();
                }


                // read viewModel.userPasswordError.getValue() != null
                viewModelUserPasswordErrorGetValueJavaLangObjectNull = (viewModelUserPasswordErrorGetValue) != (null);

                // A null error leaves isEmpty false, so the label is VISIBLE with null text; an
                // empty string gives GONE; any other message gives VISIBLE.
                if (viewModelUserPasswordErrorGetValueJavaLangObjectNull) {
                    // read viewModel.userPasswordError.getValue().isEmpty()
                    viewModelUserPasswordErrorGetValueJavaLangObjectNullIsEmpty = viewModelUserPasswordErrorGetValue.isEmpty();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelUserPasswordErrorGetValueJavaLangObjectNullIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.userPasswordError.getValue() != null ? viewModel.userPasswordError.getValue().isEmpty() : false ? View.GONE : View.VISIBLE
                viewModelUserPasswordErrorGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelUserPasswordErrorGetValueJavaLangObjectNullIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userIdentity
                    viewModelUserIdentity = viewModel.getUserIdentity();
                }


                    // Slot 2 observes userIdentity, so its changes reach
                    // onChangeViewModelUserIdentity.
                    updateLiveDataRegistration(2, viewModelUserIdentity);


                if (viewModelUserIdentity != null) {
                    // read viewModel.userIdentity.getValue()
                    viewModelUserIdentityGetValue = viewModelUserIdentity.getValue();
                }


            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userIdentityError
                    viewModelUserIdentityError = viewModel.getUserIdentityError();
                }


                    // Slot 3 observes userIdentityError; null handling below matches the password
                    // error block.
                    updateLiveDataRegistration(3, viewModelUserIdentityError);


                if (viewModelUserIdentityError != null) {
                    // read viewModel.userIdentityError.getValue()
                    viewModelUserIdentityErrorGetValue = viewModelUserIdentityError.getValue();
                }


                // read viewModel.userIdentityError.getValue() != null
                viewModelUserIdentityErrorGetValueJavaLangObjectNull = (viewModelUserIdentityErrorGetValue) != (null);

                if (viewModelUserIdentityErrorGetValueJavaLangObjectNull) {
                    // read viewModel.userIdentityError.getValue().isEmpty()
                    viewModelUserIdentityErrorGetValueJavaLangObjectNullIsEmpty = viewModelUserIdentityErrorGetValue.isEmpty();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUserIdentityErrorGetValueJavaLangObjectNullIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.userIdentityError.getValue() != null ? viewModel.userIdentityError.getValue().isEmpty() : false ? View.GONE : View.VISIBLE
                viewModelUserIdentityErrorGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelUserIdentityErrorGetValueJavaLangObjectNullIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // State RUNNING gives setEnabled(false) and a VISIBLE loader; any other status, or none,
        // gives an enabled button and a GONE loader.
        if ((dirtyFlags & 0x70L) != 0) {

            this.LoginBtn.setEnabled(viewModelRepositoryLoadingStateNotRUNNING);
            this.loader.setVisibility(viewModelRepositoryLoadingStateRUNNINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh; passing null for the before, on and after hooks
            // leaves just the inverse listener that pushes edits back.
            this.LoginBtn.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mail, null, null, null, mailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Text and visibility change together, so an empty error string hides the label and
            // any other string shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMail, viewModelUserIdentityErrorGetValue);
            this.errorMail.setVisibility(viewModelUserIdentityErrorGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorPassword, viewModelUserPasswordErrorGetValue);
            this.errorPassword.setVisibility(viewModelUserPasswordErrorGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Writes into the same field the mail inverse listener reads; unchanged text is
            // skipped by the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mail, viewModelUserIdentityGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelUserPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because only callback id 1 exists; without a view model the
        // click does nothing.
        com.kr.aldawaa.screen.loginFragment.LoginFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the login button view that was clicked.
            viewModel.loginButton(callbackArg_0);
        }
    }
}
