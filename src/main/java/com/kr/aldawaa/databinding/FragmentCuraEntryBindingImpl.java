/*
 * Concrete binding for fragment_cura_entry: it locates each view by id, hands the views to
 * FragmentCuraEntryBinding, and runs a rebind cycle that has no expressions to evaluate. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor reads the slots back by index. A dirty flag set by invalidateAll and cleared by
 * executeBindings is the only state the rebind cycle shares, and each access to it is synchronized
 * on the binding.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentCuraEntryBindingImpl extends FragmentCuraEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the private constructor. Slot 0 is reserved for
    // the root view, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instant_consultation_card, 1);
    sViewsWithIds.put(R.id.instant_img, 2);
    sViewsWithIds.put(R.id.instant_headline, 3);
    sViewsWithIds.put(R.id.instant_description, 4);
    sViewsWithIds.put(R.id.instant_click, 5);
    sViewsWithIds.put(R.id.specialized_card, 6);
    sViewsWithIds.put(R.id.specialized_img, 7);
    sViewsWithIds.put(R.id.specialized_headline, 8);
    sViewsWithIds.put(R.id.specialized_description, 9);
    sViewsWithIds.put(R.id.specialized_click, 10);
    sViewsWithIds.put(R.id.consultations_card, 11);
    sViewsWithIds.put(R.id.consultations_img, 12);
    sViewsWithIds.put(R.id.consultations_headline, 13);
    sViewsWithIds.put(R.id.consultations_description, 14);
    sViewsWithIds.put(R.id.consultations_click, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentCuraEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 16 covers the root at slot 0 plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentCuraEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument, 0, means no observable fields are tracked. Example: consultations_card
    // is mapped to slot 11, so bindings[11] becomes consultationsCard, the first view parameter.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the root carried for mapping, now that the views have been collected.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can later be looked up from the view.
    setRootTag(root);
    // Schedules the first binding pass. The dirty-flag field starts with all bits set and is
    // reduced here to one bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Accepts any variable id and value, stores nothing and returns true; the binding has no
   * variables to hold.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty bit. There are no expressions to push into the views, so afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
