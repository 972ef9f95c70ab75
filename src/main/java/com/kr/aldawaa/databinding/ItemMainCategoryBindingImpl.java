/*
 * Binds one category entry to the tile views and tracks pending work in a bit mask of dirty flags.
 * The constructor resolves the views, registers the binding on the root and marks everything
 * dirty. setData then raises flag 0x2 and asks for a rebind. executeBindings takes and clears the
 * flags under a lock, reads the image URLs, name and colour strings from the entry, and writes
 * them to the views. A colour that cannot be parsed falls back to the view's present text colour.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMainCategoryBindingImpl extends ItemMainCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMainCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the root and four tagged child views and places them in a five-slot
        // array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slot order follows the layout, not the field order: background is slot 1,
        // title slot 2, icon slot 3 and seeMore slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // binding markers.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.seeMore.setTag(null);
        this.title.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks every input dirty so the first binding pass fills all views, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. The 0x6 mask in executeBindings includes it, so a
                // full invalidation rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a pass is still owed. executeBindings sets the flags back to 0
            // once it has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Id 8 goes to the listener and id 2 to the
        // data. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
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

    /**
     * Only stores the field. Unlike setData, it raises no dirty flag, sends no change notice and
     * asks for no rebind.
     */
    @Override
    public void setItemListener(@Nullable com.kr.aldawaa.screen.category.CategoryAdapter.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
    }

    @Override
    public void setData(@Nullable com.kr.aldawaa.models.CategoryResponseModel.ChildrenData Data) {
        this.mData = Data;
        // Setting the flag under the lock lets setData be called while a pass is reading the
        // flags. A value set mid-pass leaves a fresh flag, and that flag triggers another pass.
        synchronized(this) {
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
            // Takes the flags and clears them in one locked step, so changes made after this point
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.CategoryResponseModel.ChildrenData data = mData;
        java.lang.String dataSquareBgImage = null;
        java.lang.String dataIcon = null;
        java.lang.String dataCategoryNameTextColor = null;
        int dataDynamicMainTextColor = 0;
        java.lang.String dataName = null;
        java.lang.String dataAdditionalTextColor = null;
        int dataDynamicSecondaryTextColor = 0;

        // 0x6 covers the data flag (0x2) and the invalidate-all flag (0x4). Setting only the
        // listener flag 0x1 would not pass this test.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the strings stay null. The colour strings are handed to
                // Color.parseColor, which takes forms like "#FF0000"; a null or unparsable value
                // keeps the view's current text colour.
                if (data != null) {
                    // read data.squareBgImage
                    dataSquareBgImage = data.getSquareBgImage();
                    // read data.categoryNameTextColor
                    dataCategoryNameTextColor = data.getCategoryNameTextColor();
                    // read data.name
                    dataName = data.getName();
                    // read data.additionalTextColor
                    dataAdditionalTextColor = data.getAdditionalTextColor();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read Color.parseColor(data.categoryNameTextColor)
                dataDynamicMainTextColor = parseColorOr(dataCategoryNameTextColor, this.title.getCurrentTextColor());
                // read Color.parseColor(data.additionalTextColor)
                dataDynamicSecondaryTextColor = parseColorOr(dataAdditionalTextColor, this.seeMore.getCurrentTextColor());
        }
        // Uses the same mask as the read block, so the views are only written in a pass where the
        // values above were just worked out.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.background, dataSquareBgImage);
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.icon, dataIcon);
            this.seeMore.setTextColor(dataDynamicSecondaryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
            this.title.setTextColor(dataDynamicMainTextColor);
        }
    }
    /**
     * The fallback is read from the view before the new colour is set. A bad value therefore keeps
     * whatever colour the view last showed, including one from an earlier bind.
     */
    private static int parseColorOr(@Nullable String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return android.graphics.Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
