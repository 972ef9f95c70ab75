/*
 * Fills the order-details product row from an OrderDetailsModel.Item: the item name goes to
 * productNameTv, and the brand name from its extension attributes goes to brandValue. setItem sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock
 * and rewrites both text views when either bit is set. brandLabel sits in slot 3 with no bound
 * expression, so it is never written here.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.OrderDetailsModel;

public class OrderDetailsProductItemBindingImpl extends OrderDetailsProductItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // brand_label is the only view with an id but no expression, so it takes slot 3 after the
    // bound slots 0 to 2; mapBindings gets 4 slots in total.
    sViewsWithIds.put(R.id.brand_label, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderDetailsProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OrderDetailsProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.brandValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productNameTv.setTag(null);
    setRootTag(root);
    // Runs last so the first binding pass sees every view field set. The full-refresh bit means
    // both text views are written even while item is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 7 is the id that setItem also passes to notifyPropertyChanged; any other id returns false.
    if (7 == variableId) {
      setItem((OrderDetailsModel.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OrderDetailsModel.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are tracked, so every field change is ignored.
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
    OrderDetailsModel.Item item = mItem;

    java.lang.String itemGetExtensionAttributesGetBrandName = null;
    com.kr.aldawaa.models.OrderDetailsModel.Item.ExtensionAttributesOfItem itemGetExtensionAttributes = null;
    java.lang.String itemGetName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
              // read item.extensionAttributes
              itemGetExtensionAttributes = item.getExtensionAttributes();
              // read item.name
              itemGetName = item.getName();
            }


            // Stays null when item is null, so a missing item and missing extension attributes
            // both leave brandValue with null text.
            if (itemGetExtensionAttributes != null) {
              // read item.extensionAttributes.brand_name
              itemGetExtensionAttributesGetBrandName = itemGetExtensionAttributes.getBrand_name();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written on any pass with bit 0x1 or 0x2 set, even when only one of the
      // values changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandValue, itemGetExtensionAttributesGetBrandName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, itemGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
