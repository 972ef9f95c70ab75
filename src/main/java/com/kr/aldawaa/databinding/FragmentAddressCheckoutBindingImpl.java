/*
 * Copies the bound CheckoutViewModel's address into the checkout screen's header and content text
 * views and sends clicks on changeBtn back to the model. setData and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the address once, and writes every text view. The click listener is
 * attached only when bit 0x2 is set. A click arrives through _internalCallbackOnClick, which calls
 * the model's changeAddressNav with the clicked view if a model is bound at that moment.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class FragmentAddressCheckoutBindingImpl extends FragmentAddressCheckoutBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id here is placed at the given index of the array returned by mapBindings, and the
        // private constructor casts that index into the matching field; for example,
        // R.id.urgent_note goes to index 13, which becomes urgentNote.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_address_card, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.choose_delivery_time, 9);
        sViewsWithIds.put(R.id.calender_recycler, 10);
        sViewsWithIds.put(R.id.slots_recycler, 11);
        sViewsWithIds.put(R.id.urgent_delivery_label, 12);
        sViewsWithIds.put(R.id.urgent_note, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public FragmentAddressCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index 0 through 13 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddressCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false; index 1 is addressHeader, indices 2 to 5 are the four address lines, and index 6
        // is changeBtn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of the views that carry binding expressions once mapBindings has located
        // them, leaving those tags free for other uses.
        this.addressContent1.setTag(null);
        this.addressContent2.setTag(null);
        this.addressContent3.setTag(null);
        this.addressContent4.setTag(null);
        this.addressHeader.setTag(null);
        this.changeBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding, so a later bind call on that same root can
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback45 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the text views and the click listener are set even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, and because 0x2 & 0x3 is
                // nonzero, the next pass writes the texts and also attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id used for the data variable, the same one setData passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setData((com.kr.aldawaa.screen.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone reruns the text updates but not the listener step, because 0x1 & 0x2
            // is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setData that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAddressStreet0 = null;
        java.lang.String dataAddressLastname = null;
        java.lang.String dataAddressFirstname = null;
        java.lang.String dataAddressCity = null;
        java.lang.String dataAddressTelephone = null;
        java.util.List<java.lang.String> dataAddressStreet = null;
        java.lang.String stringValueOfDataAddressFirstnameAddressHeaderResourcesGetStringRStringSpaceStringValueOfDataAddressLastname = null;
        com.kr.aldawaa.screen.checkout.CheckoutViewModel data = mData;
        java.lang.String dataAddressCountryId = null;
        java.lang.String stringValueOfAddressContent4ResourcesGetStringRStringTStringValueOfDataAddressTelephone = null;
        com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation.Address dataAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model or its address is null, every address string below stays null.
                if (data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                }


                if (dataAddress != null) {
                    // read data.address.telephone
                    dataAddressTelephone = dataAddress.getTelephone();
                    // read data.address.countryId
                    dataAddressCountryId = dataAddress.getCountryId();
                    // read data.address.firstname
                    dataAddressFirstname = dataAddress.getFirstname();
                    // read data.address.street
                    dataAddressStreet = dataAddress.getStreet();
                    // read data.address.city
                    dataAddressCity = dataAddress.getCity();
                    // read data.address.lastname
                    dataAddressLastname = dataAddress.getLastname();
                }


                // read (R.string.T) + (data.address.telephone)
                stringValueOfAddressContent4ResourcesGetStringRStringTStringValueOfDataAddressTelephone = addressContent4.getResources().getString(R.string.T) + dataAddressTelephone;
                // read ((data.address.firstname) + (R.string.space)) + (data.address.lastname)
                stringValueOfDataAddressFirstnameAddressHeaderResourcesGetStringRStringSpaceStringValueOfDataAddressLastname = (dataAddressFirstname + addressHeader.getResources().getString(R.string.space)) + dataAddressLastname;


                // A non-null but empty street list leaves the street line empty.
                if (dataAddressStreet != null && !dataAddressStreet.isEmpty()) {
                    // read data.address.street.get(0)
                    dataAddressStreet0 = dataAddressStreet.get(0);
                }
        }
        // The string building above uses Java concatenation, so a null part appears as the text
        // null; with no address, the header reads null, then the space resource, then null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first street entry is shown; later entries are ignored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent1, dataAddressStreet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent2, dataAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent3, dataAddressCountryId);
            // The line is the R.string.T resource followed directly by the telephone, with no
            // separator added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent4, stringValueOfAddressContent4ResourcesGetStringRStringTStringValueOfDataAddressTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressHeader, stringValueOfDataAddressFirstnameAddressHeaderResourcesGetStringRStringSpaceStringValueOfDataAddressLastname);
        }
        // setData alone does not reattach the listener, and it does not need to, because the
        // listener reads mData only when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.changeBtn.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.kr.aldawaa.screen.checkout.CheckoutViewModel data = mData;



        // With no model bound, the click is ignored; sourceId is not checked because only one
        // callback, with id 1, feeds this method.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.changeAddressNav(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
