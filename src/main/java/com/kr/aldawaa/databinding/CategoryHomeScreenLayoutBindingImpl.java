/*
 * Binds one LandingScreenResponseModel.Category to a card. Two images receive the square
 * background URL and the category image URL through bindImage, and the text view shows the
 * category name, colored with a parsed color when one is given. setData raises bit 0x1 and
 * invalidateAll sets 0x2. Both satisfy the 0x3 mask, so every pass refreshes all the views.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryHomeScreenLayoutBindingImpl extends CategoryHomeScreenLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all four slots come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CategoryHomeScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root card, 1 for the background, 2 for the name text and 3
        // for the category image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryHomeScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so the first pass refreshes everything.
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
        // 2 is the id setData reports to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.models.LandingScreenResponseModel.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.models.LandingScreenResponseModel.Category Data) {
        this.mData = Data;
        synchronized(this) {
            // Any new category, even one equal to the old, triggers a full refresh of the card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a category need another setData call to show.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a concurrent setData schedule a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.LandingScreenResponseModel.Category data = mData;
        java.lang.String dataSquareBackgroundImage = null;
        java.lang.String dataCategoryImage = null;
        int androidColorParseDataCategoryNameTextColor = 0;
        java.lang.String dataCategoryName = null;
        java.lang.String dataCategoryNameTextColor = null;

        // 0x3 means the category changed or everything was invalidated; all four values are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data.getSquareBackgroundImage()
                dataSquareBackgroundImage = null;
                // read data.getCategoryImage()
                dataCategoryImage = null;
                // read data.getCategoryNameTextColor()
                dataCategoryNameTextColor = null;
                // read data.getCategoryName()
                dataCategoryName = null;
            // A null category leaves every value null, so both images and the text receive null.
            if (data != null) {
                // read data.getSquareBackgroundImage()
                dataSquareBackgroundImage = data.getSquareBackgroundImage();
                // read data.getCategoryImage()
                dataCategoryImage = data.getCategoryImage();
                // read data.getCategoryNameTextColor()
                dataCategoryNameTextColor = data.getCategoryNameTextColor();
                // read data.getCategoryName()
                dataCategoryName = data.getCategoryName();
            }


                // read android.graphics.Color.parseColor(data.getCategoryNameTextColor())
                if (dataCategoryNameTextColor != null) {
                    // parseColor accepts strings like "#FF0000", which gives opaque red. Text it
                    // cannot parse throws IllegalArgumentException out of this pass.
                    androidColorParseDataCategoryNameTextColor = android.graphics.Color.parseColor(dataCategoryNameTextColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.background, dataSquareBackgroundImage);
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView3, dataCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, dataCategoryName);
            // With no color string the text color is not touched, so the view keeps whatever color
            // it had before.
            if (dataCategoryNameTextColor != null) {
                this.textView16.setTextColor(androidColorParseDataCategoryNameTextColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
