/*
 * Holds typed references to the views of the web-view chat layout, obtained by inflating the
 * layout or by wrapping an already inflated root. Both paths end in bind, which looks up each
 * required child by ID and throws a NullPointerException naming the first one not found.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kr.aldawaa.R;

/**
 * A view binding class for the layout {@code activity_webview_chat.xml}.
 * Provides access to views binding.
 */
@SuppressWarnings("unused")
public final class ActivityWebviewChatBinding implements ViewBinding {

    /**
     * The root view returned by getRoot; rootLayout refers to the same object.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout loader;
    public final ImageView logo;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final AppBarLayout toolbarContainer;
    public final WebView webView;

    private ActivityWebviewChatBinding(ConstraintLayout rootView, FrameLayout loader,
            ImageView logo, ConstraintLayout rootLayout, Toolbar toolbar,
            AppBarLayout toolbarContainer, WebView webView) {
        this.rootView = rootView;
        this.loader = loader;
        this.logo = logo;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityWebviewChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so parent must be
        // non-null when attachToParent is true; the binding always wraps the inflated layout root.
        View root = inflater.inflate(R.layout.activity_webview_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebviewChatBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the ID that was
        // not found; a binding is returned only when every lookup succeeds.
        missingId: {
            id = R.id.loader;
            FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // rootLayout is not looked up: the root itself must be a ConstraintLayout, otherwise
            // this cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The toolbar ID is taken from a different R class than the other IDs.
            id = com.zentero.mobile.connect.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebviewChatBinding((ConstraintLayout) rootView, loader, logo,
                    rootLayout, toolbar, toolbarContainer, webView);
        }
        // Turns the missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
