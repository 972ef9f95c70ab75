/*
 * Binds the filter screen's views to a FilterViewModel. Four LiveData values (loading flag, error
 * flag, error message, error image id) drive visibility, text, image and button clickability, and
 * a click on the text view shown with the error calls the view model's refresh. Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and reapplies only the views whose inputs changed.
 * The constructor calls invalidateAll so the first pass sets every view and attaches the click
 * listener.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the OnClickListener.Listener callback so one listener instance can forward clicks
 * back here with a source id. Only source id 1 is ever created, so _internalCallbackOnClick does
 * not look at sourceId.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout includes no other layouts and locates every bound view by its
        // binding tag rather than by a view id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Progress bar that is visible only while requestLoading is true, the opposite of the list,
     * labels and slider.
     */
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;
    /**
     * Text view shown together with the error image and message; clicking it runs
     * viewmodel.refresh.
     */
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array, indexed 0 to 9 by binding
        // tag. The private constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field slots, 0 to 3, matching the four LiveData
        // registrations in executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.RangeSlider) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag after mapping removes the marker that mapBindings used to find the
        // view.
        this.errorImg.setTag(null);
        this.errorMsgTv.setTag(null);
        this.fatorsListView.setTag(null);
        this.filterBtn.setTag(null);
        this.fromLabel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceSlider.setTag(null);
        this.toLabel.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback50 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; without it the views keep their layout defaults
        // until some LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: 0x3f and each of the masks 0x31 to 0x38 include it,
                // so the next pass rereads all four LiveData values and reattaches the click
                // listener. Assigning instead of OR-ing drops smaller pending bits, which this bit
                // already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is handled, and it goes to setViewmodel. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable does not belong to this
        // layout.
        if (27 == variableId) {
            setViewmodel((com.kr.aldawaa.screen.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.kr.aldawaa.screen.filter.FilterViewModel Viewmodel) {
        // Bit 0x10 is part of every per-value mask (0x31, 0x32, 0x34, 0x38), so a new view model
        // makes the next pass reregister and reread all four LiveData values.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners registered on this binding for id 27 before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 requestLoading, 1
        // requestError, 2 errorMsg, 3 errorImageId. Returning true tells the base class a rebind
        // is needed; any other slot returns false.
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
        // Only fieldId 0, the value-changed notification from the LiveData, marks bit 0x1; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRequestError, int fieldId) {
        // Same pattern with bit 0x2. This bit also falls inside the filter-button mask 0x33,
        // because the button hides on error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewmodelErrorMsg, int fieldId) {
        // Bit 0x4 affects only the error message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelErrorImageId, int fieldId) {
        // Bit 0x8 affects only the error image drawable.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRequestLoading = null;
        // Reading mViewmodel once keeps every branch below working against the same instance, even
        // if setViewmodel runs meanwhile.
        com.kr.aldawaa.screen.filter.FilterViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRequestError = null;
        java.lang.Integer viewmodelErrorImageIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelErrorImageId = null;
        int viewmodelErrorImageIdSafeUnboxViewmodelErrorImageId = 0;
        java.lang.Boolean viewmodelRequestErrorGetValue = null;
        boolean viewmodelRequestErrorSafeUnboxViewmodelRequestError = false;
        java.lang.String viewmodelErrorMsgGetValue = null;
        java.lang.Boolean viewmodelRequestLoadingGetValue = null;
        boolean viewmodelRequestLoadingBooleanTrueViewmodelRequestError = false;
        int viewmodelRequestLoadingBooleanTrueViewmodelRequestErrorViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelErrorMsg = null;
        int viewmodelRequestLoadingViewGONEViewVISIBLE = 0;
        int viewmodelRequestErrorViewVISIBLEViewGONE = 0;
        int viewmodelRequestLoadingViewVISIBLEViewGONE = 0;
        boolean viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading = false;

        // Bits 0x1 to 0x20 are the inputs. Bits 0x40 and above are only set locally below, to
        // record which side of each condition was taken.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers loading, error, a new view model and full invalidate. requestLoading is
            // read here both for the loading-driven views (mask 0x31) and for the filter button,
            // which depends on both flags. Example: an error-only change (0x2) enters here so the
            // button is recomputed, but it skips the 0x31 block, so the list and slider keep their
            // state.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.requestLoading
                        viewmodelRequestLoading = viewmodel.getRequestLoading();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData; passing
                    // null when there is no view model drops the old registration.
                    updateLiveDataRegistration(0, viewmodelRequestLoading);


                    if (viewmodelRequestLoading != null) {
                        // read viewmodel.requestLoading.getValue()
                        viewmodelRequestLoadingGetValue = viewmodelRequestLoading.getValue();
                    }


                    // read safeUnbox(viewmodel.requestLoading.getValue())
                    viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRequestLoadingGetValue);
                // 0x800 marks loading as true and 0x400 as false. Only 0x400 is tested later, to
                // decide whether requestError must be read for the button even when the error
                // block was skipped.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // With no view model or a null value, safeUnbox yields false, so the list, labels
                // and slider show and the progress bar hides.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read safeUnbox(viewmodel.requestLoading.getValue()) ? View.GONE : View.VISIBLE
                        viewmodelRequestLoadingViewGONEViewVISIBLE = ((viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(viewmodel.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                        viewmodelRequestLoadingViewVISIBLEViewGONE = ((viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Runs when the error flag, the view model or everything changed. The resulting
            // visibility is shared by errorImg, errorMsgTv and mboundView8.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.requestError
                        viewmodelRequestError = viewmodel.getRequestError();
                    }
                    updateLiveDataRegistration(1, viewmodelRequestError);


                    if (viewmodelRequestError != null) {
                        // read viewmodel.requestError.getValue()
                        viewmodelRequestErrorGetValue = viewmodelRequestError.getValue();
                    }


                    // read safeUnbox(viewmodel.requestError.getValue())
                    viewmodelRequestErrorSafeUnboxViewmodelRequestError = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRequestErrorGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelRequestErrorSafeUnboxViewmodelRequestError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewmodel.requestError.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelRequestErrorViewVISIBLEViewGONE = ((viewmodelRequestErrorSafeUnboxViewmodelRequestError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model or null LiveData leaves the message null, and setText below
            // applies that null as it is.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorMsg
                        viewmodelErrorMsg = viewmodel.getErrorMsg();
                    }
                    updateLiveDataRegistration(2, viewmodelErrorMsg);


                    if (viewmodelErrorMsg != null) {
                        // read viewmodel.errorMsg.getValue()
                        viewmodelErrorMsgGetValue = viewmodelErrorMsg.getValue();
                    }
            }
            // A null image id unboxes to 0 before it reaches bindImageDrawable.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorImageId
                        viewmodelErrorImageId = viewmodel.getErrorImageId();
                    }
                    updateLiveDataRegistration(3, viewmodelErrorImageId);


                    if (viewmodelErrorImageId != null) {
                        // read viewmodel.errorImageId.getValue()
                        viewmodelErrorImageIdGetValue = viewmodelErrorImageId.getValue();
                    }


                    // read safeUnbox(viewmodel.errorImageId.getValue())
                    viewmodelErrorImageIdSafeUnboxViewmodelErrorImageId = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorImageIdGetValue);
            }
        }
        // requestError is also needed for the filter button when not loading
        if ((dirtyFlags & 0x400L) != 0) {

                // This read supplies the error value the button needs when the 0x32 block was
                // skipped. Example: a loading-only change (0x1) that ends loading sets 0x400 but
                // never enters the 0x32 block.
                if (viewmodel != null) {
                    // read viewmodel.requestError
                    viewmodelRequestError = viewmodel.getRequestError();
                }
                updateLiveDataRegistration(1, viewmodelRequestError);


                if (viewmodelRequestError != null) {
                    // read viewmodel.requestError.getValue()
                    viewmodelRequestErrorGetValue = viewmodelRequestError.getValue();
                }


                // read safeUnbox(viewmodel.requestError.getValue())
                viewmodelRequestErrorSafeUnboxViewmodelRequestError = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRequestErrorGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelRequestErrorSafeUnboxViewmodelRequestError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The button is GONE when loading or when there is an error, and VISIBLE only when both
        // are false. Example: loading false and error true gives true here, so the button becomes
        // GONE; when loading is true, the error value is not consulted.
        if ((dirtyFlags & 0x33L) != 0) {

                // read safeUnbox(viewmodel.requestLoading.getValue()) ? true : safeUnbox(viewmodel.requestError.getValue())
                viewmodelRequestLoadingBooleanTrueViewmodelRequestError = ((viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading) ? (true) : (viewmodelRequestErrorSafeUnboxViewmodelRequestError));
            if((dirtyFlags & 0x33L) != 0) {
                if(viewmodelRequestLoadingBooleanTrueViewmodelRequestError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (safeUnbox(viewmodel.requestLoading.getValue()) ? true : safeUnbox(viewmodel.requestError.getValue())) ? View.GONE : View.VISIBLE
                viewmodelRequestLoadingBooleanTrueViewmodelRequestErrorViewGONEViewVISIBLE = ((viewmodelRequestLoadingBooleanTrueViewmodelRequestError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The error image, message and refresh text share one visibility, shown only while
            // requestError is true.
            this.errorImg.setVisibility(viewmodelRequestErrorViewVISIBLEViewGONE);
            this.errorMsgTv.setVisibility(viewmodelRequestErrorViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewmodelRequestErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, viewmodelErrorImageIdSafeUnboxViewmodelErrorImageId);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsgTv, viewmodelErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Loading hides the list, price labels and slider and shows the progress bar.
            // filterBtn also receives the raw loading flag through manageClickability.
            this.fatorsListView.setVisibility(viewmodelRequestLoadingViewGONEViewVISIBLE);
            com.kr.aldawaa.util.BindingUtilsKt.manageClickability(this.filterBtn, viewmodelRequestLoadingSafeUnboxViewmodelRequestLoading);
            this.fromLabel.setVisibility(viewmodelRequestLoadingViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewmodelRequestLoadingViewVISIBLEViewGONE);
            this.priceSlider.setVisibility(viewmodelRequestLoadingViewGONEViewVISIBLE);
            this.toLabel.setVisibility(viewmodelRequestLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.filterBtn.setVisibility(viewmodelRequestLoadingBooleanTrueViewmodelRequestErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate because the listener instance never changes; its
            // handler reads the current view model at click time.
            this.mboundView8.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.kr.aldawaa.screen.filter.FilterViewModel viewmodel = mViewmodel;



        // The view model is read at click time, so a click before any view model is set does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // The clicked view is passed through to refresh.
            viewmodel.refresh(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
