/*
 * Binds the shipping-way layout to a ShippingWayViewModel held as response, observing its
 * requestLoading, requestError and errorMsg LiveData. Loading shows the progress bar in
 * mboundView1, and an error shows mboundView7 with errorMsg as its text. Either one hides the
 * label, method list, note field, note label and button. Setting response or a LiveData change
 * sets a dirty bit and requests a rebind; executeBindings swaps the bits out under the lock and
 * recomputes only the values whose masks overlap them. Local field ids 0 to 2 link each
 * registration to its onFieldChange case and to bits 0x1, 0x2 and 0x4.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentShippingWayBindingImpl extends FragmentShippingWayBinding {

    /**
     * There are no included layouts. Only way_card is matched by id, into slot 8; all other bound
     * views are found through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.way_card, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Maps 9 slots, numbered 0 to 8. Slots 0, 1 and 7 hold the root ConstraintLayout, the progress
     * bar and the error text, which have no public fields.
     */
    public FragmentShippingWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShippingWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observed LiveData fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Clears the binding tags used during mapping. wayCard was matched by id, so it is not
        // cleared here.
        this.labelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.methodsRecycler.setTag(null);
        this.noteEt.setTag(null);
        this.noteLabel.setTag(null);
        this.wayBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested later (0x19, 0x1a, 0x1b, 0x1c, 0x1f), so
                // setting it recomputes and reapplies every binding.
                mDirtyFlags = 0x10L;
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
        // Only variable id 17 is accepted, and its value is cast to ShippingWayViewModel. Any
        // other id returns false and changes nothing.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel Response) {
        this.mResponse = Response;
        synchronized(this) {
            // 0x8 also sits in every source mask. A new response, or null, therefore re-reads all
            // three LiveData and moves the observers from the old view model's LiveData to the new
            // one's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the local field id passed to updateLiveDataRegistration. Returning
        // true is what makes the runtime schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponseRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResponseRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResponseErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponseRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, is treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ResponseErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets changes made during this pass set new
        // bits for a later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean responseRequestErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> responseErrorMsg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRequestLoading = null;
        java.lang.Boolean responseRequestLoadingGetValue = null;
        int boxingResponseRequestLoadingViewVisibilityLoadingGone = 0;
        int boxingResponseRequestErrorViewVisibilityGone = 0;
        com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel response = mResponse;
        java.lang.String responseErrorMsgGetValue = null;
        boolean responseRequestLoadingValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRequestError = null;
        boolean responseRequestLoadingValueUnboxedBoxingResponseRequestErrorValueUnboxed = false;
        boolean responseRequestErrorValueUnboxed = false;
        int contentVisibility = 0;

        // 0x1f is the union of the five source bits; without any of them nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers requestLoading, requestError, response and the whole-binding bit,
            // because the loading value feeds both the progress bar and the shared content
            // visibility.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read response.requestLoading
                    responseRequestLoading = response != null ? response.getRequestLoading() : null;

                    updateLiveDataRegistration(0, responseRequestLoading);


                    if (responseRequestLoading != null) {
                        // read response.requestLoading.getValue()
                        responseRequestLoadingGetValue = responseRequestLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading.getValue())
                    responseRequestLoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(responseRequestLoadingValueUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // When not loading, bit 0x800 is set so the error value is read further down, even
                // if this pass was triggered only by requestLoading.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(responseRequestLoadingValueUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // Computed only for masks that include the loading bit, so a change in
                // requestError alone leaves the progress bar untouched.
                if((dirtyFlags & 0x19L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                    boxingResponseRequestLoadingViewVisibilityLoadingGone = ((responseRequestLoadingValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // A null response, LiveData or value gives false through safeUnbox, and the error text
            // becomes GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read response.requestError
                    responseRequestError = response != null ? response.getRequestError() : null;

                    updateLiveDataRegistration(1, responseRequestError);


                    if (responseRequestError != null) {
                        // read response.requestError.getValue()
                        responseRequestErrorGetValue = responseRequestError.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestError.getValue())
                responseRequestErrorValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestErrorGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(responseRequestErrorValueUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestError.getValue()) ? View.VISIBLE : View.GONE
                    boxingResponseRequestErrorViewVisibilityGone = ((responseRequestErrorValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // errorMsg only supplies text. Its visibility comes from requestError, so a message
            // without the error flag stays hidden.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read response.errorMsg
                    responseErrorMsg = response != null ? response.getErrorMsg() : null;

                    updateLiveDataRegistration(2, responseErrorMsg);


                    if (responseErrorMsg != null) {
                        // read response.errorMsg.getValue()
                        responseErrorMsgGetValue = responseErrorMsg.getValue();
                    }
            }
        }
        // the error state only matters for the content views while not loading
        if ((dirtyFlags & 0x800L) != 0) {

                // read response.requestError
                responseRequestError = response != null ? response.getRequestError() : responseRequestError;

                // Example: dirtyFlags 0x1, with requestLoading turning false and requestError
                // true, skips the 0x1a branch. Without this read the error value would stay at its
                // initial false and contentVisibility would come out VISIBLE; here it reads true
                // and the content stays GONE. When loading is true this read is skipped, since the
                // content is hidden either way.
                updateLiveDataRegistration(1, responseRequestError);


                if (responseRequestError != null) {
                    // read response.requestError.getValue()
                    responseRequestErrorGetValue = responseRequestError.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(response.requestError.getValue())
            responseRequestErrorValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestErrorGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(responseRequestErrorValueUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Loading short-circuits the error check. Example: loading true gives GONE regardless of
        // the error; loading false with error false gives VISIBLE; loading false with error true
        // gives GONE.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read safeUnbox(response.requestLoading.getValue()) ? true : safeUnbox(response.requestError.getValue())
                responseRequestLoadingValueUnboxedBoxingResponseRequestErrorValueUnboxed = ((responseRequestLoadingValueUnboxed) ? (true) : (responseRequestErrorValueUnboxed));
            if((dirtyFlags & 0x1bL) != 0) {
                if(responseRequestLoadingValueUnboxedBoxingResponseRequestErrorValueUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (loading or error) ? View.GONE : View.VISIBLE
                contentVisibility = ((responseRequestLoadingValueUnboxedBoxingResponseRequestErrorValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The five content views share one value. wayCard is not part of this group and is never
        // changed by this binding.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.labelTv.setVisibility(contentVisibility);
            this.methodsRecycler.setVisibility(contentVisibility);
            this.noteEt.setVisibility(contentVisibility);
            this.noteLabel.setVisibility(contentVisibility);
            this.wayBtn.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1 is the progress bar, VISIBLE only while requestLoading is true.
            this.mboundView1.setVisibility(boxingResponseRequestLoadingViewVisibilityLoadingGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error text's visibility and its text are driven by separate bits, so a new
            // message updates the text without re-evaluating requestError.
            this.mboundView7.setVisibility(boxingResponseRequestErrorViewVisibilityGone);
        }
        // Sets the text whether or not the view is visible, so it is already current when
        // requestError turns true.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, responseErrorMsgGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response.requestLoading
        flag 1 (0x2L): response.requestError
        flag 2 (0x4L): response.errorMsg
        flag 3 (0x8L): response
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(response.requestLoading.getValue()) ? true : safeUnbox(response.requestError.getValue())
        flag 8 (0x100L): safeUnbox(response.requestLoading.getValue()) ? true : safeUnbox(response.requestError.getValue())
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(response.requestError.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(response.requestError.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading.getValue()) ? true : ...
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(response.requestLoading.getValue()) ? true : ...
    flag mapping end*/
}
