/*
 * Binds one address to a list row: a RelativeLayout root with a header TextView, four content
 * TextViews and a RadioButton. Callers pass the address through setResponse or setVariable, which
 * sets a dirty bit and requests a rebind. Later, executeBindings snapshots and clears the bits
 * under the lock, derives display strings from the address and writes them to the five text views.
 * The radio listener is stored but executeBindings never reads it and no bit is set for it, so
 * changing it triggers no rebind. mDirtyFlags is the state shared between the setters and
 * executeBindings.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class CheckoutAddressesListItemBindingImpl extends CheckoutAddressesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the radio button is looked up by id, at slot 6. Slots 0 to 5 come from views the
        // layout tags for binding, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CheckoutAddressesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array indexed by slot, which
        // the private constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckoutAddressesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slots 2 to 5 become addressContent1 to
        // addressContent4, slot 1 the header and slot 6 the radio button. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            );
        // The binding tags placed on these views by the layout are cleared once the views have
        // been found.
        this.addressContent1.setTag(null);
        this.addressContent2.setTag(null);
        this.addressContent3.setTag(null);
        this.addressContent4.setTag(null);
        this.addressHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is set to this binding, and invalidateAll then schedules the first fill.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits rather than adding to them. Because
                // executeBindings tests the mask 0x5, this bit alone rewrites all five text views
                // from the current response.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with, so this
            // returns true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to setResponse and id 14 to setRadioListener, and a wrong object type throws
        // ClassCastException at the cast. Any other id leaves the binding untouched and returns
        // false.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.Addresses) variable);
        }
        else if (14 == variableId) {
            setRadioListener((com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.kr.aldawaa.models.Addresses Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 marks the response as changed and falls inside the 0x5 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setRadioListener(@Nullable com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener RadioListener) {
        // Only the field is written, with no dirty bit and no rebind, so a new listener changes
        // nothing on screen.
        this.mRadioListener = RadioListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so this path never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.kr.aldawaa.models.Addresses response = mResponse;
        java.lang.String responseExtensionAttributesCountryName = null;
        java.util.List<java.lang.String> responseStreet = null;
        java.lang.String responseLastname = null;
        java.lang.String responseStreetGetAndroidXDatabindingObservableArrayListGetValue0 = null;
        java.lang.String responseFirstname = null;
        java.lang.String responseTelephone = null;
        java.lang.String responseCity = null;
        java.lang.String javaLangStringAddressHeaderAndroidStringSpaceResponseLastname = null;
        com.kr.aldawaa.models.AddressesExtensionAttributes responseExtensionAttributes = null;
        java.lang.String addressContent4AndroidStringTResponseTelephone = null;

        // If neither 0x1 nor 0x4 is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null response every getter is skipped, but the concatenations below still
                // run. Java then writes "null" for each missing part, so the header becomes
                // "null", the @string/space text and "null".
                if (response != null) {
                    // read response.street
                    responseStreet = response.getStreet();
                    // read response.city
                    responseCity = response.getCity();
                    // read response.firstname
                    responseFirstname = response.getFirstname();
                    // read response.telephone
                    responseTelephone = response.getTelephone();
                    // read response.extensionAttributes
                    responseExtensionAttributes = response.getExtensionAttributes();
                    // read response.lastname
                    responseLastname = response.getLastname();
                }


                // A null or empty street list leaves the street line empty.
                if (responseStreet != null && !responseStreet.isEmpty()) {
                    // read response.street.get(0)
                    responseStreetGetAndroidXDatabindingObservableArrayListGetValue0 = responseStreet.get(0);
                }
                // read (response.firstname) + (@string/space)
                javaLangStringAddressHeaderAndroidStringSpaceResponseLastname = (responseFirstname) + (addressHeader.getResources().getString(R.string.space));
                // read (@string/T) + (response.telephone)
                addressContent4AndroidStringTResponseTelephone = (addressContent4.getResources().getString(R.string.T)) + (responseTelephone);
                // extensionAttributes can be null even when the response is not, and in that case
                // the country line stays null.
                if (responseExtensionAttributes != null) {
                    // read response.extensionAttributes.countryName
                    responseExtensionAttributesCountryName = responseExtensionAttributes.getCountryName();
                }

                // read ((response.firstname) + (@string/space)) + (response.lastname)
                javaLangStringAddressHeaderAndroidStringSpaceResponseLastname = javaLangStringAddressHeaderAndroidStringSpaceResponseLastname + responseLastname;
        }
        // The same mask test guards the writes, and null strings are passed on as they are. The
        // radio button is never written here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent1, responseStreetGetAndroidXDatabindingObservableArrayListGetValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent2, responseCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent3, responseExtensionAttributesCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent4, addressContent4AndroidStringTResponseTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressHeader, javaLangStringAddressHeaderAndroidStringSpaceResponseLastname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): radioListener
        flag 2 (0x4L): null
    flag mapping end*/
}
