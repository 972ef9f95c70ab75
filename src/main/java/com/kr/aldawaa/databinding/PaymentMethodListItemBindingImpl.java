/*
 * Concrete binding for the payment method row that records which inputs changed in a bitmask and
 * applies only those changes when the framework calls executeBindings. setResponse sets bit 0x1,
 * setListener sets 0x2 and invalidateAll sets 0x4; each then requests a rebind. The response
 * drives the radio button's checked state and text. A click on the button runs through a callback
 * object created with id 1 into _internalCallbackOnClick, which passes the view and the current
 * response to the listener.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class PaymentMethodListItemBindingImpl extends PaymentMethodListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array built by mapBindings; the card and radio button fill
    // slots 0 and 1 without entries here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.image2, 3);
    sViewsWithIds.put(R.id.image, 4);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  // State
  private long mDirtyFlags = -1L;
  public PaymentMethodListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots match the five views, indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaymentMethodListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parameter order: container is slot 2, image 4, image2 3, the
    // card 0 and the radio button 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.RadioButton) bindings[1]
        );
    this.paymentMethodCard.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags. Because executeBindings tests 0x5 and 0x4, this one
        // bit both rebinds the response views and reattaches the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a change has not yet reached the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than 17 and 9 return false, telling the caller this layout has no such variable.
    if (17 == variableId) {
      setResponse((com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod) variable);
    }
    else if (9 == variableId) {
      setListener((com.kr.aldawaa.screen.checkout.PaymentMethodsAdapter.PaymentActionsClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResponse(@Nullable com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod Response) {
    this.mResponse = Response;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 17, that setVariable maps to this setter.
    notifyPropertyChanged(17);
    // Views are not touched here; requestRebind schedules executeBindings, so several setter calls
    // in a row collapse into one pass.
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.kr.aldawaa.screen.checkout.PaymentMethodsAdapter.PaymentActionsClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    // No block in executeBindings tests 0x2 alone, since the listener is only read when a click
    // arrives.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean responseIsChecked = false;
    com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod response = mResponse;
    com.kr.aldawaa.screen.checkout.PaymentMethodsAdapter.PaymentActionsClickListener listener = mListener;
    java.lang.String responseTitle = null;

    // 0x5 covers a new response (0x1) or a full invalidate (0x4). After only setResponse, dirty is
    // 0x1: 0x1 & 0x5 is nonzero so the button is rebound, while 0x1 & 0x4 is 0 so the listener is
    // not reattached.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null response leaves checked false and title null, which clears the button.
        if (response != null) {
            // read response.isChecked
            responseIsChecked = response.isChecked();
            // read response.title
            responseTitle = response.getTitle();
        }


        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, responseIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, responseTitle);
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The same callback object is reused, so it is set only on a full invalidate.
        this.radioButton.setOnClickListener(mCallback18);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // response
    com.kr.aldawaa.models.SaveShippingDataResponseModel.PaymentMethod response = mResponse;
    // listener
    com.kr.aldawaa.screen.checkout.PaymentMethodsAdapter.PaymentActionsClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // With no listener the click is ignored; the response passed on may still be null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onItemClicked(callbackArg_0, response);
    }
  }
}
