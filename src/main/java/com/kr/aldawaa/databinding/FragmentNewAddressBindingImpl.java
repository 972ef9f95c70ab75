/*
 * Connects the new-address form layout to a NewAddressFragViewModel in both directions.
 * executeBindings pushes LiveData values into the edit texts, checkboxes, loader and save button.
 * Inverse listeners write user edits and checkbox ticks back into the same LiveData, and two click
 * callbacks forward taps to openMap and saveAddress. A bit mask in mDirtyFlags, updated under a
 * lock by the change handlers, setViewModle and invalidateAll, records what needs refreshing;
 * executeBindings takes and clears it, then touches only the views whose bits are set. The
 * constructor must end with invalidateAll so the first pass installs every listener and reads
 * every value.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kr.aldawaa.R;
import com.kr.aldawaa.internet.LoadingState;
import com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel;
import com.kr.aldawaa.screen.newaddress.NewAddressesRepo;

public class FragmentNewAddressBindingImpl extends FragmentNewAddressBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array filled by
        // mapBindings. The constructor reads slots 11 to 20 from these entries; for example
        // R.id.city_spinner lands at 18 and is cast to AppCompatSpinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_name_label, 11);
        sViewsWithIds.put(R.id.last_name_label, 12);
        sViewsWithIds.put(R.id.phone_label, 13);
        sViewsWithIds.put(R.id.street1_label, 14);
        sViewsWithIds.put(R.id.street2_label, 15);
        sViewsWithIds.put(R.id.city_label, 16);
        sViewsWithIds.put(R.id.city_value, 17);
        sViewsWithIds.put(R.id.city_spinner, 18);
        sViewsWithIds.put(R.id.country_label, 19);
        sViewsWithIds.put(R.id.country_spinner, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private InverseBindingListener checkboxBillingandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the billing checkbox's checked state changes and copies isChecked() into
        // viewModel.isDefaultBilling. If the view model or that LiveData is null, the tick is
        // dropped and only the widget keeps it. The write fires the LiveData observer, which sets
        // bit 0x4 and schedules a rebind that calls setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefaultBilling.getValue()
            //         is viewModel.isDefaultBilling.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxBilling.isChecked();
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel.isDefaultBilling
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDefaultBilling = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDefaultBilling != null
            boolean viewModelIsDefaultBillingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsDefaultBilling = viewModel.isDefaultBilling();

                viewModelIsDefaultBillingJavaLangObjectNull = (viewModelIsDefaultBilling) != (null);
                if (viewModelIsDefaultBillingJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // checked-change and text-watcher callbacks fire.
                    viewModelIsDefaultBilling.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the shipping checkbox and isDefaultShipping; its write raises dirty bit
     * 0x10 through onChangeViewModleIsDefaultShipping.
     */
    private InverseBindingListener checkboxShippingandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefaultShipping.getValue()
            //         is viewModel.isDefaultShipping.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxShipping.isChecked();
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel.isDefaultShipping
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDefaultShipping = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDefaultShipping != null
            boolean viewModelIsDefaultShippingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsDefaultShipping = viewModel.isDefaultShipping();

                viewModelIsDefaultShippingJavaLangObjectNull = (viewModelIsDefaultShipping) != (null);
                if (viewModelIsDefaultShippingJavaLangObjectNull) {

                    viewModelIsDefaultShipping.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the first-name EditText into viewModel.firstName after each edit, using getTextString
     * to read the current text as a String. The LiveData change raises bit 0x80, and in the rebind
     * setText finds identical text and leaves the field untouched, so no loop forms.
     */
    private InverseBindingListener firstNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEt);
            // localize variables for thread safety
            // viewModelFirstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors last-name edits into viewModel.lastName, raising bit 0x8; a missing view model or
     * LiveData discards the edit.
     */
    private InverseBindingListener lastNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEt);
            // localize variables for thread safety
            // viewModelLastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors phone edits into viewModel.phone, raising bit 0x40. Whether the field accepts edits
     * at all comes from phoneEnable, not from this listener.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModelPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors street1 edits into viewModel.street1, raising bit 0x1.
     */
    private InverseBindingListener street1EtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street1.getValue()
            //         is viewModel.street1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(street1Et);
            // localize variables for thread safety
            // viewModel.street1 != null
            boolean viewModelStreet1JavaLangObjectNull = false;
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.street1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStreet1 = viewModel.getStreet1();

                viewModelStreet1JavaLangObjectNull = (viewModelStreet1) != (null);
                if (viewModelStreet1JavaLangObjectNull) {

                    viewModelStreet1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors street2 edits into viewModel.street2, raising bit 0x20.
     */
    private InverseBindingListener street2EtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street2.getValue()
            //         is viewModel.street2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(street2Et);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
            // viewModel.street2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.street2 != null
            boolean viewModelStreet2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStreet2 = viewModel.getStreet2();

                viewModelStreet2JavaLangObjectNull = (viewModelStreet2) != (null);
                if (viewModelStreet2JavaLangObjectNull) {

                    viewModelStreet2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the root view into a 21-entry array, slots 0 to 20, which the private
     * constructor then unpacks into typed fields.
     */
    public FragmentNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as local field count reserves LiveData observer slots 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange. The array entries are cast to the widget
        // types the parent fields expect, so moving or retyping a view in the layout must keep
        // these casts in step.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Once each bound view is held in a field, its tag is reset to null.
        this.cardView2.setTag(null);
        this.checkboxBilling.setTag(null);
        this.checkboxShipping.setTag(null);
        this.firstNameEt.setTag(null);
        this.lastNameEt.setTag(null);
        this.loader.setTag(null);
        // The root ScrollView in slot 0 has no field in the parent class, so it is kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.saveAddressBtn.setTag(null);
        this.street1Et.setTag(null);
        this.street2Et.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Both click callbacks route back into _internalCallbackOnClick, with ids 1 and 2. They
        // must exist before invalidateAll so the first executeBindings can attach them.
        mCallback22 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Marks the whole binding dirty and schedules the first pass; without it no listener would
        // be installed and no value shown.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than ORing it in. Every mask in executeBindings
     * contains 0x200 (0x3ff, 0x300, and 0x301 to 0x380), so this one bit forces each value to be
     * reread and every listener to be reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules a later pass, so bits raised before that pass runs are handled
        // together.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the 0x200 set by the constructor
     * before the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 26 is the same id setViewModle passes to notifyPropertyChanged. Any other id returns false,
     * telling the caller this layout has no such variable. An object of another type under id 26
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModle((com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel ViewModle) {
        // The field is stored before bit 0x100 is raised. Because every mask includes 0x100, the
        // next pass rereads all eight LiveData values and phoneEnable and moves the observers to
        // the new instance. A null view model clears the text fields, unchecks both boxes, hides
        // the loader and disables the phone field in that pass.
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change to the handler for its observer slot. Slot numbers match the
     * first argument of each updateLiveDataRegistration call in executeBindings; for example, slot
     * 1 is repo.loadingStateAddAddress. A true result makes the base class request a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleStreet1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleRepoLoadingStateAddAddress((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModleIsDefaultBilling((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModleLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModleIsDefaultShipping((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModleStreet2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModlePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModleFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises only its own bit, and only when fieldId is 0, the id a LiveData change
     * arrives with. street1 uses 0x1, and the bits double in slot order up to 0x80 for firstName.
     */
    private boolean onChangeViewModleStreet1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleStreet1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the loader's visibility and the save button's enabled state.
     */
    private boolean onChangeViewModleRepoLoadingStateAddAddress(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModleRepoLoadingStateAddAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsDefaultBilling(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModleIsDefaultBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsDefaultShipping(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModleIsDefaultShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleStreet2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleStreet2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModlePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModlePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock. A change that arrives while the views are
     * being updated therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NewAddressFragViewModel viewModel = mViewModle;
        // viewModel.street1
        MutableLiveData<String> viewModelStreet1 = null;
        // viewModel.street1.getValue()
        String viewModelStreet1GetValue = null;
        // viewModel.repo
        NewAddressesRepo viewModelRepo = null;
        // viewModel.repo.loadingStateAddAddress
        LiveData<LoadingState> viewModelRepoLoadingStateAddAddress = null;
        // viewModel.repo.loadingStateAddAddress.getValue()
        LoadingState viewModelRepoLoadingStateAddAddressGetValue = null;
        // viewModel.state.getStatus()
        LoadingState.Status viewModelStateGetStatus1 = null;
        // viewModel.state.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING
        boolean viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING = false;
        // viewModel.state.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? false : true
        boolean viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING1 = false;
        // viewModel.state.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
        int viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNINGViewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING = 0;
        // viewModel.isDefaultBilling
        MutableLiveData<Boolean> viewModelIsDefaultBilling = null;
        // viewModel.isDefaultBilling.getValue()
        boolean viewModelIsDefaultBillingBoolean = false;
        // viewModel.lastName
        MutableLiveData<String> viewModelLastName = null;
        // viewModel.lastName.getValue()
        String viewModelLastNameGetValue = null;
        // viewModel.isDefaultShipping
        MutableLiveData<Boolean> viewModelIsDefaultShipping = null;
        // viewModel.isDefaultShipping.getValue()
        boolean viewModelIsDefaultShippingBoolean = false;
        // viewModel.street2
        MutableLiveData<String> viewModelStreet2 = null;
        // viewModel.street2.getValue()
        String viewModelStreet2GetValue = null;
        // viewModel.phone
        MutableLiveData<String> viewModelPhone = null;
        // viewModel.phone.getValue()
        String viewModelPhoneGetValue = null;
        // viewModel.phoneEnable
        boolean viewModelPhoneEnable = false;
        // viewModel.firstName
        MutableLiveData<String> viewModelFirstName = null;
        // viewModel.firstName.getValue()
        String viewModelFirstNameGetValue = null;

        // 0x3ff covers bits 0x1 to 0x200: the eight LiveData slots, the view model (0x100) and
        // full invalidation (0x200). Each block below tests 0x300 plus its own bit, so it runs
        // when its LiveData changed, the view model was replaced or everything was invalidated.
        // Example: a lone firstName edit leaves 0x80, so only the 0x380 read and the firstNameEt
        // setText run.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.street1
                    viewModelStreet1 = viewModel.getStreet1();
                }
                // Moves observer slot 0 onto the current street1 LiveData, or drops it when that
                // is null, so a replaced view model stops notifying through its old LiveData.
                updateLiveDataRegistration(0, viewModelStreet1);


                // getValue can still be null before the view model sets a value; setText then
                // shows an empty field.
                if (viewModelStreet1 != null) {
                    // read viewModel.street1.getValue()
                    viewModelStreet1GetValue = viewModelStreet1.getValue();
                }
            }
            // The status is reached through viewModel.repo.loadingStateAddAddress, and a null
            // anywhere on that chain leaves it null, which counts as not RUNNING. Example: RUNNING
            // gives the loader VISIBLE and disables the save button; any other status, or null,
            // gives GONE and enables it.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repo
                        viewModelRepo = viewModel.getRepo();
                    }


                    if (viewModelRepo != null) {
                        // read viewModel.repo.loadingStateAddAddress
                        viewModelRepoLoadingStateAddAddress = viewModelRepo.getLoadingStateAddAddress();
                    }
                updateLiveDataRegistration(1, viewModelRepoLoadingStateAddAddress);


                if (viewModelRepoLoadingStateAddAddress != null) {
                    // read viewModel.repo.loadingStateAddAddress.getValue()
                    viewModelRepoLoadingStateAddAddressGetValue = viewModelRepoLoadingStateAddAddress.getValue();
                }


                // getStatus is read only on a non-null LoadingState. The comparison that follows
                // uses == against the enum constant, so a null status simply compares false.
                if (viewModelRepoLoadingStateAddAddressGetValue != null) {
                    // read viewModel.state.getStatus()
                    viewModelStateGetStatus1 = viewModelRepoLoadingStateAddAddressGetValue.getStatus();
                }


                    // read viewModel.state.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING
                    viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING = (viewModelStateGetStatus1) == (LoadingState.Status.RUNNING);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.state.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? false : true
                    viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING1 = !viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING;
                    // read viewModel.state.getStatus() == com.kr.aldawaa.internet.LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                    viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNINGViewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING = viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING ? View.VISIBLE : View.GONE;
            }

            // safeUnbox turns a null LiveData or a null value into false, which leaves the billing
            // checkbox unchecked.
            if((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefaultBilling
                        viewModelIsDefaultBilling = viewModel.isDefaultBilling();
                    }
                updateLiveDataRegistration(2, viewModelIsDefaultBilling);


                    // read viewModel.isDefaultBilling.getValue()
                    viewModelIsDefaultBillingBoolean = ViewDataBinding.safeUnbox(viewModelIsDefaultBilling != null ? viewModelIsDefaultBilling.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                updateLiveDataRegistration(3, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            // The same rule holds for isDefaultShipping: null means unchecked.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefaultShipping
                        viewModelIsDefaultShipping = viewModel.isDefaultShipping();
                    }
                updateLiveDataRegistration(4, viewModelIsDefaultShipping);


                    // read viewModel.isDefaultShipping.getValue()
                    viewModelIsDefaultShippingBoolean = ViewDataBinding.safeUnbox(viewModelIsDefaultShipping != null ? viewModelIsDefaultShipping.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.street2
                        viewModelStreet2 = viewModel.getStreet2();
                    }
                updateLiveDataRegistration(5, viewModelStreet2);


                if (viewModelStreet2 != null) {
                    // read viewModel.street2.getValue()
                    viewModelStreet2GetValue = viewModelStreet2.getValue();
                }
            }
            // Slot 6 observes phone; a null LiveData or value yields null text, which setText
            // shows as an empty field.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                updateLiveDataRegistration(6, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }


            // phoneEnable is a plain getter with no observer slot, so it is reread only under bits
            // 0x100 or 0x200. Changing it on the view model later leaves phoneEt as it was until
            // setViewModle or invalidateAll runs again.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phoneEnable
                    viewModelPhoneEnable = viewModel.getPhoneEnable();
                }
            }
            // Slot 7 observes firstName, the last of the eight registrations.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(7, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
        }
        // Listeners are installed only on full invalidation, normally once from the constructor.
        // They read mViewModle when they fire instead of capturing it, so a later setViewModle
        // needs no reinstall. The null arguments add no extra user callbacks beside the inverse
        // listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cardView2.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxBilling, null, checkboxBillingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxShipping, null, checkboxShippingandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, null, null, null, firstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEt, null, null, null, lastNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            this.saveAddressBtn.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street1Et, null, null, null, street1EtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street2Et, null, null, null, street2EtandroidTextAttrChanged);
        }
        // setChecked changes the box only when the value differs, which keeps the inverse
        // listener's write-back from looping.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxBilling, viewModelIsDefaultBillingBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxShipping, viewModelIsDefaultShippingBoolean);
        }
        // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
        // echoing a user's own edit does not reset the field.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEt, viewModelLastNameGetValue);
        }
        // Both views use the status worked out in the 0x302 block: the loader takes the
        // VISIBLE/GONE value and the button takes the negated RUNNING test.
        if ((dirtyFlags & 0x302L) != 0) {

            this.loader.setVisibility(viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNINGViewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING);
            this.saveAddressBtn.setEnabled(viewModelStateGetStatusComKrAldawaaInternetLoadingStateStatusRUNNING1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGetValue);
        }
        // With a null view model phoneEnable stays false, so the phone field is disabled.
        if ((dirtyFlags & 0x300L) != 0) {

            this.phoneEt.setEnabled(viewModelPhoneEnable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street1Et, viewModelStreet1GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street2Et, viewModelStreet2GetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Handles taps from both click callbacks: id 1 (cardView2) calls openMap and id 2
     * (saveAddressBtn) calls saveAddress, each with the tapped view. The view model is read at tap
     * time, so if it is null the tap does nothing; any other id falls through with no action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel
        com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel viewModel = mViewModle;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.openMap(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveAddress(callbackArg_0);
                }
                break;
            }
        }
    }

}
