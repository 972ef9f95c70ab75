/*
 * Binds a model to a row and keeps separate dirty flags for the data (0x1) and the context (0x2),
 * so each change rebinds only the views that depend on it. executeBindings reads the image
 * resource and the integer title from the model. It then chooses between a looked-up string and an
 * empty string, records that choice as branch flag 0x10 or 0x8, and writes the image and the text.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ItemMyMoneyBindingImpl extends ItemMyMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has no binding expression, only an id. The map gives it array slot 3 so
        // mapBindings can still find it by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public ItemMyMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: view (root layout) 0, image 1, text 2, arrow 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The arrow is not in this list because it was found by id rather than by a binding tag,
        // so it has no tag to clear.
        this.image.setTag(null);
        this.text.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 flag falls inside both the 0x5 and 0x7 masks, so a full invalidation
                // rebinds both the image and the text.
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
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.mymoney.MyMoneyModel) variable);
        }
        else if (1 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.kr.aldawaa.screen.mymoney.MyMoneyModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the flag under the lock keeps a change made during a pass from being lost.
            // The flag survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // A context change alone leaves the image untouched. With flags 0x2, the 0x5 test
            // fails and the 0x7 test passes, so only the text is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.kr.aldawaa.screen.mymoney.MyMoneyModel data = mData;
        android.content.Context context = mContext;
        java.lang.String dataTitleGreaterThanZeroContextGetStringDataTitle = null;
        java.lang.String contextGetStringDataTitle = null;
        boolean dataTitleGreaterThanZero = false;
        int dataImage = 0;
        int dataTitle = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the data or a full invalidation. The image depends only on the model, so a
            // pass started only by the context skips it.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
            }

                // With null data the title stays 0, so the check below comes out false and the
                // text becomes an empty string.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // read data.title > 0
                dataTitleGreaterThanZero = (dataTitle) > (0);
            // Records which side of the choice applies. For example, title 0 sets 0x8 and leaves
            // the text empty, while a positive title sets 0x10 so the string lookup below runs.
            if((dirtyFlags & 0x7L) != 0) {
                // pick the branch flag for the text value
                if(dataTitleGreaterThanZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The lookup only runs on the true side. If the context is null, the result stays null and
        // the text view gets null rather than a string.
        if ((dirtyFlags & 0x10L) != 0) {

                if (context != null) {
                    // read context.getString(data.title)
                    contextGetStringDataTitle = context.getString(dataTitle);
                }
        }

        // Either the looked-up string or "". For example, with title 0 the text is cleared even
        // when a context is present.
        if ((dirtyFlags & 0x7L) != 0) {

                // read data.title > 0 ? context.getString(data.title) : ""
                dataTitleGreaterThanZeroContextGetStringDataTitle = ((dataTitleGreaterThanZero) ? (contextGetStringDataTitle) : (""));
        }
        // A context-only pass, where the flags equal 0x2, skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.image, dataImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataTitleGreaterThanZeroContextGetStringDataTitle);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag 3 (0x8L): data.title > 0 ? context.getString(data.title) : "" (false)
        flag 4 (0x10L): data.title > 0 ? context.getString(data.title) : "" (true)
    flag mapping end*/
}
