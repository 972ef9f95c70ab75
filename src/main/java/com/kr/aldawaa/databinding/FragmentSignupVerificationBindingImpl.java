/*
 * Binds fragment_signup_verification: mapBindings gathers the root and three views into a
 * four-slot array. The constructor passes the OtpView, Button and TextView to the base class, then
 * attaches click listeners. Those listeners forward to whichever VerificationViewModel is stored
 * in mRequest at the moment of the click. setVariable and setRequest only store that model, and
 * the listeners pick it up without any rebind. The dirty flag only records that the first binding
 * pass is still pending.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

/**
 * Binding of fragment_signup_verification.xml (written by hand: the DataBinding compiler does not run). The layout binds no
 * expressions but its buttons' clicks (android:onClick="@{request::activationClick}" and "@{request::click}"),
 * so a binding pass only clears the dirty state.
 */
public class FragmentSignupVerificationBindingImpl extends FragmentSignupVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otp_view, 1);
        sViewsWithIds.put(R.id.activeBtn, 2);
        sViewsWithIds.put(R.id.resendCode, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignupVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mukesh.OtpView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The listener reads mRequest on every click instead of capturing it here. A model set
        // later is therefore used, and a click before any model is set does nothing.
        this.activeBtn.setOnClickListener(v -> {
            com.kr.aldawaa.screen.verification.VerificationViewModel request = mRequest;
            if (request != null) request.activationClick(v);
        });
        // Same pattern for the TextView: the click reaches the model's click method only when a
        // model is present.
        this.resendCode.setOnClickListener(v -> {
            com.kr.aldawaa.screen.verification.VerificationViewModel request = mRequest;
            if (request != null) request.click(v);
        });
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only the request id is accepted; any other id leaves the model alone and returns false.
        // A non-null value of another type fails the cast with ClassCastException, while null
        // clears the model.
        if (BR.request == variableId) {
            setRequest((com.kr.aldawaa.screen.verification.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field is all that is needed for a new model to take effect, because both
     * listeners read mRequest at click time.
     */
    public void setRequest(@Nullable com.kr.aldawaa.screen.verification.VerificationViewModel Request) {
        this.mRequest = Request;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
