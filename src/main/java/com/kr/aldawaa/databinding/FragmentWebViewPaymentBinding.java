/*
 * Declares the binding type for the payment web view layout. Its loader FrameLayout and
 * AdvancedWebView are public final fields, set once by the subclass constructor. The inflate
 * overloads without a component supply DataBindingUtil's default component to those that inflate
 * R.layout.fragment_web_view_payment through inflateInternal. bind wraps an already inflated view
 * of that layout.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of fragment_web_view_payment.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentWebViewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout loader;

  @NonNull
  public final im.delight.android.webview.AdvancedWebView webView;

  /**
   * The subclass passes the views already cast, loader first and then webView. The local field
   * count is how many observables it watches.
   */
  protected FragmentWebViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout loader,
      im.delight.android.webview.AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the view gets no layout params from a parent. It is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewPaymentBinding>inflateInternal(inflater, R.layout.fragment_web_view_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentWebViewPaymentBinding>inflateInternal(inflater, R.layout.fragment_web_view_payment, null, false, component);
  }

  public static FragmentWebViewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_web_view_payment.
    return (FragmentWebViewPaymentBinding)bind(component, view, R.layout.fragment_web_view_payment);
  }
}
