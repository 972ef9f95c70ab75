/*
 * Binds a product-type entry's title to the section's text view and keeps pending work in a
 * dirty-flag mask. The constructor resolves three views, registers the binding on the root and
 * marks everything dirty. setData raises flag 0x2 and asks for a rebind, and executeBindings
 * copies the title into the text view. The preferences variable is stored but not read by any
 * binding expression here.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ItemProductTypeBindingImpl extends ItemProductTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has only an id, so the map gives it slot 2 to let mapBindings find it
        // without a binding tag.
        sViewsWithIds.put(R.id.rv_products, 2);
    }
    /**
     * Title text view with no id, reachable only through this field. It is filled from the data's
     * title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llProducts.setTag(null);
        // Slot 1 is the title view, found through its binding tag. Its tag is cleared next, just
        // like the container's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 23 goes to the preferences setter and id 2 to the data. Any other id returns false.
        if (23 == variableId) {
            setUserSharedPreference((com.kr.aldawaa.util.UserSharedPreferences) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.PerfectCorpResponseModel.ProductType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only the field. It raises no dirty flag and asks for no rebind.
     */
    @Override
    public void setUserSharedPreference(@Nullable com.kr.aldawaa.util.UserSharedPreferences UserSharedPreference) {
        this.mUserSharedPreference = UserSharedPreference;
    }

    @Override
    public void setData(@Nullable com.kr.aldawaa.models.PerfectCorpResponseModel.ProductType Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data dirty under the lock so a change made during a pass triggers another
            // one.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.PerfectCorpResponseModel.ProductType data = mData;
        java.lang.String dataTitle = null;

        // 0x6 covers the data flag and the invalidate-all flag. With null data the title stays
        // null and the text view is given null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    /**
     * All bits start set, so a pass is reported as pending until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userSharedPreference
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
