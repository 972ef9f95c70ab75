/*
 * Generated binding for the slider layout. setPanner stores the banner, sets bit 0x1 and requests
 * a rebind, and executeBindings later loads the banner's image URL into imageView2 through
 * bindImage. Bit 0x2 marks a full invalidation, set from the constructor so the first pass binds
 * even before any banner arrives; either bit satisfies the 0x3 mask that guards the work.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class SliderLayoutBindingImpl extends SliderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view2 is registered by id at slot 2; it is passed to the base class but never updated
        // here.
        sViewsWithIds.put(R.id.view2, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout sliderLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SliderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the image view and the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SliderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.imageView2.setTag(null);
        this.sliderLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.sliderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x2 alone already triggers the whole image
                // bind.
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
        // 13 matches the id that setPanner notifies; any other id returns false.
        if (13 == variableId) {
            setPanner((com.kr.aldawaa.models.LandingScreenResponseModel.Slider.BannerSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanner(@Nullable com.kr.aldawaa.models.LandingScreenResponseModel.Slider.BannerSlider Panner) {
        this.mPanner = Panner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Takes and clears the flags under the lock so a setPanner call during binding
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gET_IMAGE = null;
        com.kr.aldawaa.models.LandingScreenResponseModel.Slider.BannerSlider Panner = mPanner;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Panner != null) {
                // read panner.image
                gET_IMAGE = Panner.getImage();
            }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null banner the URL stays null and bindImage receives null.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView2, gET_IMAGE);
        }
    }
}
