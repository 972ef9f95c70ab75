/*
 * Binds the gifts-list screen to a GiftsViewModel. Four LiveData values drive which views are
 * visible, which error image is shown and what error text appears. Setting the view model, or a
 * change in an observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits and recomputes only the views whose inputs
 * changed. Bits 0x1 to 0x8 follow the requestLoading, requestError, errorMsg and errorImageId
 * slots, 0x10 marks a new view model and 0x20 a full invalidation, so each mask in executeBindings
 * is one LiveData bit plus 0x30.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.util.BindingUtilsKt;

public class FragmentGiftsListBindingImpl extends FragmentGiftsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 6, 7 and 8 in the
        // bindings array. Slots 0 to 5 hold the bound views, as the casts in the private
        // constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_icon, 6);
        sViewsWithIds.put(R.id.recycler_gifts, 7);
        sViewsWithIds.put(R.id.submit_gift_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. The constructor's invalidateAll then narrows the value to 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentGiftsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, one slot per index used here or in the layout, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGiftsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0 to 3) that executeBindings registers through
        // updateLiveDataRegistration. errorImg and errorMsgTvr come from slots 4 and 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // Clearing the tags drops the layout's binding markers from the views once they have been
        // located.
        this.errorImg.setTag(null);
        this.errorMsgTvr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until a variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so
                // any pending bits are already covered.
                mDirtyFlags = 0x20L;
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
        // 27 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows nothing was set, and a value under id 27 that is not a GiftsViewModel fails the
        // cast.
        if (27 == variableId) {
            setViewmodel((com.kr.aldawaa.screen.gifts.GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.kr.aldawaa.screen.gifts.GiftsViewModel Viewmodel) {
        // A null view model is allowed. executeBindings then registers null in every LiveData
        // slot, which hides the progress bar and error views and shows mboundView5.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 27 changed, separately from the rebind
        // requested next.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 loading, 1 error, 2 message, 3 image id. These cases must stay in step with those
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRequestLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1. Returning true lets the base class schedule a
        // rebind, while false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRequestError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewmodelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelErrorImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. Bits set by another thread while the views update
        // land in a fresh mDirtyFlags and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelRequestLoadingGetValue = false;
        java.lang.Boolean viewmodelRequestErrorGetValue = null;
        boolean viewmodelRequestErrorGetValueJavaLangBooleanFalse = false;
        java.lang.Integer viewmodelErrorImageIdGetValue = null;
        int viewmodelErrorImageIdGetValueUnboxed = 0;
        int viewmodelRequestErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRequestLoading = null;
        int viewmodelRequestLoadingMboundView2AndroidViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelErrorImageId = null;
        java.lang.String viewmodelErrorMsgGetValueAndroidStringRetryNewline = null;
        com.kr.aldawaa.screen.gifts.GiftsViewModel viewmodel = mViewmodel;
        int mboundView1AndroidViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelErrorMsg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRequestError = null;
        int mboundView5AndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelErrorMsgGetValue = null;

        // 0x3f covers all six input bits. The higher bits are added below only as branch markers
        // for this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 fires for a loading, error, view-model or full change, because the combined
            // container visibility depends on both flags. The 0x31 check below limits the progress
            // bar to loading, view-model and full changes.
            if ((dirtyFlags & 0x33L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.requestLoading
                    viewmodelRequestLoading = viewmodel.getRequestLoading();
                }
                // Registering slot 0 on each pass moves the observer to the current LiveData, or
                // drops it when the view model is null, so later change callbacks come from the
                // right object.
                updateLiveDataRegistration(0, viewmodelRequestLoading);


                    // read viewmodel.requestLoading.getValue()
                    viewmodelRequestLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelRequestLoading != null ? viewmodelRequestLoading.getValue() : null);
                // 0x400 (loading is false) decides whether the later block fetches requestError.
                // For example, with only 0x1 dirty, 0x32 does not match, so requestError is read
                // only through that block.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewmodelRequestLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelRequestLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewmodel.requestLoading.getValue() ? View.VISIBLE : View.GONE
                viewmodelRequestLoadingMboundView2AndroidViewViewVISIBLEViewGONE = ((viewmodelRequestLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 covers an error, view-model or full change.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.requestError
                    viewmodelRequestError = viewmodel.getRequestError();
                }
                updateLiveDataRegistration(1, viewmodelRequestError);


                    // read viewmodel.requestError.getValue()
                    viewmodelRequestErrorGetValue = viewmodelRequestError != null ? viewmodelRequestError.getValue() : null;
                    // safeUnbox turns a null error value into false, so a missing flag hides
                    // errorImg and errorMsgTvr.
                    viewmodelRequestErrorGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewmodelRequestErrorGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelRequestErrorGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewmodel.requestError.getValue() ? View.VISIBLE : View.GONE
                viewmodelRequestErrorViewVISIBLEViewGONE = ((viewmodelRequestErrorGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 covers a message, view-model or full change. The text becomes errorMsg's value
            // followed by the retry_newline string, read through errorMsgTvr's resources.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorMsg
                    viewmodelErrorMsg = viewmodel.getErrorMsg();
                }
                updateLiveDataRegistration(2, viewmodelErrorMsg);


                    // read viewmodel.errorMsg.getValue()
                    viewmodelErrorMsgGetValue = viewmodelErrorMsg != null ? viewmodelErrorMsg.getValue() : null;
                // read viewmodel.errorMsg.getValue() + @string/retry_newline
                viewmodelErrorMsgGetValueAndroidStringRetryNewline = ((viewmodelErrorMsgGetValue) + (errorMsgTvr.getResources().getString(R.string.retry_newline)));
            }
            // 0x38 covers an image-id, view-model or full change. safeUnbox maps a null id to 0,
            // and that 0 is what bindImageDrawable receives.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorImageId
                    viewmodelErrorImageId = viewmodel.getErrorImageId();
                }
                updateLiveDataRegistration(3, viewmodelErrorImageId);

                // read viewmodel.errorImageId.getValue()
                viewmodelErrorImageIdGetValue = viewmodelErrorImageId != null ? viewmodelErrorImageId.getValue() : null;

                // read safeUnbox(viewmodel.errorImageId.getValue())
                viewmodelErrorImageIdGetValueUnboxed = ViewDataBinding.safeUnbox(viewmodelErrorImageIdGetValue);
            }
        }
        // requestError is only needed here when requestLoading is false
        if ((dirtyFlags & 0x400L) != 0) {

            // Example: with dirtyFlags 0x1 and loading now false, 0x400 was set above.
            // requestError is then read here and slot 1 re-registered even though its own bit 0x2
            // is clear. When loading is true, the combined result is true anyway, so this read is
            // skipped.
            if (viewmodel != null) {
                // read viewmodel.requestError
                viewmodelRequestError = viewmodel.getRequestError();
            }
            updateLiveDataRegistration(1, viewmodelRequestError);


                // read viewmodel.requestError.getValue()
                if (viewmodelRequestError != null) {
                    viewmodelRequestErrorGetValue = viewmodelRequestError.getValue();
                }
                viewmodelRequestErrorGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewmodelRequestErrorGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelRequestErrorGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        boolean viewmodelRequestLoadingBooleanTrueViewmodelRequestError = false;
        // The combined flag is true when loading or error is true. Example: loading false and
        // error true make mboundView1 VISIBLE and mboundView5 GONE; both false gives the reverse.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewmodel.requestLoading ? true : viewmodel.requestError
                viewmodelRequestLoadingBooleanTrueViewmodelRequestError = ((viewmodelRequestLoadingGetValue) ? (true) : (viewmodelRequestErrorGetValueJavaLangBooleanFalse));
            if((dirtyFlags & 0x33L) != 0) {
                if(viewmodelRequestLoadingBooleanTrueViewmodelRequestError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (viewmodel.requestLoading ? true : viewmodel.requestError) ? View.GONE : View.VISIBLE
                mboundView5AndroidViewViewGONEViewVISIBLE = ((viewmodelRequestLoadingBooleanTrueViewmodelRequestError) ? (View.GONE) : (View.VISIBLE));

                // read (viewmodel.requestLoading ? true : viewmodel.requestError) ? View.VISIBLE : View.GONE
                mboundView1AndroidViewViewVISIBLEViewGONE = ((viewmodelRequestLoadingBooleanTrueViewmodelRequestError) ? (View.VISIBLE) : (View.GONE));
        }
        // Each block below applies only the values computed under the same mask, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingUtilsKt.bindImageDrawable(this.errorImg, viewmodelErrorImageIdGetValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsgTvr, viewmodelErrorMsgGetValueAndroidStringRetryNewline);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error image and message share one visibility, driven only by requestError.
            this.errorImg.setVisibility(viewmodelRequestErrorViewVISIBLEViewGONE);
            this.errorMsgTvr.setVisibility(viewmodelRequestErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView5AndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar follows requestLoading alone, whatever the error state is.
            this.mboundView2.setVisibility(viewmodelRequestLoadingMboundView2AndroidViewViewVISIBLEViewGONE);
        }
    }

}
