/*
 * Declares the view references and view model slot for the main category layout, leaving the
 * binding of that view model to a subclass. The static inflate and bind helpers build an instance
 * from R.layout.fragment_main_category, either by inflating it or by wrapping a view that already
 * exists. setViewModel is the one abstract method a subclass must supply.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.category.CategoryViewModel;

public abstract class FragmentMainCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final ConstraintLayout error;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final FrameLayout loader;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TextView showError;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it as stored, so it is null until
     * one is set.
     */
    @Bindable
    protected CategoryViewModel mViewModel;
    /**
     * _localFieldCount tells the parent how many observed fields the subclass will register.
     */
    protected FragmentMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView categoryRecyclerView, ConstraintLayout error, ImageView imageView8,
        FrameLayout loader, SwipeRefreshLayout refresh, TextView showError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.error = error;
        this.imageView8 = imageView8;
        this.loader = loader;
        this.refresh = refresh;
        this.showError = showError;
    }
    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
    @Nullable
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; the deprecated overloads take
        // the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, null, false, component);
    }
    public static FragmentMainCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind checks the view against this layout id, and its result is cast to this
        // type.
        return (FragmentMainCategoryBinding)bind(component, view, R.layout.fragment_main_category);
    }
}
