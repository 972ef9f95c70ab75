/*
 * Shows one cart total line: setData stores a TotalSegment and schedules executeBindings, which
 * writes the title into textView22 and the value plus the currency string into textView30, and
 * hides the whole row for the gift-wrapping code. The segment is not observed, so later changes to
 * it appear only after setData or invalidateAll runs again.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class SegmentTotalCartLayoutBindingImpl extends SegmentTotalCartLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all three views are bound, so mapBindings finds them by tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SegmentTotalCartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SegmentTotalCartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the main sections test mask 0x3, which includes
                // it.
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
        // Only id 2 is accepted, the id setData reports through notifyPropertyChanged; anything
        // else returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData arriving during binding triggers a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.Double dataValueGetData = null;
        java.lang.String dataValueString = null;
        com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment data = mData;
        java.lang.String dataCode = null;
        boolean dataCodeJavaLangGIFTWRAPPING = false;
        java.lang.String dataValueStringJavaLangNull = null;
        boolean dataValueString____JavaLangObjectNull = false;
        int mboundView0Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null segment leaves title and value null; safeUnbox turns the value into 0.0,
                // so textView30 shows "0.0" plus the currency string. A value of 12.5 gives
                // "12.5", and from 10 million up Double.toString uses exponent form, so 12000000.0
                // gives "1.2E7".
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.value
                    dataValueGetData = data.getValue();
                }


                // read Double.toString(safeUnbox(data.value))
                dataValueString = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(dataValueGetData));


                // read Double.toString(data.value).equals("null")
                dataValueString____JavaLangObjectNull = (dataValueString != null) ? (dataValueString.equals("null")) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataValueString____JavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read textView30.getResources().getString(R.string.currency)
                dataValueStringJavaLangNull = textView30.getResources().getString(R.string.currency);


                // read Double.toString(data.value)+textView30.getResources().getString(R.string.currency)
                dataValueString = dataValueString + dataValueStringJavaLangNull;
        }
        // The code is read only when bit 0x4 was set just above, that is when the value text is
        // not "null"; a null code compares as false.
        if ((dirtyFlags & 0x4L) != 0) {



                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }


                // read data.code.equals("giftwrapping")
                dataCodeJavaLangGIFTWRAPPING = (dataCode != null) ? (dataCode.equals("giftwrapping")) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {


                if(dataValueString____JavaLangObjectNull) {
                    dataCodeJavaLangGIFTWRAPPING = true;
                }

            // Example: code "giftwrapping" gives GONE, while "GiftWrapping" or null gives VISIBLE,
            // because equals is case-sensitive.
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataCodeJavaLangGIFTWRAPPING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the segment is hidden for gift wrapping or a "null" value
                mboundView0Visibility = ((dataCodeJavaLangGIFTWRAPPING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the root row itself, so a hidden segment takes no space in its
            // parent.
            this.mboundView0.setVisibility(mboundView0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, dataTitle);
            // The currency string is appended with no separator and is read from textView30's
            // resources on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, dataValueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): Double.toString(data.value).equals("null") is false
        flag 3 (0x8L): Double.toString(data.value).equals("null") is true
        flag 4 (0x10L): segment VISIBLE
        flag 5 (0x20L): segment GONE
    flag mapping end*/
}
