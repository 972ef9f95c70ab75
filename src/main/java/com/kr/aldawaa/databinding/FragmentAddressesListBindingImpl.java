/*
 * Binds an addresses-list screen to an AddressesListViewModel held in mResponse. Eight LiveData
 * values are reached through that model: error image, error flag, loading flag, error text,
 * container and recycler visibility, and the repo's default shipping and billing addresses. Each
 * of them owns one bit of mDirtyFlags and one observer slot. Setting the model or calling
 * invalidateAll sets a bit that forces every section to recompute, while a single LiveData change
 * sets only its own bit through onFieldChange. A requested rebind leads to executeBindings, which
 * takes and clears the flags under the lock, re-reads only the dirty sources, re-registers their
 * observers and then writes text and visibility to the views.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kr.aldawaa.R;

/**
 * Flag bits map to sources as follows: 0x1 error image id, 0x2 request error, 0x4 default
 * shipping, 0x8 default billing, 0x10 loading, 0x20 error message, 0x40 container visibility, 0x80
 * recycler visibility, 0x100 the response variable itself and 0x200 a full invalidation. Bits 0x1
 * to 0x80 match local field ids 0 to 7 in onFieldChange and updateLiveDataRegistration.
 */
public class FragmentAddressesListBindingImpl extends FragmentAddressesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included through include tags, so no include table is passed to
        // mapBindings.
        sIncludes = null;
        // Views without a binding expression are found by id and placed after the tagged views, in
        // slots 19 to 25 of the 26-slot bindings array; the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast and position used for that view in the private
        // constructor; shifting a number hands the wrong view to the base class or fails the cast.
        sViewsWithIds.put(com.kr.aldawaa.R.id.s_card, 19);
        sViewsWithIds.put(com.kr.aldawaa.R.id.s_basicInformationHeader, 20);
        sViewsWithIds.put(com.kr.aldawaa.R.id.s_textView9, 21);
        sViewsWithIds.put(com.kr.aldawaa.R.id.address_shipping_edit_btn, 22);
        sViewsWithIds.put(com.kr.aldawaa.R.id.basicInformationHeader_, 23);
        sViewsWithIds.put(com.kr.aldawaa.R.id.textView8, 24);
        sViewsWithIds.put(com.kr.aldawaa.R.id.address_biling_edit_btn, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading indicator whose visibility follows the request-loading flag (bit 0x10).
     */
    @Nullable
    private final com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar mboundView1;
    /**
     * Text view shown and hidden together with addressesRecycler through containerVisibility,
     * driven by the recycler-visibility flag (bit 0x80).
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Container whose visibility follows the container-visibility LiveData (bit 0x40).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Default shipping address card; it is visible only when that address has a non-zero id,
     * otherwise it is set to GONE.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    /**
     * Used when inflating or binding: mapBindings walks the root view and fills a 26-slot array,
     * indices 0 to 18 from tagged views and 19 to 25 from sViewsWithIds, before the private
     * constructor hands the views out.
     */
    public FragmentAddressesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddressesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots (local field ids 0 to 7). The casts below fix
        // the order in which the base class receives its public view fields, so each index must
        // agree with both the layout and sViewsWithIds.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // The binding tags were only needed by mapBindings to find these views; setting them to
        // null removes that marker from each tagged view.
        this.addressContent4.setTag(null);
        this.addressesRecycler.setTag(null);
        this.bAddressContent2.setTag(null);
        this.bAddressContent3.setTag(null);
        this.bAddressContent4.setTag(null);
        this.bCard.setTag(null);
        this.bFirstName.setTag(null);
        this.bLasttName.setTag(null);
        this.errorImg.setTag(null);
        this.errorMsgTv.setTag(null);
        // The root and slots 1, 2, 3 and 15 have no public field in the base class, so this class
        // keeps them in private fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.sAddressContent2.setTag(null);
        this.sAddressContent3.setTag(null);
        this.sFirstName.setTag(null);
        this.sLasttName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass must bind everything, so the flags are reset to the full-invalidation bit
        // and a rebind is requested before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any per-source bits already set, because 0x200
                // is part of every section mask in executeBindings and already forces each section
                // to recompute.
                mDirtyFlags = 0x200L;
        }
        // Schedules a later executeBindings pass instead of writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x100 after setResponse, so callers see pending work until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so the caller can tell the variable does not
        // belong to this layout; nothing is stored in that case.
        boolean variableSet = true;
        // 17 is the id of the "response" variable
        if (17 == variableId) {
            // The cast throws ClassCastException if id 17 is given an object of another type.
            setResponse((com.kr.aldawaa.screen.addressesList.AddressesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.kr.aldawaa.screen.addressesList.AddressesListViewModel Response) {
        // The model is stored before the flag is set, so a pass started after the OR reads the new
        // model. Bit 0x100 is in every section mask, so all eight sources are looked up again on
        // the new model and their observers are moved to it.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own response property (id 17); this is separate
        // from the view rebind requested next.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case casts
        // the object back to the LiveData type registered in that slot. Changing a slot number in
        // executeBindings means changing the matching case here.
        switch (localFieldId) {
            case 0 :
                return onChangeResponseErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeResponseRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResponseRepoDefaultShipping((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.Addresses>) object, fieldId);
            case 3 :
                return onChangeResponseRepoDefaultBilling((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.Addresses>) object, fieldId);
            case 4 :
                return onChangeResponseRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeResponseErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResponseContainerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeResponseRecyclerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows from them.
        return false;
    }
    private boolean onChangeResponseErrorImageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ResponseErrorImageId, int fieldId) {
        // Only a whole-value change (BR._all) marks the source dirty; a change reported for any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestError, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRepoDefaultShipping(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.Addresses> ResponseRepoDefaultShipping, int fieldId) {
        // Bit 0x4 refreshes only the shipping card; billing views keep their current text because
        // mask 0x308 does not include it.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRepoDefaultBilling(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.Addresses> ResponseRepoDefaultBilling, int fieldId) {
        // Bit 0x8 likewise refreshes only the billing card and its fields.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRequestLoading, int fieldId) {
        // Bit 0x10 reaches only the loading indicator's visibility.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ResponseErrorMsg, int fieldId) {
        // Bit 0x20 updates only errorMsgTv's text; its visibility depends on the request-error bit
        // 0x2.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseContainerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseContainerVisibility, int fieldId) {
        // Bit 0x40 drives only the mboundView2 container.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseRecyclerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ResponseRecyclerVisibility, int fieldId) {
        // Bit 0x80 drives addressesRecycler and mboundView15 together.
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A LiveData change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if
        // setResponse runs meanwhile.
        com.kr.aldawaa.screen.addressesList.AddressesListViewModel response = mResponse;
        // Every derived value starts at null, 0 or false, which is what a view receives when the
        // model, a LiveData or its value is null.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> responseErrorImageId = null;
        java.lang.Integer responseErrorImageIdGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxResponseErrorImageIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRequestError = null;
        java.lang.Boolean responseRequestErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResponseRequestErrorGetValue = false;
        int responseRequestErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRequestLoading = null;
        java.lang.Boolean responseRequestLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResponseRequestLoadingGetValue = false;
        int responseRequestLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> responseErrorMsg = null;
        java.lang.String responseErrorMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.Addresses> responseRepoDefaultShipping = null;
        com.kr.aldawaa.models.Addresses responseRepoDefaultShippingGetValue = null;
        java.util.List<java.lang.String> responseRepoDefaultShippingGetValueStreet = null;
        java.lang.String responseRepoDefaultShippingGetValueTelephone = null;
        java.lang.String responseRepoDefaultShippingGetValueFirstname = null;
        java.lang.String responseRepoDefaultShippingGetValueCity = null;
        com.kr.aldawaa.models.AddressesExtensionAttributes responseRepoDefaultShippingGetValueExtensionAttributes = null;
        java.lang.Integer responseRepoDefaultShippingGetValueId = null;
        java.lang.String responseRepoDefaultShippingGetValueLastname = null;
        java.lang.String responseRepoDefaultShippingGetValueStreetAt0 = null;
        java.lang.String responseRepoDefaultShippingGetValueExtensionAttributesCountryName = null;
        java.lang.String responseRepoDefaultShippingGetValueTelephoneAndroidStringT = null;
        java.lang.String sFirstNameAndroidStringSpace = null;
        java.lang.String sFirstNameAndroidStringSpaceResponseRepoDefaultShippingGetValueLastname = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultShippingGetValueId1 = false;
        int shippingCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.Addresses> responseRepoDefaultBilling = null;
        com.kr.aldawaa.models.Addresses responseRepoDefaultBillingGetValue = null;
        java.util.List<java.lang.String> responseRepoDefaultBillingGetValueStreet = null;
        java.lang.String responseRepoDefaultBillingGetValueTelephone = null;
        java.lang.String responseRepoDefaultBillingGetValueFirstname = null;
        java.lang.String responseRepoDefaultBillingGetValueCity = null;
        com.kr.aldawaa.models.AddressesExtensionAttributes responseRepoDefaultBillingGetValueExtensionAttributes = null;
        java.lang.Integer responseRepoDefaultBillingGetValueId = null;
        java.lang.String responseRepoDefaultBillingGetValueLastname = null;
        java.lang.String responseRepoDefaultBillingGetValueStreetAt0 = null;
        java.lang.String responseRepoDefaultBillingGetValueExtensionAttributesCountryName = null;
        java.lang.String responseRepoDefaultBillingGetValueTelephoneAndroidStringT = null;
        java.lang.String bFirstNameAndroidStringSpace = null;
        java.lang.String bFirstNameAndroidStringSpaceResponseRepoDefaultBillingGetValueLastname = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultBillingGetValueId1 = false;
        int bCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseContainerVisibility = null;
        java.lang.Boolean responseContainerVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResponseContainerVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> responseRecyclerVisibility = null;
        java.lang.Boolean responseRecyclerVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResponseRecyclerVisibilityGetValue = false;

        // 0x3ff covers all ten bits. Each block below checks its own source bit together with
        // 0x100 and 0x200, e.g. 0x301 = 0x200 | 0x100 | 0x1, so a new model or a full invalidation
        // recomputes every block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x301L) != 0)) {

                    // With a null model the LiveData stays null, and passing null to
                    // updateLiveDataRegistration below drops any observer left on slot 0 from an
                    // earlier model.
                    if (response != null) {
                        // read Response.getErrorImageId()
                        responseErrorImageId = response.getErrorImageId();
                    }
                    // Registration happens before the value is read, so this slot follows
                    // whichever LiveData the current model returns.
                    updateLiveDataRegistration(0, responseErrorImageId);


                    // A null LiveData or a null value both end as 0 after safeUnbox, and that 0 is
                    // what bindImageDrawable receives.
                    if (responseErrorImageId != null) {
                        // read Response.getErrorImageId().getValue()
                        responseErrorImageIdGetValue = responseErrorImageId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getErrorImageId().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxResponseErrorImageIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseErrorImageIdGetValue);
            }
            // Request-error block: a null model, LiveData or value unboxes to false, which hides
            // both errorImg and errorMsgTv; true shows both.
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (response != null) {
                        // read Response.getRequestError()
                        responseRequestError = response.getRequestError();
                    }
                    updateLiveDataRegistration(1, responseRequestError);


                    if (responseRequestError != null) {
                        // read Response.getRequestError().getValue()
                        responseRequestErrorGetValue = responseRequestError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRequestError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxResponseRequestErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestErrorGetValue);
                // Marks on the local copy only which side of the condition was chosen, 0x800 for
                // true and 0x400 for false; mDirtyFlags is not touched.
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResponseRequestErrorGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRequestError().getValue()) ? View.VISIBLE : View.GONE
                    responseRequestErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResponseRequestErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Loading block: true maps to VISIBLE, and false or null maps to GONE for the progress
            // bar.
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (response != null) {
                        // read Response.getRequestLoading()
                        responseRequestLoading = response.getRequestLoading();
                    }
                    updateLiveDataRegistration(4, responseRequestLoading);


                    if (responseRequestLoading != null) {
                        // read Response.getRequestLoading().getValue()
                        responseRequestLoadingGetValue = responseRequestLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRequestLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxResponseRequestLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRequestLoadingGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResponseRequestLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRequestLoading().getValue()) ? View.VISIBLE : View.GONE
                    responseRequestLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResponseRequestLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Error message block: the String is used as read, so a null message is passed
            // straight to the text adapter without unboxing.
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (response != null) {
                        // read Response.getErrorMsg()
                        responseErrorMsg = response.getErrorMsg();
                    }
                    updateLiveDataRegistration(5, responseErrorMsg);


                    if (responseErrorMsg != null) {
                        // read Response.getErrorMsg().getValue()
                        responseErrorMsgGetValue = responseErrorMsg.getValue();
                    }
            }
            // 0x30c groups the shipping (0x4) and billing (0x8) blocks because both reach their
            // LiveData through getRepo(). The repo object has no observer slot, so a new repo on
            // the same model is only seen on a pass that already has bit 0x4, 0x8, 0x100 or 0x200.
            if ((dirtyFlags & 0x30cL) != 0) {


                // read Response.getRepo()
                com.kr.aldawaa.screen.addressesList.AddressesListRepo responseRepo = null;

                if (response != null) {
                    responseRepo = response.getRepo();
                }


                if (((dirtyFlags & 0x304L) != 0)) {

                    if (responseRepo != null) {
                        // read Response.getRepo().getDefaultShipping()
                        responseRepoDefaultShipping = responseRepo.getDefaultShipping();
                    }
                    updateLiveDataRegistration(2, responseRepoDefaultShipping);


                    if (responseRepoDefaultShipping != null) {
                        // read Response.getRepo().getDefaultShipping().getValue()
                        responseRepoDefaultShippingGetValue = responseRepoDefaultShipping.getValue();
                    }


                    // Each address field is read only from a non-null address. With no address
                    // they all stay null, including the id, which hides the card below.
                    if (responseRepoDefaultShippingGetValue != null) {
                        // read Response.getRepo().getDefaultShipping().getValue().getStreet()
                        responseRepoDefaultShippingGetValueStreet = responseRepoDefaultShippingGetValue.getStreet();
                        // read Response.getRepo().getDefaultShipping().getValue().getTelephone()
                        responseRepoDefaultShippingGetValueTelephone = responseRepoDefaultShippingGetValue.getTelephone();
                        // read Response.getRepo().getDefaultShipping().getValue().getFirstname()
                        responseRepoDefaultShippingGetValueFirstname = responseRepoDefaultShippingGetValue.getFirstname();
                        // read Response.getRepo().getDefaultShipping().getValue().getCity()
                        responseRepoDefaultShippingGetValueCity = responseRepoDefaultShippingGetValue.getCity();
                        // read Response.getRepo().getDefaultShipping().getValue().getExtensionAttributes()
                        responseRepoDefaultShippingGetValueExtensionAttributes = responseRepoDefaultShippingGetValue.getExtensionAttributes();
                        // read Response.getRepo().getDefaultShipping().getValue().getId()
                        responseRepoDefaultShippingGetValueId = responseRepoDefaultShippingGetValue.getId();
                        // read Response.getRepo().getDefaultShipping().getValue().getLastname()
                        responseRepoDefaultShippingGetValueLastname = responseRepoDefaultShippingGetValue.getLastname();
                    }


                    // read T + Response.getRepo().getDefaultShipping().getValue().getTelephone()
                    responseRepoDefaultShippingGetValueTelephoneAndroidStringT = addressContent4.getResources().getString(R.string.T) + responseRepoDefaultShippingGetValueTelephone;
                    // read Response.getRepo().getDefaultShipping().getValue().getFirstname() + space
                    sFirstNameAndroidStringSpace = responseRepoDefaultShippingGetValueFirstname + sFirstName.getResources().getString(R.string.space);


                    // Only the first street line is shown; a null or empty street list leaves it
                    // null.
                    if (responseRepoDefaultShippingGetValueStreet != null && !responseRepoDefaultShippingGetValueStreet.isEmpty()) {
                        // read Response.getRepo().getDefaultShipping().getValue().getStreet().get(0)
                        responseRepoDefaultShippingGetValueStreetAt0 = responseRepoDefaultShippingGetValueStreet.get(0);
                    }
                    // Country name comes from the extension attributes and stays null when they
                    // are missing.
                    if (responseRepoDefaultShippingGetValueExtensionAttributes != null) {
                        // read Response.getRepo().getDefaultShipping().getValue().getExtensionAttributes().getCountryName()
                        responseRepoDefaultShippingGetValueExtensionAttributesCountryName = responseRepoDefaultShippingGetValueExtensionAttributes.getCountryName();
                    }
                    // The full name is the firstname, the R.string.space text and the lastname
                    // joined together. Java string joining writes a missing part as the word null,
                    // so a null lastname gives the first name, the space text and null. The
                    // telephone line above works the same way, with the R.string.T text in front.
                    sFirstNameAndroidStringSpaceResponseRepoDefaultShippingGetValueLastname = sFirstNameAndroidStringSpace + responseRepoDefaultShippingGetValueLastname;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRepo().getDefaultShipping().getValue().getId()) != 0
                    androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultShippingGetValueId1 = (androidx.databinding.ViewDataBinding.safeUnbox(responseRepoDefaultShippingGetValueId) != 0);
                    // The card is shown only for a non-zero id, and a null id unboxes to 0: id 12
                    // gives VISIBLE, while id 0 or no address gives GONE. Bits 0x8000 and 0x4000
                    // mark the chosen side on the local flags only.
                    if((dirtyFlags & 0x304L) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultShippingGetValueId1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(Response.getRepo().getDefaultShipping().getValue().getId()) != 0) ? View.VISIBLE : View.GONE
                    shippingCardViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultShippingGetValueId1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The billing block follows the shipping one field for field, with bCard and the
                // b-prefixed text views in place of mboundView3 and the s-prefixed ones.
                if (((dirtyFlags & 0x308L) != 0)) {

                    if (responseRepo != null) {
                        // read Response.getRepo().getDefaultBilling()
                        responseRepoDefaultBilling = responseRepo.getDefaultBilling();
                    }
                    updateLiveDataRegistration(3, responseRepoDefaultBilling);


                    if (responseRepoDefaultBilling != null) {
                        // read Response.getRepo().getDefaultBilling().getValue()
                        responseRepoDefaultBillingGetValue = responseRepoDefaultBilling.getValue();
                    }


                    if (responseRepoDefaultBillingGetValue != null) {
                        // read Response.getRepo().getDefaultBilling().getValue().getStreet()
                        responseRepoDefaultBillingGetValueStreet = responseRepoDefaultBillingGetValue.getStreet();
                        // read Response.getRepo().getDefaultBilling().getValue().getTelephone()
                        responseRepoDefaultBillingGetValueTelephone = responseRepoDefaultBillingGetValue.getTelephone();
                        // read Response.getRepo().getDefaultBilling().getValue().getLastname()
                        responseRepoDefaultBillingGetValueLastname = responseRepoDefaultBillingGetValue.getLastname();
                        // read Response.getRepo().getDefaultBilling().getValue().getExtensionAttributes()
                        responseRepoDefaultBillingGetValueExtensionAttributes = responseRepoDefaultBillingGetValue.getExtensionAttributes();
                        // read Response.getRepo().getDefaultBilling().getValue().getFirstname()
                        responseRepoDefaultBillingGetValueFirstname = responseRepoDefaultBillingGetValue.getFirstname();
                        // read Response.getRepo().getDefaultBilling().getValue().getId()
                        responseRepoDefaultBillingGetValueId = responseRepoDefaultBillingGetValue.getId();
                        // read Response.getRepo().getDefaultBilling().getValue().getCity()
                        responseRepoDefaultBillingGetValueCity = responseRepoDefaultBillingGetValue.getCity();
                    }


                    if (responseRepoDefaultBillingGetValueStreet != null && !responseRepoDefaultBillingGetValueStreet.isEmpty()) {
                        // read Response.getRepo().getDefaultBilling().getValue().getStreet().get(0)
                        responseRepoDefaultBillingGetValueStreetAt0 = responseRepoDefaultBillingGetValueStreet.get(0);
                    }


                    // read T + Response.getRepo().getDefaultBilling().getValue().getTelephone()
                    responseRepoDefaultBillingGetValueTelephoneAndroidStringT = bAddressContent4.getResources().getString(R.string.T) + responseRepoDefaultBillingGetValueTelephone;
                    // read Response.getRepo().getDefaultBilling().getValue().getFirstname() + space
                    bFirstNameAndroidStringSpace = responseRepoDefaultBillingGetValueFirstname + bFirstName.getResources().getString(R.string.space);


                    if (responseRepoDefaultBillingGetValueExtensionAttributes != null) {
                        // read Response.getRepo().getDefaultBilling().getValue().getExtensionAttributes().getCountryName()
                        responseRepoDefaultBillingGetValueExtensionAttributesCountryName = responseRepoDefaultBillingGetValueExtensionAttributes.getCountryName();
                    }
                    // Same joining rule as for shipping: missing name parts appear as null in the
                    // text.
                    bFirstNameAndroidStringSpaceResponseRepoDefaultBillingGetValueLastname = bFirstNameAndroidStringSpace + responseRepoDefaultBillingGetValueLastname;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRepo().getDefaultBilling().getValue().getId()) != 0
                    androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultBillingGetValueId1 = (androidx.databinding.ViewDataBinding.safeUnbox(responseRepoDefaultBillingGetValueId) != 0);
                    // A non-zero billing id shows bCard; 0x20000 and 0x10000 mark the side taken
                    // on the local flags.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultBillingGetValueId1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(Response.getRepo().getDefaultBilling().getValue().getId()) != 0) ? View.VISIBLE : View.GONE
                    bCardViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxResponseRepoDefaultBillingGetValueId1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Container block: the unboxed flag, false when anything along the chain is null, goes
            // to containerVisibility for mboundView2.
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (response != null) {
                        // read Response.getContainerVisibility()
                        responseContainerVisibility = response.getContainerVisibility();
                    }
                    updateLiveDataRegistration(6, responseContainerVisibility);


                    if (responseContainerVisibility != null) {
                        // read Response.getContainerVisibility().getValue()
                        responseContainerVisibilityGetValue = responseContainerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getContainerVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxResponseContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseContainerVisibilityGetValue);
            }
            // Recycler block: one unboxed flag feeds both addressesRecycler and mboundView15.
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (response != null) {
                        // read Response.getRecyclerVisibility()
                        responseRecyclerVisibility = response.getRecyclerVisibility();
                    }
                    updateLiveDataRegistration(7, responseRecyclerVisibility);


                    if (responseRecyclerVisibility != null) {
                        // read Response.getRecyclerVisibility().getValue()
                        responseRecyclerVisibilityGetValue = responseRecyclerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Response.getRecyclerVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxResponseRecyclerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(responseRecyclerVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // Views are written only after all values are computed. Each group sits under the same
            // mask as the block that produced its values, so a group whose bit is clear keeps its
            // old content.
            TextViewBindingAdapter.setText(this.addressContent4, responseRepoDefaultShippingGetValueTelephoneAndroidStringT);
            // The shipping card is mboundView3; its visibility comes from the shipping id check.
            this.mboundView3.setVisibility(shippingCardViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.sAddressContent2, responseRepoDefaultShippingGetValueCity);
            TextViewBindingAdapter.setText(this.sAddressContent3, responseRepoDefaultShippingGetValueExtensionAttributesCountryName);
            // sFirstName shows the joined first and last name, and sLasttName shows the first
            // street line.
            TextViewBindingAdapter.setText(this.sFirstName, sFirstNameAndroidStringSpaceResponseRepoDefaultShippingGetValueLastname);
            TextViewBindingAdapter.setText(this.sLasttName, responseRepoDefaultShippingGetValueStreetAt0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // containerVisibility receives the raw boolean rather than a View constant; how true
            // and false map to visibility is decided inside that helper.
            com.kr.aldawaa.util.BindingUtilsKt.containerVisibility(this.addressesRecycler, androidxDatabindingViewDataBindingSafeUnboxResponseRecyclerVisibilityGetValue);
            com.kr.aldawaa.util.BindingUtilsKt.containerVisibility(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxResponseRecyclerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.bAddressContent2, responseRepoDefaultBillingGetValueCity);
            TextViewBindingAdapter.setText(this.bAddressContent3, responseRepoDefaultBillingGetValueExtensionAttributesCountryName);
            TextViewBindingAdapter.setText(this.bAddressContent4, responseRepoDefaultBillingGetValueTelephoneAndroidStringT);
            // bCard's visibility comes from the billing id check, so a billing address without a
            // non-zero id is hidden.
            this.bCard.setVisibility(bCardViewVISIBLEViewGONE);
            // bFirstName shows the full billing name, and bLasttName shows the first billing
            // street line.
            TextViewBindingAdapter.setText(this.bFirstName, bFirstNameAndroidStringSpaceResponseRepoDefaultBillingGetValueLastname);
            TextViewBindingAdapter.setText(this.bLasttName, responseRepoDefaultBillingGetValueStreetAt0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The image is set under the image-id bit while its visibility is set under the
            // request-error bit, so the two can change independently.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.errorImg, androidxDatabindingViewDataBindingSafeUnboxResponseErrorImageIdGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Error image and message take one shared visibility value under one mask, so they
            // appear and disappear together.
            this.errorImg.setVisibility(responseRequestErrorViewVISIBLEViewGONE);
            this.errorMsgTv.setVisibility(responseRequestErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.errorMsgTv, responseErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The progress bar's visibility is the only view write driven by the loading flag.
            this.mboundView1.setVisibility(responseRequestLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // mboundView2's visibility follows the container flag alone.
            com.kr.aldawaa.util.BindingUtilsKt.containerVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxResponseContainerVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
