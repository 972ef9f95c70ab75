/*
 * Concrete binding for a prescription row that copies five string fields of the bound item into
 * five text views whenever the item changes. setData sets dirty bit 0x1 and invalidateAll sets
 * 0x2; both request a rebind, and executeBindings later reads and clears the bits under a lock
 * before writing the texts. The views hold no listeners and no observed fields, so the only way to
 * update the row is a new setData call or invalidateAll.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class PrescriptionItemLayoutBindingImpl extends PrescriptionItemLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the five label views, slots 6 to 10, are looked up by id; slots 0 to 5 hold the root
    // and the five bound views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView23, 6);
    sViewsWithIds.put(R.id.textView24, 7);
    sViewsWithIds.put(R.id.textView25, 8);
    sViewsWithIds.put(R.id.textView26, 9);
    sViewsWithIds.put(R.id.textView27, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;
  public PrescriptionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, five bound text views and five labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PrescriptionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is name 1, mobile 2, date 3, state 4, status 5, matching none of the parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags on the root and the bound views once mapping is done, before the first bind.
    this.date.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mobile.setTag(null);
    this.name.setTag(null);
    this.state.setTag(null);
    this.status.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate is this single bit, which the 0x3 mask in executeBindings also
        // catches.
        mDirtyFlags = 0x2L;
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
    // Any id other than 2 returns false, meaning this layout has no such variable.
    if (2 == variableId) {
      setData((com.kr.aldawaa.models.PrescriptionListResponseModel.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.kr.aldawaa.models.PrescriptionListResponseModel.Item Data) {
    this.mData = Data;
    synchronized(this) {
      // Views are not updated here; the rebind request defers that to executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Snapshot and clear under the lock so a setData during the pass marks the next pass instead
      // of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataState = null;
    java.lang.String dataMobile = null;
    java.lang.String dataStatus = null;
    java.lang.String dataCreatedAt = null;
    java.lang.String dataCustomerName = null;
    com.kr.aldawaa.models.PrescriptionListResponseModel.Item data = mData;

    // 0x3 is a new item (0x1) or a full invalidate (0x2). After setData alone, dirty is 0x1 and
    // 0x1 & 0x3 is nonzero, so all five fields are reread.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all five strings stay null and every bound view is cleared.
        if (data != null) {
            // read data.state
            dataState = data.getState();
            // read data.mobile
            dataMobile = data.getMobile();
            // read data.status
            dataStatus = data.getStatus();
            // read data.createdAt
            dataCreatedAt = data.getCreatedAt();
            // read data.customerName
            dataCustomerName = data.getCustomerName();
        }
    }
    // All five texts are written together, even if only one field of the item differs.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataCreatedAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, dataMobile);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataCustomerName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, dataState);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
    }
  }
}
