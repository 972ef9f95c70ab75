/*
 * Wires the update-password screen to a ResetPasswordViewModel through two-way text binding,
 * LiveData observation and click forwarding. A long bit mask records what changed. Bits 0x1 to 0x8
 * track the four observed LiveData values, 0x10 a new view model and 0x20 a full refresh.
 * executeBindings reads and clears that mask, then updates only the views whose bits are set.
 * Typing in either password field runs an InverseBindingListener that writes the text back into
 * the matching MutableLiveData, while taps on textView7 and ressetPassword both end in the model's
 * click method.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.kr.aldawaa.BR;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding and a
 * source id hand its taps to _internalCallbackOnClick.
 */
public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id and placed in fixed slots: textView6
        // at 7, passwordContainer at 8, confirmPasswordContainer at 9; slots 0 to 6 hold the root,
        // the progress bar, textView7, password, confirmPassword, errorPassword and
        // ressetPassword, as the private constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kr.aldawaa.R.id.textView6, 7);
        sViewsWithIds.put(com.kr.aldawaa.R.id.passwordContainer, 8);
        sViewsWithIds.put(com.kr.aldawaa.R.id.confirmPasswordContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;
    /**
     * Source id 1; it is attached to textView7 only during a full-refresh pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 2; it is attached to ressetPassword in the same full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes; the text is stored only if both mRequest
        // and its passwordStr LiveData exist, so edits made while no model is set are not recorded
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of request.passwordStr
            String request = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel requestJavaLangObject = mRequest;

            // The field is read once into a local so the null check and the later calls see the
            // same model even if setRequest runs in between.
            requestJavaLangObjectNull = (requestJavaLangObject) != (null);
            if (requestJavaLangObjectNull) {




                // request.getPasswordStr() != null
                boolean requestGetPasswordStrJavaLangObjectNull = false;
                // request.getPasswordStr()
                androidx.lifecycle.MutableLiveData<java.lang.String> requestGetPasswordStr = null;

                requestGetPasswordStr = requestJavaLangObject.getPasswordStr();

                requestGetPasswordStrJavaLangObjectNull = (requestGetPasswordStr) != (null);
                if (requestGetPasswordStrJavaLangObjectNull) {




                    requestGetPasswordStr.setValue(((java.lang.String) (request)));
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the password listener for the confirm field, writing into confirmPasswordStr
        // under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of request.confirmPasswordStr
            String request = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel requestJavaLangObject = mRequest;

            requestJavaLangObjectNull = (requestJavaLangObject) != (null);
            if (requestJavaLangObjectNull) {




                // request.getConfirmPasswordStr() != null
                boolean requestGetConfirmPasswordStrJavaLangObjectNull = false;
                // request.getConfirmPasswordStr()
                androidx.lifecycle.MutableLiveData<java.lang.String> requestGetConfirmPasswordStr = null;

                requestGetConfirmPasswordStr = requestJavaLangObject.getConfirmPasswordStr();

                requestGetConfirmPasswordStrJavaLangObjectNull = (requestGetConfirmPasswordStr) != (null);
                if (requestGetConfirmPasswordStrJavaLangObjectNull) {




                    requestGetConfirmPasswordStr.setValue(((java.lang.String) (request)));
                }
            }
        }
    };
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a ten-element array, using layout tags
     * for slots 0 to 6 and sViewsWithIds for slots 7 to 9.
     */
    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, 0 to 3, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.confirmPassword.setTag(null);
        this.errorPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.password.setTag(null);
        this.ressetPassword.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing replaces the -1 start value; every mask in
                // executeBindings includes 0x20, so the next pass refreshes every view and also
                // attaches the watchers and click listeners, which only this bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (16 == variableId) {
            setRequest((com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(@Nullable com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x10 is in the mask of every value update but not the listener setup, so a new
            // model refreshes all bound values without reattaching watchers.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the request change to anyone observing this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the indices given to updateLiveDataRegistration: 0 confirmPasswordError,
        // 1 requestLoading, 2 confirmPasswordStr, 3 passwordStr; returning true tells the base
        // class the change matters and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestConfirmPasswordError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRequestRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestConfirmPasswordStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRequestPasswordStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestConfirmPasswordError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestConfirmPasswordError, int fieldId) {
        // Only a fieldId of BR._all sets the bit; any other id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> RequestRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestConfirmPasswordStr(androidx.lifecycle.MutableLiveData<java.lang.String> RequestConfirmPasswordStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestPasswordStr(androidx.lifecycle.MutableLiveData<java.lang.String> RequestPasswordStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> requestPasswordStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestConfirmPasswordStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestConfirmPasswordError = null;
        java.lang.String requestPasswordStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestRequestLoading = null;
        com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel request = mRequest;
        java.lang.String requestConfirmPasswordStrGetValue = null;
        boolean requestConfirmPasswordErrorGetValue = false;
        boolean requestRequestLoadingGetValue = false;

        // 0x3f covers all six bits, and each inner block checks its own LiveData bit together with
        // 0x10 and 0x20; for example, after setRequest alone the mask is 0x10, so all four values
        // are re-read but the 0x20 listener block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (request != null) {
                        // read request.confirmPasswordError
                        requestConfirmPasswordError = request.getConfirmPasswordError();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no model, so
                    // observation follows whichever model is set; a missing LiveData or null value
                    // then unboxes to false.
                    updateLiveDataRegistration(0, requestConfirmPasswordError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.confirmPasswordError.getValue())
                    requestConfirmPasswordErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requestConfirmPasswordError != null ? requestConfirmPasswordError.getValue() : null);
                }


                if ((dirtyFlags & 0x32L) != 0) {
                    if (request != null) {
                        // read request.requestLoading
                        requestRequestLoading = request.getRequestLoading();
                    }
                    // Same pattern for slot 1: with no model or no loading value, false is passed
                    // on to the progress bar.
                    updateLiveDataRegistration(1, requestRequestLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.requestLoading.getValue())
                    requestRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requestRequestLoading != null ? requestRequestLoading.getValue() : null);
                }


                if ((dirtyFlags & 0x34L) != 0) {
                    if (request != null) {
                        // read request.confirmPasswordStr
                        requestConfirmPasswordStr = request.getConfirmPasswordStr();
                    }
                    updateLiveDataRegistration(2, requestConfirmPasswordStr);

                    // Without a confirm LiveData the text stays null, and that null is what
                    // setText receives.
                    if (requestConfirmPasswordStr != null) {
                        // read request.confirmPasswordStr.getValue()
                        requestConfirmPasswordStrGetValue = requestConfirmPasswordStr.getValue();
                    }
                }


                if ((dirtyFlags & 0x38L) != 0) {
                    if (request != null) {
                        // read request.passwordStr
                        requestPasswordStr = request.getPasswordStr();
                    }
                    updateLiveDataRegistration(3, requestPasswordStr);

                    if (requestPasswordStr != null) {
                        // read request.passwordStr.getValue()
                        requestPasswordStrGetValue = requestPasswordStr.getValue();
                    }
                }
        }
        // Text is pushed into the confirm field when its own bit 0x4, the model bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, requestConfirmPasswordStrGetValue);
        }
        // Only a full refresh attaches the two text watchers and the two click listeners; the
        // watchers call the inverse listeners above.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.ressetPassword.setOnClickListener(mCallback24);
            this.textView7.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // checkValidation receives the error label and the unboxed confirmPasswordError flag.
            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.errorPassword, requestConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The progress bar from slot 1 receives the unboxed loading flag.
            com.kr.aldawaa.util.BindingUtilsKt.manageLoading(this.mboundView1, requestRequestLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, requestPasswordStrGetValue);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener objects made in the constructor, 1 for textView7
        // and 2 for ressetPassword; both pass the tapped view to click, so the model tells the two
        // apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // request != null
                boolean requestJavaLangObjectNull = false;
                // request
                com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel requestJavaLangObject = mRequest;

                requestJavaLangObjectNull = (requestJavaLangObject) != (null);
                if (requestJavaLangObjectNull) {



                    requestJavaLangObject.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // request != null
                boolean requestJavaLangObjectNull = false;
                // request
                com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel requestJavaLangObject = mRequest;

                requestJavaLangObjectNull = (requestJavaLangObject) != (null);
                if (requestJavaLangObjectNull) {



                    requestJavaLangObject.click(callbackArg_0);
                }
                break;
            }
        }
    }
}
