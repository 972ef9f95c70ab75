/*
 * Drives one row of the orders list: it writes the order's incremental id and creation date to
 * text views and routes taps on the show-details and track-order views to the listener. Dirty bits
 * are 0x2 for responseL1, 0x4 for listener and 0x8 for a full refresh. executeBindings swaps the
 * bits out under the lock, rewrites the texts when 0x2 or 0x8 is set, and attaches the click
 * handlers only on a full refresh. _internalCallbackOnClick reads the current order and listener
 * at tap time, so a new listener takes effect without a rebind.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class OrdersListItemBindingImpl extends OrdersListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line1, 5);
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(R.id.line2, 7);
    sViewsWithIds.put(R.id.order_number_label, 8);
    sViewsWithIds.put(R.id.request_date_label, 9);
    sViewsWithIds.put(R.id.order_status, 10);
    // These seven views have ids but no expressions, so they take slots 5 to 11, after the root
    // card at 0 and the four bound text views at 1 to 4; mapBindings gets 12 slots.
    sViewsWithIds.put(R.id.order_rate, 11);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  private final android.view.View.OnClickListener mCallback12;
  private final android.view.View.OnClickListener mCallback13;

  public OrdersListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private OrdersListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot that matches the parent's parameter order. For example, icon comes
    // from slot 6 and orderIdValue from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.orderIdValue.setTag(null);
    this.requestDateValue.setTag(null);
    this.showDetails.setTag(null);
    this.trackOrder.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. Both handlers
    // are created before invalidateAll so that they exist when the first pass attaches them.
    mCallback12 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
    mCallback13 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone satisfies both tests in executeBindings: it is in the 0xa mask for the
        // texts, and it is the only bit that attaches the click handlers.
        mDirtyFlags = 0x8L;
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
    // Ids 18 and 9 match the ids that their setters pass to notifyPropertyChanged; an unknown id
    // returns false.
    if (19 == variableId) {
      setResponseL2((com.kr.aldawaa.models.OrdersListsModel.Items.Item) variable);
    }
    else if (18 == variableId) {
      setResponseL1((com.kr.aldawaa.models.OrdersListsModel.Items) variable);
    }
    else if (9 == variableId) {
      setListener((com.kr.aldawaa.screen.orderslist.OrdersListAdapter.OrdersListActionsClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResponseL2(@Nullable com.kr.aldawaa.models.OrdersListsModel.Items.Item ResponseL2) {
    this.mResponseL2 = ResponseL2;
  }

  @Override
  public void setResponseL1(@Nullable com.kr.aldawaa.models.OrdersListsModel.Items ResponseL1) {
    this.mResponseL1 = ResponseL1;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.kr.aldawaa.screen.orderslist.OrdersListAdapter.OrdersListActionsClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Setting only this bit changes no view, because no mask in executeBindings includes 0x4;
      // the new listener is picked up at the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.kr.aldawaa.models.OrdersListsModel.Items responseL1 = mResponseL1;
    com.kr.aldawaa.screen.orderslist.OrdersListAdapter.OrdersListActionsClickListener listener = mListener;

    java.lang.String responseL1GetIncrementalId = null;
    com.kr.aldawaa.models.OrdersListsModel.Items.ExtensionAttributes responseL1GetExtensionAttributes = null;
    java.lang.String responseL1GetExtensionAttributesGetOrderCreatedAt = null;
    // 0xa is 0x2 | 0x8, so the texts change when responseL1 is set or on a full refresh. For
    // example, after setListener alone the flags are 0x4 and this block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {



            if (responseL1 != null) {
              // read responseL1.incrementalId
              responseL1GetIncrementalId = responseL1.getIncrementalId();
              // read responseL1.extensionAttributes
              responseL1GetExtensionAttributes = responseL1.getExtensionAttributes();
            }


            // Stays null when responseL1 is null, so requestDateValue then gets null text.
            if (responseL1GetExtensionAttributes != null) {
              // read responseL1.extensionAttributes.orderCreatedAt
              responseL1GetExtensionAttributesGetOrderCreatedAt = responseL1GetExtensionAttributes.getOrderCreatedAt();
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdValue, java.lang.String.valueOf(responseL1GetIncrementalId));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDateValue, responseL1GetExtensionAttributesGetOrderCreatedAt);
    }
    // Runs only on a full refresh; the handlers are fixed objects, so attaching them again on a
    // later invalidateAll changes nothing.
    if ((dirtyFlags & 0x8L) != 0) {

      this.showDetails.setOnClickListener(mCallback12);
      this.trackOrder.setOnClickListener(mCallback13);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    com.kr.aldawaa.models.OrdersListsModel.Items responseL1 = mResponseL1;
    com.kr.aldawaa.screen.orderslist.OrdersListAdapter.OrdersListActionsClickListener listener = mListener;

    switch(sourceId) {
      // sourceId 1 comes from mCallback12 on showDetails and 2 from mCallback13 on trackOrder; any
      // other id does nothing.
      case 1: {
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



          // Passes the order-level responseL1; if it was never set, the listener receives null.
          listener.onShowDetailsClicked(callbackArg_0, responseL1);
        }
        break;
      }
      case 2: {
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



          listener.onShowTrackClicked(callbackArg_0, responseL1);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): responseL1
      flag 2 (0x4L): listener
      flag 3 (0x8L): null
  flag mapping end*/
}
