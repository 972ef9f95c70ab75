/*
 * Implements the category row binding by mapping seven view slots of the inflated tree onto the
 * base fields and copying the bound ChildrenData into those views. setData records a dirty bit and
 * requests a rebind. executeBindings later takes the pending bits under the instance lock and
 * reads each field of the entry once. It then applies the expand arrow drawable, the icon, the
 * nested sub-category list, the name and the name colour.
 */
package com.kr.aldawaa.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dengage.sdk.R;

public class CategoryItemLayoutBindingImpl extends CategoryItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id, and the values give their slots in the bindings
        // array: 5 holds the card container and 6 the header container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(com.kr.aldawaa.R.id.header_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root ConstraintLayout, 1 to 4 are the icon, text,
        // recycler and expand arrow, and 5 and 6 are the id-mapped container and header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used while mapping are cleared once the views are resolved, leaving each view's
        // tag free.
        this.expandView.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.textView17.setTag(null);
        // Ties the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Starts with a full refresh pending so the first frame reflects the current data, even
        // when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings treats it like a data change
                // because it tests the mask 0x6, which is 0x2 | 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial all-ones value, means a rebind is still due.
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
        // Ids 8 and 2 select the item listener and the data entry. Any other id is left alone and
        // reported as false, so the caller knows the variable does not belong to this layout.
        if (8 == variableId) {
            setItemListener((com.kr.aldawaa.screen.category.CategoryAdapter.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.kr.aldawaa.models.CategoryResponseModel.ChildrenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.kr.aldawaa.screen.category.CategoryAdapter.OnClickListener ItemListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mItemListener = ItemListener;
    }
    @Override
    public void setData(@Nullable com.kr.aldawaa.models.CategoryResponseModel.ChildrenData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed, and with 0x4 it forms the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 2, the same id setVariable uses for data, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched for this layout, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock, so a setData arriving during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable dataIsExpandMBoundView0AndroidDrawableExpandMoreWhiteMBoundView0AndroidDrawableExbandLessWhite = null;
        int dataCategoryNameTextColorGetColorDataCategoryNameTextColor = 0;
        java.lang.String dataName = null;
        java.util.List<com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub> dataChildrenData = null;
        boolean dataIsExpand = false;
        java.lang.String dataCategoryNameTextColor = null;
        java.lang.String dataIcon = null;
        // Read once into a local so a concurrent setData cannot swap the entry partway through the
        // bind.
        com.kr.aldawaa.models.CategoryResponseModel.ChildrenData data = mData;

        // Every field of data is read once here. Color.parseColor below takes
        // categoryNameTextColor in a form like "#1A2B3C".
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every local keeps its default: expand is false, so the
                // ic_exband_less_white drawable is chosen, and the name, sub-category list and
                // icon stay null.
                if (data != null) {
                    // read data.isExpand()
                    dataIsExpand = data.isExpand();
                    // read data.categoryNameTextColor
                    dataCategoryNameTextColor = data.getCategoryNameTextColor();
                    // read data.name
                    dataName = data.getName();
                    // read data.childrenData
                    dataChildrenData = data.getChildrenData();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            // These bits only record which branch of the expand test was taken; the drawable
            // choice below reads dataIsExpand directly.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsExpand) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isExpand() ? @drawable/ic_expand_more_white : @drawable/ic_exband_less_white
                dataIsExpandMBoundView0AndroidDrawableExpandMoreWhiteMBoundView0AndroidDrawableExbandLessWhite = dataIsExpand ? AppCompatResources.getDrawable(expandView.getContext(), com.kr.aldawaa.R.drawable.ic_expand_more_white) : AppCompatResources.getDrawable(expandView.getContext(), com.kr.aldawaa.R.drawable.ic_exband_less_white);
                // read Color.parseColor(data.categoryNameTextColor); a null or unparsable value
                // keeps the view's current text colour.
                try {
                    // For example, "#FF0000" gives opaque red, 0xFFFF0000. A string that is
                    // neither a hex colour nor a recognised colour name throws
                    // IllegalArgumentException and falls through to the catch.
                    dataCategoryNameTextColorGetColorDataCategoryNameTextColor = Color.parseColor(dataCategoryNameTextColor);
                } catch (RuntimeException e) {
                    dataCategoryNameTextColorGetColorDataCategoryNameTextColor = this.textView17.getCurrentTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All five views are refreshed together whenever data or a full refresh is pending, so
            // none of them can show values from an older entry than the others.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandView, dataIsExpandMBoundView0AndroidDrawableExpandMoreWhiteMBoundView0AndroidDrawableExbandLessWhite);
            // bindImage and bindRecyclerViewSubCategories receive null when there is no data, so
            // both are called with possibly null arguments.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.icon, dataIcon);
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewSubCategories(this.recycler, dataChildrenData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, dataName);
            this.textView17.setTextColor(dataCategoryNameTextColorGetColorDataCategoryNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
