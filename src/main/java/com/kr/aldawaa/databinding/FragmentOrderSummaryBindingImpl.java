/*
 * Binds the order-summary layout to a CheckoutViewModel. It fills the address, shipping-method and
 * payment-method text views and the items RecyclerView. Every change is kept as a bit in
 * mDirtyFlags, and requestRebind then schedules executeBindings. The bits come from setViewModel,
 * invalidateAll and the two observed LiveData values. executeBindings takes and clears those bits
 * under the object's lock, re-reads only the view-model paths whose masks overlap them, and
 * re-registers the LiveData observers in slots 0 and 1 before it writes to the views. Carrier code
 * and address are read through plain getters, so they refresh only when the view-model bit or the
 * invalidate-all bit is set.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class FragmentOrderSummaryBindingImpl extends FragmentOrderSummaryBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array; for example textView21 goes to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView21, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.terms, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots (0 to 7). Slots 5 to 7 come
        // from the id table above and the other slots come from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, which matches slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, now that the fields hold
        // direct references.
        this.address.setTag(null);
        this.itemsRecycler.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethod.setTag(null);
        this.shippingMethod.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and lies inside every mask that executeBindings tests (0xf, 0xe,
                // 0xd, 0xc), so the next pass evaluates all branches; plain assignment is enough
                // because this bit already covers every other one.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet taken and cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 25 returns false so the caller knows the variable is not part of this
        // layout. A non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel ViewModel) {
        // The field is stored before the flag is set because executeBindings reads mViewModel when
        // it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model recomputes every view and
            // redoes both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 25, the view model, changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the cart-items
        // LiveData and 1 is the payment-method LiveData. Any other slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartRepoResponseCheckoutCartItems((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartRepoResponseCheckoutCartItems(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse> ViewModelCartRepoResponseCheckoutCartItems, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 falls only in masks 0xf and
        // 0xd, so only the items RecyclerView is rebound; for example 0x1 & 0xe is 0, which leaves
        // the payment text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        // Bit 0x2 falls only in masks 0xf and 0xe, so only the payment-method text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentMethod = null;
        com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentMethodGetValue = null;
        com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation.Address viewModelAddress = null;
        java.util.List<java.lang.String> viewModelAddressStreet = null;
        java.lang.String viewModelAddressStreetGet0 = null;
        boolean viewModelCarrierCodeEqualsShipping = false;
        java.lang.String viewModelCarrierCode = null;
        com.kr.aldawaa.screen.cart.CartNewTotalResponse viewModelCartRepoResponseCheckoutCartItemsGetValue = null;
        java.util.List<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals.Item> viewModelCartRepoResponseCheckoutCartItemsGetValueTotalsItems = null;
        com.kr.aldawaa.screen.cart.CartNewTotalResponse.Totals viewModelCartRepoResponseCheckoutCartItemsGetValueTotals = null;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse> viewModelCartRepoResponseCheckoutCartItems = null;
        java.lang.String paymentMethodText = "";
        java.lang.String viewModelCarrierCodeEqualsShippingMDawaaMAndroidStringsShippingRMStringHomeDeliveryRMStringPickUpInStore = null;
        com.kr.aldawaa.screen.cart.RepositoryAddToCart viewModelCartRepo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers bits 0x2, 0x4 and 0x8: the payment-method LiveData, a new view model, or
            // invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.getPaymentMethod()
                        viewModelPaymentMethod = viewModel.getPaymentMethod();
                    }
                    // Runs even when the LiveData is null, so slot 1 always observes the current
                    // view model's LiveData; passing null drops the old observer. The value read
                    // below may itself be null, and then the text view gets null.
                    updateLiveDataRegistration(1, viewModelPaymentMethod);


                    // read viewModel.getPaymentMethod() != null
                    if (viewModelPaymentMethod != null) {
                        // read viewModel.getPaymentMethod().getValue()
                        viewModelPaymentMethodGetValue = viewModelPaymentMethod.getValue();
                    }


                    // read viewModel.paymentMethod.getValue()
                    paymentMethodText = viewModelPaymentMethodGetValue;
            }
            // 0xd covers bits 0x1, 0x4 and 0x8: the cart-items LiveData, a new view model, or
            // invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.getCartRepo()
                        viewModelCartRepo = viewModel.getCartRepo();
                    }


                    // read viewModel.getCartRepo() != null
                    if (viewModelCartRepo != null) {
                        // read viewModel.getCartRepo().get_responseCheckoutCartItems()
                        viewModelCartRepoResponseCheckoutCartItems = viewModelCartRepo.get_responseCheckoutCartItems();
                    }
                    // Re-registers slot 0 so the binding observes the cart LiveData of whichever
                    // repository the current view model returns.
                    updateLiveDataRegistration(0, viewModelCartRepoResponseCheckoutCartItems);

                    // read viewModel.cartRepo.responseCheckoutCartItems.getValue()
                    if (viewModelCartRepoResponseCheckoutCartItems != null) {
                        // Each link of value, totals and items is null-checked; a missing link
                        // leaves the items list null, and that null is what reaches the
                        // RecyclerView adapter.
                        viewModelCartRepoResponseCheckoutCartItemsGetValue = viewModelCartRepoResponseCheckoutCartItems.getValue();
                    }


                    // read viewModel.cartRepo.responseCheckoutCartItems.getValue().getTotals()
                    if (viewModelCartRepoResponseCheckoutCartItemsGetValue != null) {
                        viewModelCartRepoResponseCheckoutCartItemsGetValueTotals = viewModelCartRepoResponseCheckoutCartItemsGetValue.getTotals();
                    }


                    // read viewModel.cartRepo.responseCheckoutCartItems.getValue().getTotals().getItems()
                    if (viewModelCartRepoResponseCheckoutCartItemsGetValueTotals != null) {
                        viewModelCartRepoResponseCheckoutCartItemsGetValueTotalsItems = viewModelCartRepoResponseCheckoutCartItemsGetValueTotals.getItems();
                    }
            }
        }
        // 0xc covers only 0x4 and 0x8, so LiveData changes never reach this block; carrier code
        // and address update only on a new view model or on invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.getCarrierCode()
                        viewModelCarrierCode = viewModel.getCarrierCode();
                        // read viewModel.getAddress()
                        viewModelAddress = viewModel.getAddress();
                    }


                    // read viewModel.carrierCode.equals("shipping")
                    if (viewModelCarrierCode != null) {
                        // equals is case-sensitive, and a null carrier code leaves the flag false.
                        viewModelCarrierCodeEqualsShipping = viewModelCarrierCode.equals("shipping");
                    }
            // Records in the local copy which side of the ternary is taken: 0x20 (flag 5) for
            // "shipping" and 0x10 (flag 4) otherwise. The view updates below test only mask 0xc.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelCarrierCodeEqualsShipping) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // For example, "shipping" gives R.string.home_delivery, while "Shipping", "pickup" or
            // a null code gives R.string.pick_up_in_store. Both strings are read through the
            // shippingMethod view's resources.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.carrierCode.equals("shipping") ? @string/home_delivery : @string/pick_up_in_store
                    viewModelCarrierCodeEqualsShippingMDawaaMAndroidStringsShippingRMStringHomeDeliveryRMStringPickUpInStore = ((viewModelCarrierCodeEqualsShipping) ? (shippingMethod.getResources().getString(R.string.home_delivery)) : (shippingMethod.getResources().getString(R.string.pick_up_in_store)));


                    // read viewModel.address != null
                    if (viewModelAddress != null) {
                        // read viewModel.address.getStreet()
                        viewModelAddressStreet = viewModelAddress.getStreet();
                    }

                    // read viewModel.address.getStreet().get(0)
                    if (viewModelAddressStreet != null && !viewModelAddressStreet.isEmpty()) {
                        // Only the first street line is shown; a null or empty street list leaves
                        // the address text null.
                        viewModelAddressStreetGet0 = viewModelAddressStreet.get(0);
                    }

            }
        }
        // Writes are grouped by the same masks as the reads, so a view is written only when its
        // inputs were just re-read; otherwise its local would still be null and blank the view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressStreetGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMethod, viewModelCarrierCodeEqualsShippingMDawaaMAndroidStringsShippingRMStringHomeDeliveryRMStringPickUpInStore);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets a null list whenever the view model, repository, LiveData value, totals or
            // items is missing.
            com.kr.aldawaa.util.BindingUtilsKt.bindRecyclerViewOrderSummary(this.itemsRecycler, viewModelCartRepoResponseCheckoutCartItemsGetValueTotalsItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // paymentMethodText is the LiveData value and is null when the view model, the
            // LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethod, paymentMethodText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartRepo.responseCheckoutCartItems
        flag 1 (0x2L): viewModel.paymentMethod
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.carrierCode.equals("shipping") ? @string/home_delivery : @string/pick_up_in_store
        flag 5 (0x20L): viewModel.carrierCode.equals("shipping") ? @string/home_delivery : @string/pick_up_in_store
    flag mapping end*/
}
