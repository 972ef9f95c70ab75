/*
 * Wraps the offers layout, whose root is a FrameLayout and which exposes no other views, in a
 * ViewBinding. inflate builds the view tree and hands its root to bind, which checks it, casts it
 * and keeps it for getRoot.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kr.aldawaa.R;

public final class FragmentOffersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentOffersBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the layout params still come from parent, then adds
        // the view itself when asked. attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOffersBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root is not a FrameLayout.
        return new FragmentOffersBinding((FrameLayout) rootView);
    }
}
