/*
 * Declares the typed view references and the ForgetPasswordViewModel variable for the find-account
 * layout, plus static factories that inflate or bind that layout and return the concrete binding.
 * Callers set the view model through setRequest, whose implementation schedules the rebind;
 * getRequest returns the stored field.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel;

public abstract class FragmentFindAccountBinding extends ViewDataBinding {
  
    // variables
    @Bindable
    protected ForgetPasswordViewModel mRequest;
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView errorMobile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView4;

    /**
     * Stores the views that the subclass pulls from its mapped bindings array. _localFieldCount is
     * the number of observed LiveData slots the subclass uses.
     */
    protected FragmentFindAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.EditText editText
        , android.widget.TextView errorMobile
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout
        , android.widget.TextView textView
        , android.widget.TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.errorMobile = errorMobile;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.textView4 = textView4;
    }
    public abstract void setRequest(@Nullable com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel Request);

    @Nullable
    public com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel getRequest() {
        return mRequest;
    }
    @NonNull
    public static FragmentFindAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFindAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same default-component forwarding as the three-argument inflate, for callers without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        return ViewDataBinding.<FragmentFindAccountBinding>inflateInternal(inflater, R.layout.fragment_find_account, null, false, component);
    }
    public static FragmentFindAccountBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFindAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the given view was inflated from fragment_find_account.
        return (FragmentFindAccountBinding)bind(component, view, R.layout.fragment_find_account);
    }
}
