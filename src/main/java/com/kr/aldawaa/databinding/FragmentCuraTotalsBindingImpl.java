/*
 * Concrete binding for fragment_cura_totals, whose root is a FrameLayout. It finds the nineteen
 * row views by id, passes them to FragmentCuraTotalsBinding, and keeps a rebind cycle with nothing
 * to bind. A static table gives each view id a slot, mapBindings fills an array by those slots,
 * and the private constructor reads them back by index. invalidateAll sets a one-bit dirty flag
 * and requests a rebind, and executeBindings clears it; both synchronize on the binding.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentCuraTotalsBindingImpl extends FragmentCuraTotalsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the ids run from 1 to 19 and must match the indices cast
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_container, 1);
    sViewsWithIds.put(R.id.amount_label, 2);
    sViewsWithIds.put(R.id.amount_value, 3);
    sViewsWithIds.put(R.id.vat_container, 4);
    sViewsWithIds.put(R.id.vat_label, 5);
    sViewsWithIds.put(R.id.vat_value, 6);
    sViewsWithIds.put(R.id.coupon_total_container, 7);
    sViewsWithIds.put(R.id.coupon_total_label, 8);
    sViewsWithIds.put(R.id.coupon_total_value, 9);
    sViewsWithIds.put(R.id.qitaf_total_container, 10);
    sViewsWithIds.put(R.id.qitaf_total_label, 11);
    sViewsWithIds.put(R.id.qitaf_total_value, 12);
    sViewsWithIds.put(R.id.arbahi_total_container, 13);
    sViewsWithIds.put(R.id.arbahi_total_label, 14);
    sViewsWithIds.put(R.id.arbahi_total_value, 15);
    sViewsWithIds.put(R.id.total_border, 16);
    sViewsWithIds.put(R.id.total_container, 17);
    sViewsWithIds.put(R.id.total_label, 18);
    sViewsWithIds.put(R.id.total_value, 19);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentCuraTotalsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the root slot plus the nineteen mapped ids, so the highest slot, 19 for total_value,
    // fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentCuraTotalsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: vat_container has slot 4, so bindings[4] is passed as vatContainer, the seventeenth
    // view argument, while amount_container at slot 1 goes first.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the root's mapping tag now that the views have been collected.
    this.mboundView0.setTag(null);
    // Records the binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit. Any non-zero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing the value, as there are no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is pushed to the views; clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
