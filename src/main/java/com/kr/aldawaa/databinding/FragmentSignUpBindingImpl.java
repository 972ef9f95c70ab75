/*
 * Binds a sign-up form's views to a SignupViewModel held in mRequest, in both directions: LiveData
 * values from the view model fill the edit texts, error labels, progress bar and button, and text
 * the user types is written back into the view model's MutableLiveData by inverse listeners. Every
 * change is recorded as a bit in mDirtyFlags: one bit per observed LiveData, one for swapping the
 * view model and one for a full refresh. requestRebind then leads to executeBindings, which takes
 * and clears those bits and updates only the views they cover. Sign-up button clicks go through a
 * numbered callback into _internalCallbackOnClick, which forwards them to the view model.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.signup.SignupViewModel;

/**
 * Implements the click-callback Listener so that the OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 21 go to these id-only views; slots 0 to 14 hold the views that take part in
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.ll_male, 16);
        sViewsWithIds.put(R.id.tv_male, 17);
        sViewsWithIds.put(R.id.ll_female, 18);
        sViewsWithIds.put(R.id.tv_female, 19);
        sViewsWithIds.put(R.id.phrase, 20);
        sViewsWithIds.put(R.id.textView2, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Kept in this class rather than the superclass; executeBindings drives it from the loading
     * flag through manageLoading.
     */
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar progressBar;
    /**
     * The password field is held here; the other edit texts and error labels are superclass
     * fields.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText passwordET;
    /**
     * Single click callback with source id 1, attached to the sign-up button on the full-refresh
     * pass only.
     */
    @Nullable
    private final android.view.View.OnClickListener signUpClickCallback;
    // listeners
    private InverseBindingListener passwordETTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.password.getValue()
            //         is request.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordET);
            // localize variables for thread safety
            // request
            SignupViewModel request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request.password
            androidx.lifecycle.MutableLiveData<java.lang.String> requestPassword1 = null;

            // The same flag is reused: first it checks the view model, then the LiveData it
            // returned.
            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {

                requestPassword1 = request.getPassword();

                requestJavaLangObjectNull = (requestPassword1) != (null);
                if (requestJavaLangObjectNull) {

                    // Setting the value notifies the observer registered in executeBindings, which
                    // sets bit 0x1 and re-applies the same text; the setText adapter leaves the
                    // view alone when the text already matches, so the round trip stops there.
                    requestPassword1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the password field, but it copies the confirm-password field's text
     * into request.confirmPassword.
     */
    private InverseBindingListener rConfirmPasswordETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.confirmPassword.getValue()
            //         is request.confirmPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rConfirmPasswordET);
            // localize variables for thread safety
            // request
            SignupViewModel request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> requestConfirmPassword1 = null;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {

                requestConfirmPassword1 = request.getConfirmPassword();

                requestJavaLangObjectNull = (requestConfirmPassword1) != (null);
                if (requestJavaLangObjectNull) {

                    requestConfirmPassword1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the email field's text into request.email, but only when the view model and its email
     * LiveData are both non-null.
     */
    private InverseBindingListener rEmailETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.email.getValue()
            //         is request.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rEmailET);
            // localize variables for thread safety
            // request
            SignupViewModel request = mRequest;
            // request.email
            androidx.lifecycle.MutableLiveData<java.lang.String> requestEmail2 = null;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {

                requestEmail2 = request.getEmail();

                requestJavaLangObjectNull = (requestEmail2) != (null);
                if (requestJavaLangObjectNull) {

                    requestEmail2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the first-name field's text into request.firstName, under the same two null checks.
     */
    private InverseBindingListener rFirstnameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.firstName.getValue()
            //         is request.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rFirstnameET);
            // localize variables for thread safety
            // request
            SignupViewModel request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> requestFirstName2 = null;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {

                requestFirstName2 = request.getFirstName();

                requestJavaLangObjectNull = (requestFirstName2) != (null);
                if (requestJavaLangObjectNull) {

                    requestFirstName2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the last-name field's text into request.lastName; nothing is stored while mRequest is
     * null.
     */
    private InverseBindingListener rLastETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.lastName.getValue()
            //         is request.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rLastET);
            // localize variables for thread safety
            // request
            SignupViewModel request = mRequest;
            // request.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> requestLastName2 = null;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {

                requestLastName2 = request.getLastName();

                requestJavaLangObjectNull = (requestLastName2) != (null);
                if (requestJavaLangObjectNull) {

                    requestLastName2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the mobile field's text into request.mob when both the view model and that LiveData
     * exist.
     */
    private InverseBindingListener rMobileETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.mob.getValue()
            //         is request.mob.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rMobileET);
            // localize variables for thread safety
            // request
            SignupViewModel request = mRequest;
            // request.mob
            androidx.lifecycle.MutableLiveData<java.lang.String> requestMob = null;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {

                requestMob = request.getMob();

                requestJavaLangObjectNull = (requestMob) != (null);
                if (requestJavaLangObjectNull) {

                    requestMob.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point used when the layout is inflated; it collects the views and then hands
     * off to the private constructor.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array (indices 0 to 21),
        // using sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in bindings must match the layout; a view of a different type at a slot would
     * throw ClassCastException at these casts.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the base class how many observable local fields it tracks, matching slots 0
        // to 12 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag on each view once it has been located, so that tag no longer stays on the
        // view.
        this.scrollView.setTag(null);
        this.progressBar = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.passwordET = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.passwordET.setTag(null);
        this.rConfirmPasswordET.setTag(null);
        this.rConfirmPasswordError.setTag(null);
        this.rEmailET.setTag(null);
        this.rEmailError.setTag(null);
        this.rFirstnameET.setTag(null);
        this.rFirstnameError.setTag(null);
        this.rLastET.setTag(null);
        this.rLastError.setTag(null);
        this.rMobileET.setTag(null);
        this.rMobileError.setTag(null);
        this.rPasswordError.setTag(null);
        this.signUpBtn.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        signUpClickCallback = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees the full-refresh bit and attaches the
        // text watchers and click listener; the all-ones field initializer is overwritten here
        // before any binding pass runs.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x4000 is part of every mask in
                // executeBindings (for example 0x6001 = 0x4000 | 0x2000 | 0x1), so this one bit
                // makes every branch run and re-reads every LiveData.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit, from a field change, a new view model or a full refresh, is
     * still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 16 is the only one this layout declares; any other id is left unset and returns
     * false, letting the caller know the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setRequest((com.kr.aldawaa.screen.signup.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound view model; it may be null, in which case every LiveData slot is
     * unregistered on the next pass and all texts and flags fall back to null or false.
     */
    @Override
    public void setRequest(@Nullable com.kr.aldawaa.screen.signup.SignupViewModel Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x2000 is part of every LiveData mask, so a new view model makes all 13 LiveData
            // be read again and re-registered. The text watchers and click listener are not
            // re-attached, since they read mRequest at event time anyway.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, and slot n maps to dirty bit 1 << n. Example: slot 4
     * (passwordError) gives 1 << 4 = 0x10. Returning true asks the base class to schedule
     * executeBindings; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequestRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRequestMob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRequestPasswordError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRequestEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRequestEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRequestMobileError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRequestConfirmPasswordError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRequestFirstNamError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeRequestLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRequestFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRequestLastNamError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole value changed, which is how LiveData changes arrive; any
     * other fieldId leaves the flags as they are and returns false.
     */
    private boolean onChangeRequestPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RequestPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading LiveData is slot 1; its bit 0x2 re-evaluates both the progress bar and the
     * button's clickability.
     */
    private boolean onChangeRequestRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> RequestRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RequestConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestMob(androidx.lifecycle.MutableLiveData<java.lang.String> RequestMob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestPasswordError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestEmail(androidx.lifecycle.MutableLiveData<java.lang.String> RequestEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestMobileError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestMobileError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestConfirmPasswordError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The firstNamError LiveData is slot 9, so it sets bit 0x200.
     */
    private boolean onChangeRequestFirstNamError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestFirstNamError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestLastName(androidx.lifecycle.MutableLiveData<java.lang.String> RequestLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> RequestFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The lastNamError LiveData is slot 12, the highest slot, giving bit 0x1000.
     */
    private boolean onChangeRequestLastNamError(androidx.lifecycle.LiveData<java.lang.Boolean> RequestLastNamError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it takes a snapshot of the dirty bits, reads only the LiveData
     * those bits cover, re-registers observers for them and then pushes the values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works against one view model, even if setRequest runs
        // in the meantime.
        SignupViewModel request = mRequest;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestConfirmPassword = null;
        java.lang.String requestConfirmPasswordValue = null;
        java.lang.String requestMobValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestFirstNamError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestLastNamError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestMobileErrorCoroutinesLiveData = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestLastNamErrorCoroutinesLiveData = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestMob = null;
        java.lang.String requestPasswordValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestRequestLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestConfirmPasswordError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestConfirmPasswordErrorCoroutinesLiveData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestPasswordErrorCoroutinesLiveData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestFirstNamErrorCoroutinesLiveData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestEmailErrorCoroutinesLiveData = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestMobileError = null;
        java.lang.String requestEmailValue = null;
        java.lang.String requestLastNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestEmail = null;
        java.lang.Boolean requestRequestLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestLastName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequestRequestLoadingCoroutinesLiveData = false;
        java.lang.String requestFirstNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requestFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requestEmailError = null;

        // 0x7fff covers all 15 bits (slots 0 to 12, the view model and full refresh); if none of
        // them is set, every read is skipped and the locals stay null or false.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Runs when the password LiveData emitted (0x1), the view model changed (0x2000) or a
            // full refresh was asked (0x4000). Example: dirtyFlags 0x40 (email only) ANDed with
            // 0x6001 is 0, so the password is not re-read.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (request != null) {
                        // read request.password
                        requestPassword = request.getPassword();
                    }
                    // Registers an observer on this LiveData under slot 0, replacing any earlier
                    // one; passing null just drops the old registration, which is why it runs even
                    // when the view model is null.
                    updateLiveDataRegistration(0, requestPassword);

                    if (requestPassword != null) {
                        // read request.password.getValue()
                        requestPasswordValue = requestPassword.getValue();
                    }
            }
            // Loading state: the Boolean is read and then unboxed with safeUnbox, so a null value
            // or a missing LiveData counts as false (not loading).
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (request != null) {
                        // read request.requestLoading
                        requestRequestLoading = request.getRequestLoading();
                    }
                    updateLiveDataRegistration(1, requestRequestLoading);

                    if (requestRequestLoading != null) {
                        // read request.requestLoading.getValue()
                        requestRequestLoadingValue = requestRequestLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.requestLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestRequestLoadingCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestRequestLoadingValue);
            }
            // Confirm-password text, slot 2 and bit 0x4; the value stays null if the view model or
            // its LiveData is null.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (request != null) {
                        // read request.confirmPassword
                        requestConfirmPassword = request.getConfirmPassword();
                    }
                    updateLiveDataRegistration(2, requestConfirmPassword);

                    if (requestConfirmPassword != null) {
                        // read request.confirmPassword.getValue()
                        requestConfirmPasswordValue = requestConfirmPassword.getValue();
                    }
            }
            // Mobile text, slot 3 and bit 0x8.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (request != null) {
                        // read request.mob
                        requestMob = request.getMob();
                    }
                    updateLiveDataRegistration(3, requestMob);

                    if (requestMob != null) {
                        // read request.mob.getValue()
                        requestMobValue = requestMob.getValue();
                    }
            }
            // Error flags are unboxed inline: a null LiveData or a null value becomes false.
            // Example: passwordError not yet set, so false is passed on to checkValidation for
            // rPasswordError.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (request != null) {
                        // read request.passwordError
                        requestPasswordError = request.getPasswordError();
                    }
                    updateLiveDataRegistration(4, requestPasswordError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.passwordError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestPasswordErrorCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestPasswordError != null ? requestPasswordError.getValue() : null);
            }
            // Email error flag, slot 5 and bit 0x20, unboxed the same way.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (request != null) {
                        // read request.emailError
                        requestEmailError = request.getEmailError();
                    }
                    updateLiveDataRegistration(5, requestEmailError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.emailError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestEmailErrorCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestEmailError != null ? requestEmailError.getValue() : null);
            }
            // Email text, slot 6 and bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (request != null) {
                        // read request.email
                        requestEmail = request.getEmail();
                    }
                    updateLiveDataRegistration(6, requestEmail);

                    if (requestEmail != null) {
                        // read request.email.getValue()
                        requestEmailValue = requestEmail.getValue();
                    }
            }
            // Mobile error flag, slot 7 and bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (request != null) {
                        // read request.mobileError
                        requestMobileError = request.getMobileError();
                    }
                    updateLiveDataRegistration(7, requestMobileError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.mobileError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestMobileErrorCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestMobileError != null ? requestMobileError.getValue() : null);
            }
            // Confirm-password error flag, slot 8 and bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (request != null) {
                        // read request.confirmPasswordError
                        requestConfirmPasswordError = request.getConfirmPasswordError();
                    }
                    updateLiveDataRegistration(8, requestConfirmPasswordError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.confirmPasswordError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestConfirmPasswordErrorCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestConfirmPasswordError != null ? requestConfirmPasswordError.getValue() : null);
            }
            // First-name error flag, slot 9 and bit 0x200.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (request != null) {
                        // read request.firstNamError
                        requestFirstNamError = request.getFirstNamError();
                    }
                    updateLiveDataRegistration(9, requestFirstNamError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.firstNamError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestFirstNamErrorCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestFirstNamError != null ? requestFirstNamError.getValue() : null);
            }
            // Last-name text, slot 10 and bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (request != null) {
                        // read request.lastName
                        requestLastName = request.getLastName();
                    }
                    updateLiveDataRegistration(10, requestLastName);

                    if (requestLastName != null) {
                        // read request.lastName.getValue()
                        requestLastNameValue = requestLastName.getValue();
                    }
            }
            // First-name text, slot 11 and bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (request != null) {
                        // read request.firstName
                        requestFirstName = request.getFirstName();
                    }
                    updateLiveDataRegistration(11, requestFirstName);

                    if (requestFirstName != null) {
                        // read request.firstName.getValue()
                        requestFirstNameValue = requestFirstName.getValue();
                    }
            }
            // Last-name error flag; its mask is 0x1000 | 0x6000 = 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (request != null) {
                        // read request.lastNamError
                        requestLastNamError = request.getLastNamError();
                    }
                    updateLiveDataRegistration(12, requestLastNamError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(request.lastNamError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRequestLastNamErrorCoroutinesLiveData = androidx.databinding.ViewDataBinding.safeUnbox(requestLastNamError != null ? requestLastNamError.getValue() : null);
            }
        }
        // One loading boolean drives two views: the progress bar's visibility and whether the
        // sign-up button can be clicked. Both use the same masked bits as the read above, so the
        // value is always fresh when used.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.manageLoading(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxRequestRequestLoadingCoroutinesLiveData);
            com.kr.aldawaa.util.BindingUtilsKt.manageClickability(this.signUpBtn, androidxDatabindingViewDataBindingSafeUnboxRequestRequestLoadingCoroutinesLiveData);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The adapter leaves the field alone when its text already equals the new value, which
            // keeps the cursor in place and ends the write-back loop from the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordET, requestPasswordValue);
        }
        // Runs only on a full refresh (bit 0x4000), which the constructor always asks for, so
        // watchers and the click listener are installed once rather than on every change.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only the inverse listener is supplied; with the three plain callbacks null, each
            // text edit just calls onChange, which writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordETTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rConfirmPasswordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rConfirmPasswordETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rEmailET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rEmailETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rFirstnameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rFirstnameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rLastET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rLastETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rMobileET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rMobileETandroidTextAttrChanged);
            // The callback holds this binding and source id 1, so clicks arrive at
            // _internalCallbackOnClick.
            this.signUpBtn.setOnClickListener(signUpClickCallback);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rConfirmPasswordET, requestConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Shows or hides the confirm-password error label from the unboxed flag, where null
            // counted as false.
            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.rConfirmPasswordError, androidxDatabindingViewDataBindingSafeUnboxRequestConfirmPasswordErrorCoroutinesLiveData);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rEmailET, requestEmailValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.rEmailError, androidxDatabindingViewDataBindingSafeUnboxRequestEmailErrorCoroutinesLiveData);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rFirstnameET, requestFirstNameValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.rFirstnameError, androidxDatabindingViewDataBindingSafeUnboxRequestFirstNamErrorCoroutinesLiveData);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rLastET, requestLastNameValue);
        }
        // The last-name error label has the 0x7000 mask because its slot, 12, is the top slot bit.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.rLastError, androidxDatabindingViewDataBindingSafeUnboxRequestLastNamErrorCoroutinesLiveData);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rMobileET, requestMobValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.rMobileError, androidxDatabindingViewDataBindingSafeUnboxRequestMobileErrorCoroutinesLiveData);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.checkValidation(this.rPasswordError, androidxDatabindingViewDataBindingSafeUnboxRequestPasswordErrorCoroutinesLiveData);
        }
    }
    /**
     * Handles the only click source, id 1; the clicked view is passed to the view model's click
     * method, and the click is ignored while mRequest is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // request
        SignupViewModel request = mRequest;
        // request != null
        boolean requestJavaLangObjectNull = false;

        // mRequest is copied into a local first, so the null check and the call both use the same
        // view model.
        requestJavaLangObjectNull = (request) != (null);
        if (requestJavaLangObjectNull) {

            request.click(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request.password
        flag 1 (0x2L): request.requestLoading
        flag 2 (0x4L): request.confirmPassword
        flag 3 (0x8L): request.mob
        flag 4 (0x10L): request.passwordError
        flag 5 (0x20L): request.emailError
        flag 6 (0x40L): request.email
        flag 7 (0x80L): request.mobileError
        flag 8 (0x100L): request.confirmPasswordError
        flag 9 (0x200L): request.firstNamError
        flag 10 (0x400L): request.lastName
        flag 11 (0x800L): request.firstName
        flag 12 (0x1000L): request.lastNamError
        flag 13 (0x2000L): request
        flag 14 (0x4000L): null
    flag mapping end*/
}
