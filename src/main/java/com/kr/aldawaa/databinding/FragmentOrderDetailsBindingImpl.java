/*
 * Connects an OrderDetailsViewModel to the order details views through a bit set in mDirtyFlags.
 * setViewModel, invalidateAll and onFieldChange (called when one of four observed LiveData values
 * changes) each set bits under the instance lock and ask for a rebind. executeBindings then takes
 * and clears the bits, re-reads only the values whose bits are set, re-registers the LiveData it
 * reads and pushes text and visibility to the views. While a request is loading or has failed, the
 * detail views are hidden; the progress bar follows the loading flag and the error text follows
 * the error flag.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.BR;
import com.kr.aldawaa.R;

/**
 * Bits in mDirtyFlags: 0x1 requestError, 0x2 orderDetails, 0x4 requestLoading, 0x8 errorMsg (the
 * LiveData in slots 0 to 3), 0x10 a new view model and 0x20 a full invalidation. executeBindings
 * adds higher bits such as 0x40 (not loading) only to its local copy.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that carry no expressions, container and tracking, to array slots 20 and
     * 21 so mapBindings stores them by id; the array has 22 slots, 0 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.tracking, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Progress bar in slot 1, shown only while requestLoading is true; it has no public field.
     */
    @NonNull
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 22 views that the private constructor below
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots onFieldChange handles. Slot numbers come from the
        // layout, so each cast must match the parameter order of FragmentOrderDetailsBinding; for
        // example errorMsgTvr is slot 19 and line is slot 6.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[21]
            );
        // Each view with expressions was located through its tag, so the tag is reset to null once
        // the view sits in its slot; container and tracking, found by id, are not reset.
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.earnedPointsLabel.setTag(null);
        this.earnedPointsValue.setTag(null);
        this.errorMsgTvr.setTag(null);
        this.exchangePointsLabel.setTag(null);
        this.exchangePointsValue.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.orderIdValue.setTag(null);
        this.orderNumberLabel.setTag(null);
        this.orderStatus.setTag(null);
        this.paymentWayLabel.setTag(null);
        this.paymentWayValue.setTag(null);
        this.recycler.setTag(null);
        this.requestDateLabel.setTag(null);
        this.requestDateValue.setTag(null);
        this.totalPriceLabel.setTag(null);
        this.totalPriceValue.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first pass, which
        // therefore computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask that executeBindings tests, so
                // any bits already pending are covered anyway.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable is not part of this
        // layout; an object of the wrong type for id 25 throws ClassCastException.
        boolean variableSet = true;
        // 25 is the id of the "viewModel" variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel ViewModel) {
        // 0x10 is part of every mask in executeBindings, so a new view model recomputes every text
        // and visibility and re-registers all four LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that the viewModel variable, id 25, changed;
        // the rebind is requested after that.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // requestError, 1 orderDetails, 2 requestLoading, 3 errorMsg. Returning true asks the
        // library to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDetails((androidx.lifecycle.LiveData<com.kr.aldawaa.models.OrderDetailsModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all; any other id leaves the flags alone and
     * reports no change. The other three handlers follow the same pattern with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetails(androidx.lifecycle.LiveData<com.kr.aldawaa.models.OrderDetailsModel> ViewModelOrderDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so a change that lands while the views are
        // being set marks fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so with no view model or a null LiveData value
        // the texts come out as for an empty model; for example, a missing orderDetails leaves
        // baseGrandTotal at 0 and totalPriceValue shows 0.0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestError = null;
        java.lang.Boolean viewModelRequestErrorValue = null;
        boolean viewModelRequestErrorValueUnboxed = false;
        int viewModelRequestErrorViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailsPaymentGetAdditionalInformation0 = null;
        double orderDetailsDiscountAmount = 0;
        java.lang.String viewModelOrderIdStringValueOf = null;
        java.lang.String errorMsgValue = null;
        com.kr.aldawaa.models.OrderDetailsModel viewModelOrderDetails = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMsg = null;
        java.lang.String extensionAttributesRedfishConfigurationPoints = null;
        java.lang.String stringValueOfOrderDetailsBaseGrandTotal = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.OrderDetailsModel> viewModelOrderDetails1 = null;
        java.lang.String extensionAttributesOrderCreatedAt = null;
        com.kr.aldawaa.models.OrderDetailsModel.Payment orderDetailsPayment = null;
        boolean viewModelRequestLoadingValue = false;
        com.kr.aldawaa.models.OrderDetailsModel.ExtensionAttributes extensionAttributes = null;
        double orderDetailsBaseGrandTotal = 0;
        java.lang.String stringValueOfOrderDetailsDiscountAmount = null;
        java.util.List<java.lang.String> orderDetailsPaymentAdditionalInformation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        int viewModelRequestLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelRequestLoadingViewModelRequestError = false;
        int androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE = 0;
        java.lang.String extensionAttributesLoyaltyPoints = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel viewModel = mViewModel;

        // 0x3f is the union of the six input bits; if none is set, no value is read and the blocks
        // further down find no bits to act on.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means requestError changed, a new view model was set, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestError
                        viewModelRequestError = viewModel.getRequestError();
                    }
                // Re-registers slot 0 on the current LiveData so its later changes reach
                // onFieldChange; a null LiveData, as with no view model, drops the observer.
                // LiveData observers only become active once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelRequestError);


                    if (viewModelRequestError != null) {
                        // read viewModel.requestError.getValue()
                        viewModelRequestErrorValue = viewModelRequestError.getValue();
                    }


                    // read safeUnbox(viewModel.requestError.getValue())
                    viewModelRequestErrorValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorValue);
                // These bits record which branch the value took; they live only in the local
                // dirtyFlags and are never stored back in mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelRequestErrorValueUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelRequestErrorValueUnboxed ? View.VISIBLE : View.GONE
                    viewModelRequestErrorViewVISIBLEViewGONE = ((viewModelRequestErrorValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // orderId is read as a plain value, not a LiveData, so nothing observes it: a changed
            // id only shows after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderIdStringValueOf = viewModel.getOrderId();
                    }
            }
            // 0x32 means orderDetails changed, a new view model was set, or everything was
            // invalidated. Each step is null-guarded, so a missing model, extension attributes or
            // payment leaves the related text null, while the two amounts default to 0.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderDetails
                        viewModelOrderDetails1 = viewModel.getOrderDetails();
                    }
                updateLiveDataRegistration(1, viewModelOrderDetails1);


                    if (viewModelOrderDetails1 != null) {
                        // read viewModel.orderDetails.getValue()
                        viewModelOrderDetails = viewModelOrderDetails1.getValue();
                    }


                    if (viewModelOrderDetails != null) {
                        // read viewModel.orderDetails.value.baseGrandTotal
                        orderDetailsBaseGrandTotal = viewModelOrderDetails.getBaseGrandTotal();
                        // read viewModel.orderDetails.value.discountAmount
                        orderDetailsDiscountAmount = viewModelOrderDetails.getDiscountAmount();
                        // read viewModel.orderDetails.value.extensionAttributes
                        extensionAttributes = viewModelOrderDetails.getExtensionAttributes();
                        // read viewModel.orderDetails.value.payment
                        orderDetailsPayment = viewModelOrderDetails.getPayment();
                    }


                    // read Double.toString(viewModel.orderDetails.value.baseGrandTotal)
                    stringValueOfOrderDetailsBaseGrandTotal = java.lang.Double.toString(orderDetailsBaseGrandTotal);
                    // read Double.toString(viewModel.orderDetails.value.discountAmount)
                    stringValueOfOrderDetailsDiscountAmount = java.lang.Double.toString(orderDetailsDiscountAmount);


                    if (extensionAttributes != null) {
                        // read viewModel.orderDetails.value.extensionAttributes.loyaltyPoints
                        extensionAttributesLoyaltyPoints = extensionAttributes.getLoyaltyPoints();
                        // read viewModel.orderDetails.value.extensionAttributes.orderCreatedAt
                        extensionAttributesOrderCreatedAt = extensionAttributes.getOrderCreatedAt();
                        // read viewModel.orderDetails.value.extensionAttributes.redfishConfigurationPoints
                        extensionAttributesRedfishConfigurationPoints = extensionAttributes.getRedfishConfigurationPoints();
                    }


                    if (orderDetailsPayment != null) {
                        // read viewModel.orderDetails.value.payment.additionalInformation
                        orderDetailsPaymentAdditionalInformation = orderDetailsPayment.getAdditionalInformation();
                    }


                    // The payment way text is the first entry of additionalInformation; further
                    // entries are not shown.
                    if (orderDetailsPaymentAdditionalInformation != null) {
                        // read viewModel.orderDetails.value.payment.additionalInformation.get(0)
                        orderDetailsPaymentGetAdditionalInformation0 = getFromList(orderDetailsPaymentAdditionalInformation, 0);
                    }
            }
            // Uses 0x35 rather than 0x34 because the hidden-or-visible choice for the detail views
            // below also depends on requestError (0x1) and needs the loading value in the same
            // pass.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestLoading
                        viewModelRequestLoading = viewModel.getRequestLoading();
                    }
                updateLiveDataRegistration(2, viewModelRequestLoading);


                    // read safeUnbox(viewModel.requestLoading.getValue())
                    viewModelRequestLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoading != null ? viewModelRequestLoading.getValue() : null);
                // 0x40 (not loading) is the bit that matters here, because it makes the block
                // after this branch re-read requestError. Example: requestLoading turns false with
                // only 0x4 dirty, so the 0x31 block above was skipped; without 0x40 the error
                // value would stay false and the details would be shown even when the request
                // failed.
                if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModelRequestLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Another branch record, this one for the progress bar mask 0x34.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelRequestLoadingValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelRequestLoadingValue ? View.VISIBLE : View.GONE
                    viewModelRequestLoadingViewVISIBLEViewGONE = ((viewModelRequestLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 means errorMsg changed, a new view model was set, or everything was
            // invalidated; a null LiveData or value leaves the text null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.getErrorMsg();
                    }
                updateLiveDataRegistration(3, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.getValue()
                        errorMsgValue = viewModelErrorMsg.getValue();
                    }
            }
        }
        // the request error is only needed when not loading
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestError
                    viewModelRequestError = viewModel.getRequestError();
                }
            // Registers slot 0 here as well, so the request error is observed even in a pass where
            // 0x31 was not set.
            updateLiveDataRegistration(0, viewModelRequestError);


                if (viewModelRequestError != null) {
                    // read viewModel.requestError.getValue()
                    viewModelRequestErrorValue = viewModelRequestError.getValue();
                }
                // read safeUnbox(viewModel.requestError.getValue())
                viewModelRequestErrorValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestErrorValue);
            // Branch bits are recorded here only when 0x31 is also dirty, just as in the block
            // above.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelRequestErrorValueUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The details are hidden while loading or after a failure. Example: loading false and
        // error true gives true, so the 17 detail views below become GONE while errorMsgTvr turns
        // VISIBLE and the progress bar GONE; loading false and error false gives VISIBLE.
        if ((dirtyFlags & 0x35L) != 0) {

                // read viewModelRequestLoadingValue ? true : viewModelRequestErrorValueUnboxed
                viewModelRequestLoadingViewModelRequestError = ((viewModelRequestLoadingValue) ? (true) : (viewModelRequestErrorValueUnboxed));
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModelRequestLoadingViewModelRequestError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModelRequestLoadingViewModelRequestError ? View.GONE : View.VISIBLE
                androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE = ((viewModelRequestLoadingViewModelRequestError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One visibility value drives all 17 detail views; container, tracking, errorMsgTvr and
        // the progress bar are not among them.
        if ((dirtyFlags & 0x35L) != 0) {

                this.discountLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.discountValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.earnedPointsLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.earnedPointsValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.exchangePointsLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.exchangePointsValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.line.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.orderIdValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.orderNumberLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.orderStatus.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.paymentWayLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.paymentWayValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.recycler.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.requestDateLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.requestDateValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.totalPriceLabel.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
                this.totalPriceValue.setVisibility(androidViewViewVISIBLEViewModelRequestErrorViewVISIBLEIntGONE);
        }
        // Amounts are shown as Double.toString output with no currency formatting, so 12.5 appears
        // as 12.5, 20 as 20.0 and 12345678 as 1.2345678E7.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValue, stringValueOfOrderDetailsDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedPointsValue, extensionAttributesLoyaltyPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangePointsValue, extensionAttributesRedfishConfigurationPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentWayValue, orderDetailsPaymentGetAdditionalInformation0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDateValue, extensionAttributesOrderCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceValue, stringValueOfOrderDetailsBaseGrandTotal);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsgTvr, errorMsgValue);
        }
        // The error text's visibility follows requestError alone, whatever the loading state.
        if ((dirtyFlags & 0x31L) != 0) {

            this.errorMsgTvr.setVisibility(viewModelRequestErrorViewVISIBLEViewGONE);
        }
        // The progress bar follows requestLoading: VISIBLE when true, GONE when false or null.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(viewModelRequestLoadingViewVISIBLEViewGONE);
        }
        // Set only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdValue, viewModelOrderIdStringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
