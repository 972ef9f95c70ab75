/*
 * Binds a prescription-request screen to a PresciptionViewModel, running in both directions. The
 * viewModel's LiveData values fill five text fields and the loader, and typing in those fields
 * writes back through the inverse listeners. The baseModel's selectedType string decides which
 * groups of views are shown. Changes are tracked as bits in mDirtyFlags: onFieldChange sets one
 * bit per observed LiveData, setViewModel sets 0x40, and invalidateAll sets 0x80. executeBindings
 * then takes and clears those bits and touches only the views whose inputs changed. Clicks on
 * addInvoiceLabel and nextBtn reach _internalCallbackOnClick through numbered callbacks, which
 * forward them to the current viewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the click target for both numbered callbacks, so one method, _internalCallbackOnClick,
 * handles every click that this binding wires up.
 */
public class FragmentRequestPrescriptionBindingImpl extends FragmentRequestPrescriptionBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views have ids but no bound expression; mapBindings uses this map to put each
        // one at its slot (20 to 25) in the bindings array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kr.aldawaa.R.id.mobile_label, 20);
        sViewsWithIds.put(com.kr.aldawaa.R.id.recapture_btn, 21);
        sViewsWithIds.put(com.kr.aldawaa.R.id.close_btn, 22);
        sViewsWithIds.put(com.kr.aldawaa.R.id.add_img_label, 23);
        sViewsWithIds.put(com.kr.aldawaa.R.id.viewFinder, 24);
        sViewsWithIds.put(com.kr.aldawaa.R.id.upload_img_label, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback8 carries source id 1 and is attached to addInvoiceLabel; mCallback9 carries source
     * id 2 and is attached to nextBtn. Both route to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener easyOrderItemEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when easyOrderItemEt's text changes. It targets noteStr, the same LiveData that
        // noteEt's listener writes, so both fields edit one value, and the rebind in the 0xc1
        // block copies it into both. With a null viewModel or a null noteStr the edit is simply
        // not stored.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.noteStr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(easyOrderItemEt);
            com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteStr = viewModel.getNoteStr();
                if (viewModelNoteStr != null) {
                    viewModelNoteStr.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores idNumberResidenceNumberEt's text into identificationNum. setValue then marks bit 0x4
     * through onFieldChange, and the rebind calls setText with the same string;
     * TextViewBindingAdapter.setText leaves unchanged text alone, so this does not loop or move
     * the cursor.
     */
    private androidx.databinding.InverseBindingListener idNumberResidenceNumberEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.identificationNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberResidenceNumberEt);
            com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentificationNum = viewModel.getIdentificationNum();
                if (viewModelIdentificationNum != null) {
                    viewModelIdentificationNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores mobileEt's text into mobile, which is bit 0x2. mViewModel is read when the change
     * happens, so a viewModel set later is used without rewiring the watcher.
     */
    private androidx.databinding.InverseBindingListener mobileEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEt);
            com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores noteEt's text into noteStr, the same value easyOrderItemEt edits. Only one of the two
     * fields is ever visible for a given selectedType, because noteEt needs cash, insurance or
     * myprescription while easyOrderItemEt needs easy.
     */
    private androidx.databinding.InverseBindingListener noteEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.noteStr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEt);
            com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteStr = viewModel.getNoteStr();
                if (viewModelNoteStr != null) {
                    viewModelNoteStr.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores prescriptionNumberEt's text into prescriptionNum, which is bit 0x20 and is read back
     * in the 0xe0 block.
     */
    private androidx.databinding.InverseBindingListener prescriptionNumberEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.prescriptionNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(prescriptionNumberEt);
            com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrescriptionNum = viewModel.getPrescriptionNum();
                if (viewModelPrescriptionNum != null) {
                    viewModelPrescriptionNum.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Asks mapBindings for an array of 26 slots, index 0 to 25. The private constructor then casts
     * each slot to its view type.
     */
    public FragmentRequestPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed local fields, ids 0 to 5. These are the ids
     * given to updateLiveDataRegistration and switched on in onFieldChange.
     */
    private FragmentRequestPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.camera.view.PreviewView) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views, so none of the views keeps a
        // leftover tag.
        this.addInvoiceLabel.setTag(null);
        this.cameraCaptureButton.setTag(null);
        this.companyNameSpinner.setTag(null);
        this.easyOrderItemEt.setTag(null);
        this.easyOrderLabel.setTag(null);
        this.idNumberResidenceNumberEt.setTag(null);
        this.idResidenceLabel.setTag(null);
        this.imgPreview.setTag(null);
        this.insuranceCardLabel.setTag(null);
        this.insuranceCompanyLabel.setTag(null);
        this.insuranceImgCardView.setTag(null);
        this.loader.setTag(null);
        // Slot 0 holds the layout root, a ScrollView. It gets no binding expression and is kept
        // only so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileEt.setTag(null);
        this.myPrescriptionNote.setTag(null);
        this.nextBtn.setTag(null);
        this.noteEt.setTag(null);
        this.noteLabel.setTag(null);
        this.prescriptionNumberEt.setTag(null);
        this.prescriptionNumberLabel.setTag(null);
        // Links the root view to this binding, so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // Both callbacks must be built here, before invalidateAll, because the first full bind
        // (flag 0x80) attaches them to the buttons and never attaches them again.
        mCallback8 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Requests the first bind with the full-refresh bit set, so every block in executeBindings
        // runs once.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x80, which drops any pending bits. Since 0x80 is in every mask
     * executeBindings tests, the next bind refreshes every view and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unbound, that is, after a change and before
     * executeBindings has taken the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 25 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id, or the right id with a value that is not a PresciptionViewModel (that one throws
        // ClassCastException), is not handled as a viewModel change; the other ids simply return
        // false.
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.prescription.PresciptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.prescription.PresciptionViewModel ViewModel) {
        // The field is written before the flag so the coming bind reads the new viewModel. Bit
        // 0x40 is in every data mask, so all LiveData are re-read and re-registered, while the
        // listener block (0x80 only) is skipped. A null viewModel is accepted: every read then
        // stays null or false, and the observers are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Converts a LiveData change into a dirty bit: local field 0 is noteStr, 1 mobile, 2
        // identificationNum, 3 requestLoading, 4 prescriptionTypes and 5 prescriptionNum. An
        // unknown id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentificationNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPrescriptionTypes((androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes>) object, fieldId);
            case 5 :
                return onChangeViewModelPrescriptionNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers sets bit 1 shifted left by its local field id (0x1 to 0x20) and
     * returns true only for BR._all, the whole-value notification a LiveData change delivers. For
     * example, a change to mobile at id 1 sets 0x2.
     */
    private boolean onChangeViewModelNoteStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteStr, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentificationNum, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrescriptionTypes(androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> ViewModelPrescriptionTypes, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrescriptionNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrescriptionNum, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and produces another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, false or 0. When an input is null, its views get those
        // defaults: a null string for setText, and View.GONE or View.VISIBLE according to each
        // ternary.
        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = null;
        boolean baseModelSelectedTypeEqualsCash = false;
        boolean baseModelSelectedTypeEqualsInsurance = false;
        boolean baseModelSelectedTypeEqualsEasy = false;
        boolean baseModelSelectedTypeEqualsHealth = false;
        boolean baseModelSelectedTypeEqualsMyprescription = false;
        java.lang.String baseModelSelectedType = null;
        com.kr.aldawaa.models.RequestTypes.Myprescription viewModelPrescriptionTypesGetValueWasfaty = null;
        java.lang.String viewModelNoteStrGetValue = null;
        java.lang.String wasfatyFreeShippingMessage = null;
        java.lang.String viewModelMobileGetValue = null;
        com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRequestLoadingGetValue = null;
        boolean safeUnboxViewModelRequestLoadingGetValue = false;
        java.lang.String viewModelIdentificationNumGetValue = null;
        com.kr.aldawaa.models.RequestTypes.General viewModelBaseModel = null;
        java.lang.String viewModelPrescriptionNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrescriptionNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentificationNum = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteStr = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        int insuranceViewsVisibility = 0;
        int easyOrderViewsVisibility = 0;
        int cameraViewsVisibility = 0;
        int loaderVisibility = 0;
        int idNumberViewsVisibility = 0;
        int prescriptionNumberViewsVisibility = 0;
        int noteViewsVisibility = 0;
        int myPrescriptionNoteVisibility = 0;
        boolean baseModelSelectedTypeEqualsEasyOrCash = false;
        boolean baseModelSelectedTypeEqualsHealthOrMyprescription = false;
        boolean baseModelSelectedTypeEqualsInsuranceOrCash = false;

        // 0xff covers the six LiveData bits plus viewModel (0x40) and full refresh (0x80). If none
        // are set, no values are read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each data block's mask is its own bit plus 0xc0. For example, 0xc1 runs when noteStr
            // changed, when the viewModel was replaced, or on a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteStr
                        viewModelNoteStr = viewModel.getNoteStr();
                    }
                    // Registers an observer on the current noteStr, or drops it when the value is
                    // null. Because of this, a replaced viewModel stops updating this binding
                    // through its old LiveData.
                    updateLiveDataRegistration(0, viewModelNoteStr);


                    if (viewModelNoteStr != null) {
                        // read viewModel.noteStr.getValue()
                        viewModelNoteStrGetValue = viewModelNoteStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            // baseModel and its selectedType are read as plain values and are not observed. A
            // change to selectedType alone does not trigger a bind; it is seen again only on a
            // viewModel change, a full refresh, or a prescriptionTypes change (0x10).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseModel
                        viewModelBaseModel = viewModel.getBaseModel();
                        // read viewModel.prescriptionTypes
                        viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    }
                    updateLiveDataRegistration(4, viewModelPrescriptionTypes);


                    if (viewModelBaseModel != null) {
                        // read viewModel.baseModel.selectedType
                        baseModelSelectedType = viewModelBaseModel.getSelectedType();
                    }
                    if (viewModelPrescriptionTypes != null) {
                        // read viewModel.prescriptionTypes.getValue()
                        viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                    }

                    // The per-type flags are worked out only when the viewModel was set or a full
                    // refresh is running. On a bind caused only by prescriptionTypes they stay
                    // false, but every later use of them is also guarded by 0xc0.
                    if ((dirtyFlags & 0xc0L) != 0) {

                        // A null selectedType leaves all four comparisons false. The result is
                        // insurance and easy views GONE, camera views VISIBLE, id views VISIBLE
                        // and note views GONE.
                        if (baseModelSelectedType != null) {
                            // read viewModel.baseModel.selectedType.equals("cash")
                            baseModelSelectedTypeEqualsCash = baseModelSelectedType.equals("cash");
                            // read viewModel.baseModel.selectedType.equals("insurance")
                            baseModelSelectedTypeEqualsInsurance = baseModelSelectedType.equals("insurance");
                            // read viewModel.baseModel.selectedType.equals("easy")
                            baseModelSelectedTypeEqualsEasy = baseModelSelectedType.equals("easy");
                            // read viewModel.baseModel.selectedType.equals("health")
                            baseModelSelectedTypeEqualsHealth = baseModelSelectedType.equals("health");
                        }

                        // The bits above 0xff set from here onward mark branches on the local copy
                        // only and are never stored back into mDirtyFlags. Of these, only 0x20000
                        // and 0x200000000 are read again later.
                        if(baseModelSelectedTypeEqualsCash) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        if((dirtyFlags & 0xc0L) != 0) {
                            if(baseModelSelectedTypeEqualsInsurance) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0xc0L) != 0) {
                            if(baseModelSelectedTypeEqualsEasy) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        if((dirtyFlags & 0xc0L) != 0) {
                            if(baseModelSelectedTypeEqualsHealth) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read viewModel.baseModel.selectedType.equals("insurance") ? View.VISIBLE : View.GONE
                        insuranceViewsVisibility = ((baseModelSelectedTypeEqualsInsurance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.baseModel.selectedType.equals("easy") ? View.VISIBLE : View.GONE
                        easyOrderViewsVisibility = ((baseModelSelectedTypeEqualsEasy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.baseModel.selectedType.equals("health") ? View.GONE : View.VISIBLE
                        cameraViewsVisibility = ((baseModelSelectedTypeEqualsHealth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }

                    // Computed for any 0xd0 bind, including one caused only by prescriptionTypes,
                    // because the free shipping note depends on both selectedType and the message.
                    if (baseModelSelectedType != null) {
                        // read viewModel.baseModel.selectedType.equals("myprescription")
                        baseModelSelectedTypeEqualsMyprescription = baseModelSelectedType.equals("myprescription");
                    }

                    // Bit 0x20000 records that selectedType equals myprescription; it is read when
                    // freeShippingMessageNotEmpty is initialised.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(baseModelSelectedTypeEqualsMyprescription) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(baseModelSelectedTypeEqualsMyprescription) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // The null checks go one level at a time: a null prescriptionTypes value or a
                    // null wasfaty leaves wasfatyFreeShippingMessage null, and the note is then
                    // hidden.
                    if (viewModelPrescriptionTypesGetValue != null) {
                        // read viewModel.prescriptionTypes.getValue().wasfaty
                        viewModelPrescriptionTypesGetValueWasfaty = viewModelPrescriptionTypesGetValue.getWasfaty();
                    }
                    if (viewModelPrescriptionTypesGetValueWasfaty != null) {
                        // read viewModel.prescriptionTypes.getValue().wasfaty.freeShippingMessage
                        wasfatyFreeShippingMessage = viewModelPrescriptionTypesGetValueWasfaty.getFreeShippingMessage();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationNum
                        viewModelIdentificationNum = viewModel.getIdentificationNum();
                    }
                    updateLiveDataRegistration(2, viewModelIdentificationNum);


                    if (viewModelIdentificationNum != null) {
                        // read viewModel.identificationNum.getValue()
                        viewModelIdentificationNumGetValue = viewModelIdentificationNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestLoading
                        viewModelRequestLoading = viewModel.getRequestLoading();
                    }
                    updateLiveDataRegistration(3, viewModelRequestLoading);


                    // A null Boolean, whether no value has been posted yet or requestLoading is
                    // null, safe-unboxes to false, so the loader stays GONE.
                    if (viewModelRequestLoading != null) {
                        // read viewModel.requestLoading.getValue()
                        viewModelRequestLoadingGetValue = viewModelRequestLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestLoading.getValue())
                    safeUnboxViewModelRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoadingGetValue);

                    if((dirtyFlags & 0xc8L) != 0) {
                        if(safeUnboxViewModelRequestLoadingGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestLoading.getValue()) ? View.VISIBLE : View.GONE
                    loaderVisibility = ((safeUnboxViewModelRequestLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is prescriptionNum's bit 0x20 plus 0xc0; its value feeds prescriptionNumberEt
            // at the end.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prescriptionNum
                        viewModelPrescriptionNum = viewModel.getPrescriptionNum();
                    }
                    updateLiveDataRegistration(5, viewModelPrescriptionNum);


                    if (viewModelPrescriptionNum != null) {
                        // read viewModel.prescriptionNum.getValue()
                        viewModelPrescriptionNumGetValue = viewModelPrescriptionNum.getValue();
                    }
            }
        }

        // Example: selectedType "cash" makes easyOrCash and insuranceOrCash true and
        // healthOrMyprescription false. The id views are then GONE, the prescription number views
        // GONE, and the note views VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {

                baseModelSelectedTypeEqualsEasyOrCash = baseModelSelectedTypeEqualsEasy || baseModelSelectedTypeEqualsCash;
                baseModelSelectedTypeEqualsHealthOrMyprescription = baseModelSelectedTypeEqualsHealth || baseModelSelectedTypeEqualsMyprescription;
                baseModelSelectedTypeEqualsInsuranceOrCash = baseModelSelectedTypeEqualsInsurance || baseModelSelectedTypeEqualsCash;

                if(baseModelSelectedTypeEqualsEasyOrCash) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if(baseModelSelectedTypeEqualsHealthOrMyprescription) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if(baseModelSelectedTypeEqualsInsuranceOrCash) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                // id number views are hidden for "easy" and "cash"
                idNumberViewsVisibility = ((baseModelSelectedTypeEqualsEasyOrCash) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // prescription number views are shown for "health" and "myprescription"
                prescriptionNumberViewsVisibility = ((baseModelSelectedTypeEqualsHealthOrMyprescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the free shipping note is shown only for "myprescription" with a non-empty message
        boolean freeShippingMessageNotEmpty = (dirtyFlags & 0x20000L) != 0 && !"".equals(wasfatyFreeShippingMessage);
        // When prescriptionTypes was not involved, the note's visibility is not updated, so the
        // flag is forced false. Inside the block, a non-myprescription type also forces it false.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (!baseModelSelectedTypeEqualsMyprescription) {
                        freeShippingMessageNotEmpty = false;
                }
                if(freeShippingMessageNotEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
        }
        else {
                freeShippingMessageNotEmpty = false;
        }
        // Since "".equals(null) is false, a null message would otherwise count as non-empty. This
        // null test keeps a null message from showing the note.
        boolean freeShippingMessageShown = (dirtyFlags & 0x200000000L) != 0 && wasfatyFreeShippingMessage != null;
        // Example: "health" matches none of myprescription, insurance or cash, so noteEt and
        // noteLabel are GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
                // note views are shown for "myprescription", "insurance" and "cash"
                boolean noteViewsShown = baseModelSelectedTypeEqualsMyprescription || baseModelSelectedTypeEqualsInsuranceOrCash;
                if(noteViewsShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                noteViewsVisibility = ((noteViewsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visible only when all three conditions hold: selectedType is myprescription, the message
        // is not empty, and it is not null. For example, "myprescription" with a null wasfaty
        // gives GONE.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (!freeShippingMessageNotEmpty) {
                        freeShippingMessageShown = false;
                }
                if(freeShippingMessageShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                myPrescriptionNoteVisibility = ((freeShippingMessageShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Worked case "health": the camera views (cameraCaptureButton, imgPreview,
        // insuranceImgCardView) are GONE, the prescription number views VISIBLE, the id views
        // VISIBLE, and the insurance and easy order views GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.addInvoiceLabel.setVisibility(insuranceViewsVisibility);
            this.cameraCaptureButton.setVisibility(cameraViewsVisibility);
            this.companyNameSpinner.setVisibility(insuranceViewsVisibility);
            this.easyOrderItemEt.setVisibility(easyOrderViewsVisibility);
            this.easyOrderLabel.setVisibility(easyOrderViewsVisibility);
            this.idNumberResidenceNumberEt.setVisibility(idNumberViewsVisibility);
            this.idResidenceLabel.setVisibility(idNumberViewsVisibility);
            this.imgPreview.setVisibility(cameraViewsVisibility);
            this.insuranceCardLabel.setVisibility(insuranceViewsVisibility);
            this.insuranceCompanyLabel.setVisibility(insuranceViewsVisibility);
            this.insuranceImgCardView.setVisibility(cameraViewsVisibility);
            this.noteEt.setVisibility(noteViewsVisibility);
            this.noteLabel.setVisibility(noteViewsVisibility);
            this.prescriptionNumberEt.setVisibility(prescriptionNumberViewsVisibility);
            this.prescriptionNumberLabel.setVisibility(prescriptionNumberViewsVisibility);
        }
        // Listeners and text watchers are attached only on a full refresh, not on a viewModel
        // change. The watchers and callbacks read mViewModel when they fire, so they do not need
        // rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addInvoiceLabel.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.easyOrderItemEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, easyOrderItemEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberResidenceNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberResidenceNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEtandroidTextAttrChanged);
            this.nextBtn.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prescriptionNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prescriptionNumberEtandroidTextAttrChanged);
        }
        // noteStr fills both easyOrderItemEt and noteEt, so text typed in one is copied into the
        // other on the next bind.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.easyOrderItemEt, viewModelNoteStrGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, viewModelNoteStrGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberResidenceNumberEt, viewModelIdentificationNumGetValue);
        }
        // The loader follows requestLoading: VISIBLE while true, GONE when false or null.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEt, viewModelMobileGetValue);
        }
        // The message text is set even when the note is hidden, so a null message clears the
        // TextView.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPrescriptionNote, wasfatyFreeShippingMessage);
            this.myPrescriptionNote.setVisibility(myPrescriptionNoteVisibility);
        }
        // Pushes prescriptionNum into its field. This is the forward half of the round trip
        // started by prescriptionNumberEtandroidTextAttrChanged.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionNumberEt, viewModelPrescriptionNumGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull;
        // sourceId is the number given when each callback was built: 1 for addInvoiceLabel, 2 for
        // nextBtn. Any other id does nothing, and a click with no viewModel set is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Passes the clicked view and the fixed string "prescription" on to the
                    // viewModel's invoice check.
                    viewModel.checkAddInvoiceData(callbackArg_0, "prescription");
                }
                break;
            }
            case 2: {
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // nextBtn forwards the clicked view and "prescription" to goToAddresses on the
                    // current viewModel.
                    viewModel.goToAddresses(callbackArg_0, "prescription");
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
