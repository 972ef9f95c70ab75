/*
 * Implements the address list row binding. It fills the header, four content lines and the radio
 * button from the Addresses response. It routes clicks on the radio button, delete view and edit
 * view to the selector or listener. Each setter stores its variable, sets a dirty bit and requests
 * a rebind; executeBindings then takes and clears the bits and rewrites the views only when the
 * response or the whole binding is dirty. Click handlers read the current listener, selector and
 * response at click time.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class AddressesListItemBindingImpl extends AddressesListItemBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no ID map, all nine slots filled by mapBindings come from the
        // layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AddressesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddressesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 radio button, 2 header, 3 to 6 content lines, 7 delete, 8 edit.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.addressContent1.setTag(null);
        this.addressContent2.setTag(null);
        this.addressContent3.setTag(null);
        this.addressContent4.setTag(null);
        this.addressDeleteBtn.setTag(null);
        this.addressEditBtn.setTag(null);
        this.addressHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Source ids 2, 3 and 1 identify delete, edit and radio clicks in
        // _internalCallbackOnClick.
        mCallback3 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set, so the first pass attaches the three click wrappers and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks executeBindings tests, 0x9 and 0x8, so it forces
                // every view update.
                mDirtyFlags = 0x8L;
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
        // Ids 17, 9 and 22 select response, listener and selector; any other id returns false.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.Addresses) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener) variable);
        }
        else if (22 == variableId) {
            setSelector((com.kr.aldawaa.screen.addressesList.AddressesAdapter.AddressShippingActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.models.Addresses Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x9, so a new response rewrites every text view and the radio
            // button's checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 & 0x9 and 0x2 & 0x8 are both 0, so a new listener changes no views; clicks pick
            // it up by reading mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelector(@Nullable com.kr.aldawaa.screen.addressesList.AddressesAdapter.AddressShippingActionsClickListener Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Like the listener, 0x4 matches neither mask; the radio click reads mSelector
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseAddressesExtensionAttributesCountryName = null;
        java.util.List<java.lang.String> responseStreet = null;
        com.kr.aldawaa.models.Addresses response = mResponse;
        java.lang.String responseFirstname = null;
        com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener listener = mListener;
        java.lang.String responseStreetInt0 = null;
        boolean responseChecked = false;
        java.lang.String addressContent4AndroidStringetResponseTelephone = null;
        com.kr.aldawaa.models.AddressesExtensionAttributes responseAddressesExtensionAttributes = null;
        java.lang.String responseFirstnameAddressHeaderAndroidStringspace = null;
        java.lang.String responseLastname = null;
        com.kr.aldawaa.screen.addressesList.AddressesAdapter.AddressShippingActionsClickListener selector = mSelector;
        java.lang.String responseTelephone = null;
        java.lang.String responseFirstnameAddressHeaderAndroidStringspaceResponseLastname = null;
        java.lang.String responseCity = null;

        // Example: street ["A St", "B St"], city "X", firstname "Ann", lastname "Lee" gives
        // addressContent1 "A St", addressContent2 "X" and a header of "Ann", then the space string
        // resource, then "Lee".
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null response every value stays null or false, and the string concatenations
            // below render null names and telephone as the word null.
            if (response != null) {
                // read response.street
                responseStreet = response.getStreet();
                // read response.firstname
                responseFirstname = response.getFirstname();
                // read response.extensionAttributes
                responseAddressesExtensionAttributes = response.getExtensionAttributes();
                // read response.city
                responseCity = response.getCity();
                // read response.checked
                responseChecked = response.isChecked();
                // read response.telephone
                responseTelephone = response.getTelephone();
                // read response.lastname
                responseLastname = response.getLastname();
            }


            // Only the first street entry is shown; a null or empty list passes null as
            // addressContent1's text.
            if (responseStreet != null && !responseStreet.isEmpty()) {
                // read response.street.get(0)
                responseStreetInt0 = responseStreet.get(0);
            }


            // read response.firstname + @string/space
            responseFirstnameAddressHeaderAndroidStringspace = (responseFirstname) + (addressHeader.getResources().getString(R.string.space));


            // read @string/T + response.telephone
            addressContent4AndroidStringetResponseTelephone = (addressContent4.getResources().getString(R.string.T)) + (responseTelephone);


            // A null extensionAttributes passes null as the country line's text.
            if (responseAddressesExtensionAttributes != null) {
                // read response.extensionAttributes.countryName
                responseAddressesExtensionAttributesCountryName = responseAddressesExtensionAttributes.getCountryName();
            }


            // read response.firstname + @string/space + response.lastname
            responseFirstnameAddressHeaderAndroidStringspaceResponseLastname = (responseFirstnameAddressHeaderAndroidStringspace) + (responseLastname);
        }
        // Click wrappers are attached only on a full rebind, since they look up their targets at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addressDeleteBtn.setOnClickListener(mCallback2);
            this.addressEditBtn.setOnClickListener(mCallback3);
            this.radioButton.setOnClickListener(mCallback1);
        }
        // setChecked mirrors response.isChecked; a tap on the radio button goes through mCallback1
        // to the selector and does not change the model here.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent1, responseStreetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent2, responseCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent3, responseAddressesExtensionAttributesCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressContent4, addressContent4AndroidStringetResponseTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressHeader, responseFirstnameAddressHeaderAndroidStringspaceResponseLastname);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, responseChecked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the view: 1 radio button, 2 delete, 3 edit. Each case copies the fields
        // into locals and does nothing if its listener or selector is null. Otherwise it passes
        // the clicked view and the current response, which may be null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // response
                com.kr.aldawaa.models.Addresses response1 = mResponse;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                // listener
                com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener listener1 = mListener;


                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener1.onDeleteClick(callbackArg_0, response1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull2 = false;
                // listener
                com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener listener2 = mListener;
                // response
                com.kr.aldawaa.models.Addresses response2 = mResponse;


                listenerJavaLangObjectNull2 = (listener2) != (null);
                if (listenerJavaLangObjectNull2) {



                    listener2.onEditClick(callbackArg_0, response2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // selector != null
                boolean selectorJavaLangObjectNull3 = false;
                // selector
                com.kr.aldawaa.screen.addressesList.AddressesAdapter.AddressShippingActionsClickListener selector3 = mSelector;
                // response
                com.kr.aldawaa.models.Addresses response3 = mResponse;


                selectorJavaLangObjectNull3 = (selector3) != (null);
                if (selectorJavaLangObjectNull3) {




                    selector3.onItemClicked(callbackArg_0, response3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
