/*
 * Keeps the find-account form in sync with a ForgetPasswordViewModel. The edit text is two-way
 * bound to the identity LiveData, the identityError flag drives the error label through
 * checkValidation, the requestLoading flag drives the progress bar through manageLoading, and the
 * button's click calls click on the view model. Setters and LiveData observers only set bits in
 * mDirtyFlags, and executeBindings consumes them and updates the affected views. Typing flows the
 * other way, through editTextandroidTextAttrChanged, into identity, whose change then comes back
 * as a rebind.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentFindAccountBindingImpl extends FragmentFindAccountBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView and textView4 are not touched by executeBindings; mapBindings finds them by
        // view id and places them in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView4, 6);
    }
    // views
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the edit text's content changes, once setTextWatcher has installed it. It
        // copies the text into request.identity; if the view model or its identity LiveData is
        // null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of request.identity.getValue()
            //         is request.identity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // request.identity
            androidx.lifecycle.MutableLiveData<java.lang.String> requestIdentity = null;
            // request
            com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request.identity != null
            boolean requestIdentityJavaLangObjectNull = false;



            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {


                requestIdentity = request.getIdentity();

                requestIdentityJavaLangObjectNull = (requestIdentity) != (null);
                if (requestIdentityJavaLangObjectNull) {




                    // This notifies the observer in slot 0, which marks 0x1 and leads to setText
                    // with the same string. The adapter skips that call because the text is
                    // unchanged, so the cycle stops there.
                    requestIdentity.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public FragmentFindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the tagged views in 0 to 4 plus the two text views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots: identity, requestLoading and identityError.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.button.setTag(null);
        this.editText.setTag(null);
        this.errorMobile.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which installs the click listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is included in every mask tested in
                // executeBindings.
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
        // Only id 16 goes to setRequest; any other id returns false.
        if (16 == variableId) {
            setRequest((com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model reregisters and rereads
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 identity, 1 requestLoading, 2 identityError.
        // Each handler sets bit 0x1, 0x2 or 0x4, and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestIdentity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequestRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestIdentityError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestIdentity(androidx.lifecycle.MutableLiveData<java.lang.String> RequestIdentity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> RequestRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestIdentityError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestIdentityError, int fieldId) {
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
        // Taking and clearing the flags under the lock lets a change that lands mid-pass schedule
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> requestIdentityError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestIdentity = null;
        java.lang.String requestIdentityGetValue = null;
        boolean requestRequestLoadingSafeUnboxRequestRequestLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestRequestLoading = null;
        com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel request = mRequest;
        boolean requestIdentityErrorSafeUnboxRequestIdentityError = false;
        java.lang.Boolean requestIdentityErrorGetValue = null;
        java.lang.Boolean requestRequestLoadingGetValue = null;

        // Example: typing changes identity and sets only 0x1, which matches 0x19 but not 0x1a or
        // 0x1c, so only the edit text is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (request != null) {
                        // read request.identity
                        requestIdentity = request.getIdentity();
                    }
                    // Passing null when the view model or its LiveData is absent drops the
                    // previous observer.
                    updateLiveDataRegistration(0, requestIdentity);


                    if (requestIdentity != null) {
                        // read request.identity.getValue()
                        requestIdentityGetValue = requestIdentity.getValue();
                    }
            }
            // A null loading value unboxes to false before reaching manageLoading.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (request != null) {
                        // read request.requestLoading
                        requestRequestLoading = request.getRequestLoading();
                    }
                    updateLiveDataRegistration(1, requestRequestLoading);


                    if (requestRequestLoading != null) {
                        // read request.requestLoading.getValue()
                        requestRequestLoadingGetValue = requestRequestLoading.getValue();
                    }


                    // read safeUnbox(request.requestLoading.getValue())
                    requestRequestLoadingSafeUnboxRequestRequestLoading = androidx.databinding.ViewDataBinding.safeUnbox(requestRequestLoadingGetValue);
            }
            // A null identityError value unboxes to false before reaching checkValidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (request != null) {
                        // read request.identityError
                        requestIdentityError = request.getIdentityError();
                    }
                    updateLiveDataRegistration(2, requestIdentityError);


                    if (requestIdentityError != null) {
                        // read request.identityError.getValue()
                        requestIdentityErrorGetValue = requestIdentityError.getValue();
                    }


                    // read safeUnbox(request.identityError.getValue())
                    requestIdentityErrorSafeUnboxRequestIdentityError = androidx.databinding.ViewDataBinding.safeUnbox(requestIdentityErrorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener and the watcher are installed once per full invalidate. Only the
            // inverse listener is passed, so no before, on or after text callbacks are added.
            this.button.setOnClickListener(mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Can receive null when no view model or value is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, requestIdentityGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.errorMobile, requestIdentityErrorSafeUnboxRequestIdentityError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.manageLoading(this.mboundView1, requestRequestLoadingSafeUnboxRequestRequestLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // request != null
        boolean requestJavaLangObjectNull = false;
        // request
        com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel request = mRequest;



        // mRequest is read at click time, so a click before setRequest does nothing.
        requestJavaLangObjectNull = (request) != (null);
        if (requestJavaLangObjectNull) {




            // The clicked view is passed to the view model's click.
            request.click(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
