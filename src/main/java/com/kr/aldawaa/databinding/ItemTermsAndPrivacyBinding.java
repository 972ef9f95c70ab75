/*
 * Holds the three text views (title, subtitle and description) of the item_terms_and_privacy
 * layout and offers static ways to obtain them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The class has
 * no bindable variables, so callers set the texts on the public fields themselves. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

@SuppressWarnings("unchecked")
public abstract class ItemTermsAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Protected in an abstract class, so instances come from a concrete subclass. The three views
   * are stored once and never reassigned.
   */
  protected ItemTermsAndPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.item_terms_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent that is not attached, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.item_terms_and_privacy, null, false, component);
  }

  @NonNull
  public static ItemTermsAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermsAndPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (ItemTermsAndPrivacyBinding)bind(component, view, R.layout.item_terms_and_privacy);
  }
}
