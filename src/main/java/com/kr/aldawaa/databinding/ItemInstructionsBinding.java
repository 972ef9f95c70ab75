/*
 * Holds handles for the image and text views of the item_instructions layout. It declares no
 * bindable variables, so callers set content on image and text directly. Callers get an instance
 * through inflate, which builds the views from the layout, or through bind, which wraps views
 * already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * Declares no variables or setters, so nothing here pushes values into the views.
 */
public abstract class ItemInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Stores views the subclass has already located, so callers can reach them as public fields.
   */
  protected ItemInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new views are added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_instructions under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemInstructionsBinding>inflateInternal(inflater, R.layout.item_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, Object component)}
   */
  @NonNull
  @Deprecated
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ItemInstructionsBinding>inflateInternal(inflater, R.layout.item_instructions, null, false, component);
  }

  public static ItemInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@code DataBindingUtil.<ContentBindingClassName>bind(View view, Object component)}
   */
  @Deprecated
  public static ItemInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the item_instructions id and narrows the result to this type.
    return (ItemInstructionsBinding)bind(component, view, R.layout.item_instructions);
  }
}
