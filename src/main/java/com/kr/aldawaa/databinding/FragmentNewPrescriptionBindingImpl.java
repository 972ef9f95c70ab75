/*
 * Binds the new-prescription fragment's layout to a PresciptionViewModel. It shows or hides the
 * payment and type cards and the container from the view model's LiveData flags, drives the
 * progress bar from its loading flag, and sends clicks back to the view model. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and updates just the views whose masks they
 * hit. For the cash, insurance, health and last cards, a false "is gone" flag is combined with the
 * matching entry of prescriptionTypes, so the card also hides when that entry's address equals "".
 * Click listeners are attached on the full rebind the constructor starts, and each reports a
 * source id that _internalCallbackOnClick maps to a view model call.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can report
 * clicks back here with its source id; the bound view fields and mViewModel it assigns are
 * declared in FragmentNewPrescriptionBinding.
 */
public class FragmentNewPrescriptionBindingImpl extends FragmentNewPrescriptionBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * the constructor passes slots 10 to 14 to the superclass as plain references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots come after the views bound in slots 0 to 9, which is why mapBindings is
        // asked for 15 entries in total.
        sViewsWithIds.put(R.id.lin_previous, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.lin1, 12);
        sViewsWithIds.put(R.id.lin2, 13);
        sViewsWithIds.put(R.id.lin3, 14);
    }
    // dirty flags: 0x200 rebinds everything, 0x100 the view model, lower bits the observed LiveData fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held only by this class; executeBindings sets its visibility from containerIsGone whenever
     * dirty bit 0x2, 0x100 or 0x200 is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Card with no visibility binding; its only binding is the source-id-7 listener, which sends
     * the easy order's selected name just as easyCard does.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    /**
     * Source id 7, attached to mboundView9; a click sends the easy order entry's selected name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Source id 3, attached to insuarancePaymentCard; a click sends the insurance entry's selected
     * name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Source id 1, attached to readInstructions; a click calls readInstructionsClick with the
     * clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Source id 4, attached to healthCard; a click sends the health entry's selected name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Source id 2, attached to cashPaymentCard; a click sends the cash entry's selected name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Source id 5, attached to lastCard; a click sends the wasfaty entry's selected name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Source id 6, attached to easyCard; a click sends the easy order entry's selected name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Entry point for inflation: mapBindings walks the root view and returns an array of 15 views
     * indexed by slot, using sViewsWithIds for slots 10 to 14; the private constructor then casts
     * each slot to its view type.
     */
    public FragmentNewPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot positions are fixed by the layout, and a cast to the wrong type fails with
     * ClassCastException during inflation, so the slot handed to each argument must match the
     * field the superclass assigns it to.
     */
    private FragmentNewPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable field ids, matching cases 0 to 7 of
        // onFieldChange and the ids given to updateLiveDataRegistration. Arguments follow the
        // superclass field order, not slot order: cashPaymentCard is slot 4 but easyCard is slot
        // 8.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Bound views have their tags reset to null once mapBindings has used them to fill the
        // array.
        this.cashPaymentCard.setTag(null);
        this.easyCard.setTag(null);
        this.healthCard.setTag(null);
        this.insuarancePaymentCard.setTag(null);
        this.lastCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.readInstructions.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback94 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 7);
        // Each listener keeps its source id; _internalCallbackOnClick switches on it, so changing
        // an id here means changing the matching case there as well.
        mCallback90 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 5);
        mCallback93 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 6);
        // Sets dirty bit 0x200 so the first executeBindings does the full pass, which is the only
        // kind of pass that attaches these listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x200 is part of every mask in executeBindings, so any
     * bits already set add nothing and the next pass rebinds every view and reattaches the
     * listeners. requestRebind only schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because invalidateAll leaves 0x200
     * set, and again after any setter call or LiveData change until the next pass clears the
     * flags.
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
     * Generic setter: id 25 is the only variable this layout accepts and it goes to setViewModel;
     * any other id leaves state unchanged and returns false. An object of the wrong type for id 25
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.prescription.PresciptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets 0x100, which every mask in executeBindings contains, so the
     * next pass rereads and reregisters each LiveData from it. Null is allowed: the pass then
     * drops the registrations and every flag reads as false.
     */
    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.prescription.PresciptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 25 changed, before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration, and each handler sets dirty bit 1 shifted left by that id (0
     * gives 0x1, 7 gives 0x80). True means the change was recorded and a rebind is needed; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEasyCardIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCashCardIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInsuranceCardIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMyprescriptionCardIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPrescriptionTypes((androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes>) object, fieldId);
            case 7 :
                return onChangeViewModelHealthCardIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only change id accepted; any other id leaves the flags alone and returns
     * false. Bit 0x1 is tested by mask 0x301 for easyCard.
     */
    private boolean onChangeViewModelEasyCardIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEasyCardIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which executeBindings tests with mask 0x302 for the container view.
     */
    private boolean onChangeViewModelContainerIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContainerIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4; the cash card's visibility is recomputed under mask 0x344.
     */
    private boolean onChangeViewModelCashCardIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCashCardIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8; the insurance card's visibility is recomputed under mask 0x348.
     */
    private boolean onChangeViewModelInsuranceCardIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInsuranceCardIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10; the loading value is reread under mask 0x310 and only the progress bar is
     * updated.
     */
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20; lastCard's visibility is recomputed under mask 0x360.
     */
    private boolean onChangeViewModelMyprescriptionCardIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMyprescriptionCardIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which the cash, insurance, last and health masks all include because each of
     * those cards reads an address from prescriptionTypes; easyCard and the container do not.
     */
    private boolean onChangeViewModelPrescriptionTypes(androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> ViewModelPrescriptionTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80; healthCard's visibility is recomputed under mask 0x3c0.
     */
    private boolean onChangeViewModelHealthCardIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHealthCardIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the LiveData whose bits are set, derives each card's visibility, and applies it;
     * branch bits from 0x400 upward are added to the local copy only, to steer later steps in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change arriving during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a step is skipped or a value is null: LiveData null, booleans false,
        // visibilities 0. With a null view model every card therefore ends up visible and the
        // progress bar gets false.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEasyCardIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContainerIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCashCardIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInsuranceCardIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMyprescriptionCardIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHealthCardIsGone = null;
        androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = null;
        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = null;
        // Reads mViewModel once so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
        boolean viewModelEasyCardIsGoneViewModelGetValue = false;
        boolean viewModelContainerIsGoneViewModelGetValue = false;
        boolean viewModelCashCardIsGoneViewModelGetValue = false;
        boolean viewModelInsuranceCardIsGoneViewModelGetValue = false;
        boolean viewModelRequestLoadingViewModelGetValue = false;
        boolean viewModelMyprescriptionCardIsGoneViewModelGetValue = false;
        boolean viewModelHealthCardIsGoneViewModelGetValue = false;
        // True when the card's entry in prescriptionTypes has an address equal to ""; stays false
        // when the value, the entry or its address is null.
        boolean viewModelCashCardIsGoneViewModelGetValueCashAddressBoolean = false;
        boolean viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBoolean = false;
        boolean viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBoolean = false;
        boolean viewModelHealthCardIsGoneViewModelGetValueHealthAddressBoolean = false;
        // Final hide decision per card: true if its "is gone" flag is true, otherwise the address
        // result above.
        boolean viewModelCashCardIsGoneViewModelGetValueCashAddressBooleanBoolean = false;
        boolean viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBooleanBoolean = false;
        boolean viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBooleanBoolean = false;
        boolean viewModelHealthCardIsGoneViewModelGetValueHealthAddressBooleanBoolean = false;
        // Values passed to setVisibility: 8 is View.GONE and 0 is View.VISIBLE.
        int viewModelEasyCardIsGoneViewGONEViewVISIBLE = 0;
        int viewModelContainerIsGoneViewGONEViewVISIBLE = 0;
        int viewModelCashCardIsGoneViewGONEViewVISIBLE = 0;
        int viewModelInsuranceCardIsGoneViewGONEViewVISIBLE = 0;
        int viewModelMyprescriptionCardIsGoneViewGONEViewVISIBLE = 0;
        int viewModelHealthCardIsGoneViewGONEViewVISIBLE = 0;

        // 0x3ff covers the eight field bits, the view model bit and the full-rebind bit; any of
        // them means at least one LiveData has to be read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // easyCard needs easyCardIsGone (0x1), a new view model (0x100) or a full rebind
            // (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.easyCardIsGone
                        viewModelEasyCardIsGone = viewModel.getEasyCardIsGone();
                    }
                    // Ties local field 0 to this LiveData and drops any earlier one, so its
                    // changes return to onFieldChange as case 0; a null argument only removes the
                    // registration.
                    updateLiveDataRegistration(0, viewModelEasyCardIsGone);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value
                    // leaves the card visible.
                    if (viewModelEasyCardIsGone != null) {
                        // read ViewModel.easyCardIsGone.getValue()
                        viewModelEasyCardIsGoneViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEasyCardIsGone.getValue());
                    }
                // Records which way the flag went, 0x800 for true and 0x400 for false; this
                // repeats the enclosing test, so one of the two is always set here.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelEasyCardIsGoneViewModelGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: easyCardIsGone holding true gives 8 and hides easyCard; false or null
                // gives 0 and shows it.
                viewModelEasyCardIsGoneViewGONEViewVISIBLE = ((viewModelEasyCardIsGoneViewModelGetValue) ? (8) : (0));
            }
            // The container uses 0x2 with the view model and full-rebind bits; its branch bits are
            // 0x20000 for true and 0x10000 for false.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.containerIsGone
                        viewModelContainerIsGone = viewModel.getContainerIsGone();
                    }
                    updateLiveDataRegistration(1, viewModelContainerIsGone);


                    if (viewModelContainerIsGone != null) {
                        // read ViewModel.containerIsGone.getValue()
                        viewModelContainerIsGoneViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerIsGone.getValue());
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelContainerIsGoneViewModelGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewModelContainerIsGoneViewGONEViewVISIBLE = ((viewModelContainerIsGoneViewModelGetValue) ? (8) : (0));
            }
            // Mask 0x344 includes prescriptionTypes (0x40), so a new address also reruns this
            // block and rereads cashCardIsGone.
            if ((dirtyFlags & 0x344L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cashCardIsGone
                        viewModelCashCardIsGone = viewModel.getCashCardIsGone();
                    }
                    updateLiveDataRegistration(2, viewModelCashCardIsGone);


                    if (viewModelCashCardIsGone != null) {
                        // read ViewModel.cashCardIsGone.getValue()
                        viewModelCashCardIsGoneViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashCardIsGone.getValue());
                    }
                // The false bit 0x4000 is what lets the later block read the cash address; with
                // true (0x8000) the address is never read and the card is hidden.
                if((dirtyFlags & 0x344L) != 0) {
                    if(viewModelCashCardIsGoneViewModelGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Insurance card: 0x8 together with 0x40, 0x100 and 0x200.
            if ((dirtyFlags & 0x348L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.insuranceCardIsGone
                        viewModelInsuranceCardIsGone = viewModel.getInsuranceCardIsGone();
                    }
                    updateLiveDataRegistration(3, viewModelInsuranceCardIsGone);


                    if (viewModelInsuranceCardIsGone != null) {
                        // read ViewModel.insuranceCardIsGone.getValue()
                        viewModelInsuranceCardIsGoneViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInsuranceCardIsGone.getValue());
                    }
                // 0x100000 (false) later enables the insurance address read; 0x200000 marks true.
                if((dirtyFlags & 0x348L) != 0) {
                    if(viewModelInsuranceCardIsGoneViewModelGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Loading has no address part and no branch bits; its unboxed value goes straight to
            // manageLoading.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.requestLoading
                        viewModelRequestLoading = viewModel.getRequestLoading();
                    }
                    updateLiveDataRegistration(4, viewModelRequestLoading);


                    if (viewModelRequestLoading != null) {
                        // read ViewModel.requestLoading.getValue()
                        viewModelRequestLoadingViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLoading.getValue());
                    }
            }
            // lastCard, driven by myprescriptionCardIsGone (0x20) and prescriptionTypes (0x40).
            if ((dirtyFlags & 0x360L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.myprescriptionCardIsGone
                        viewModelMyprescriptionCardIsGone = viewModel.getMyprescriptionCardIsGone();
                    }
                    updateLiveDataRegistration(5, viewModelMyprescriptionCardIsGone);


                    if (viewModelMyprescriptionCardIsGone != null) {
                        // read ViewModel.myprescriptionCardIsGone.getValue()
                        viewModelMyprescriptionCardIsGoneViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyprescriptionCardIsGone.getValue());
                    }
                // 0x400000 (false) later enables reading the wasfaty address; 0x800000 marks true.
                if((dirtyFlags & 0x360L) != 0) {
                    if(viewModelMyprescriptionCardIsGoneViewModelGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // healthCard, mask 0x3c0 being 0x80, 0x40, 0x100 and 0x200 together.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.healthCardIsGone
                        viewModelHealthCardIsGone = viewModel.getHealthCardIsGone();
                    }
                    // Field id 7 matches case 7 of onFieldChange; id 6 belongs to
                    // prescriptionTypes, registered further down.
                    updateLiveDataRegistration(7, viewModelHealthCardIsGone);


                    if (viewModelHealthCardIsGone != null) {
                        // read ViewModel.healthCardIsGone.getValue()
                        viewModelHealthCardIsGoneViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHealthCardIsGone.getValue());
                    }
                // Example: healthCardIsGone turning from true to false sets only 0x80; this block
                // takes the 0x4000000 branch, the address block then reads the health address, and
                // healthCard is the only view updated.
                if((dirtyFlags & 0x3c0L) != 0) {
                    if(viewModelHealthCardIsGoneViewModelGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        // the addresses are only read for cards whose "is gone" flag is false
        if ((dirtyFlags & 0x4504000L) != 0) {

                // Mask 0x4504000 is the four false bits 0x4000, 0x100000, 0x400000 and 0x4000000
                // together; this block is the only place local field 6 gets registered.
                if (viewModel != null) {
                    // read ViewModel.prescriptionTypes
                    viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                }
                // Local field 6; its changes set 0x40 and rerun the four address-based cards.
                updateLiveDataRegistration(6, viewModelPrescriptionTypes);


                // Not unboxed: a null RequestTypes is kept, and each address read below then falls
                // back to null.
                if (viewModelPrescriptionTypes != null) {
                    // read ViewModel.prescriptionTypes.getValue()
                    viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                }

            // Runs only when insuranceCardIsGone came out false in this pass.
            if ((dirtyFlags & 0x100000L) != 0) {
                    com.kr.aldawaa.models.RequestTypes.Insurance viewModelPrescriptionTypesGetValueInsurance = null;
                    if (viewModelPrescriptionTypesGetValue != null) {
                        // read ViewModel.prescriptionTypes.getValue().insurance
                        viewModelPrescriptionTypesGetValueInsurance = viewModelPrescriptionTypesGetValue.getInsurance();
                    }
                    // String.equals on "" returns false for null, so a missing insurance entry or
                    // address counts as not empty and keeps the card visible.
                    viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBoolean = "".equals(viewModelPrescriptionTypesGetValueInsurance != null ? viewModelPrescriptionTypesGetValueInsurance.getAddress() : null);
            }
            // Health address, read only on the health false bit 0x4000000.
            if ((dirtyFlags & 0x4000000L) != 0) {
                    com.kr.aldawaa.models.RequestTypes.Health viewModelPrescriptionTypesGetValueHealth = null;
                    if (viewModelPrescriptionTypesGetValue != null) {
                        // read ViewModel.prescriptionTypes.getValue().health
                        viewModelPrescriptionTypesGetValueHealth = viewModelPrescriptionTypesGetValue.getHealth();
                    }
                    // Same rule as insurance: true only for an address equal to "", never for
                    // null.
                    viewModelHealthCardIsGoneViewModelGetValueHealthAddressBoolean = "".equals(viewModelPrescriptionTypesGetValueHealth != null ? viewModelPrescriptionTypesGetValueHealth.getAddress() : null);
            }
            // lastCard reads the wasfaty entry, typed RequestTypes.Myprescription, on bit
            // 0x400000.
            if ((dirtyFlags & 0x400000L) != 0) {
                    com.kr.aldawaa.models.RequestTypes.Myprescription viewModelPrescriptionTypesGetValueWasfaty = null;
                    if (viewModelPrescriptionTypesGetValue != null) {
                        // read ViewModel.prescriptionTypes.getValue().wasfaty
                        viewModelPrescriptionTypesGetValueWasfaty = viewModelPrescriptionTypesGetValue.getWasfaty();
                    }
                    // A null wasfaty entry or address gives false, leaving lastCard visible unless
                    // its flag hides it.
                    viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBoolean = "".equals(viewModelPrescriptionTypesGetValueWasfaty != null ? viewModelPrescriptionTypesGetValueWasfaty.getAddress() : null);
            }
            // Cash address, read only on bit 0x4000.
            if ((dirtyFlags & 0x4000L) != 0) {
                    com.kr.aldawaa.models.RequestTypes.Cash viewModelPrescriptionTypesGetValueCash = null;
                    if (viewModelPrescriptionTypesGetValue != null) {
                        // read ViewModel.prescriptionTypes.getValue().cash
                        viewModelPrescriptionTypesGetValueCash = viewModelPrescriptionTypesGetValue.getCash();
                    }
                    // Same rule again: only an address equal to "" gives true.
                    viewModelCashCardIsGoneViewModelGetValueCashAddressBoolean = "".equals(viewModelPrescriptionTypesGetValueCash != null ? viewModelPrescriptionTypesGetValueCash.getAddress() : null);
            }
        }

        // Combines the two cash inputs. Example: cashCardIsGone false with a cash address of ""
        // gives true, then 8, and hides the card; false with any other or a null address gives 0;
        // true gives 8 without the address being read.
        if ((dirtyFlags & 0x344L) != 0) {

                viewModelCashCardIsGoneViewModelGetValueCashAddressBooleanBoolean = ((viewModelCashCardIsGoneViewModelGetValue) ? (true) : (viewModelCashCardIsGoneViewModelGetValueCashAddressBoolean));
            if((dirtyFlags & 0x344L) != 0) {
                if(viewModelCashCardIsGoneViewModelGetValueCashAddressBooleanBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // This value goes to cashPaymentCard.setVisibility below.
                viewModelCashCardIsGoneViewGONEViewVISIBLE = ((viewModelCashCardIsGoneViewModelGetValueCashAddressBooleanBoolean) ? (8) : (0));
        }
        // Insurance uses the same combination, setting branch bits 0x2000000 or 0x1000000.
        if ((dirtyFlags & 0x348L) != 0) {

                viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBooleanBoolean = ((viewModelInsuranceCardIsGoneViewModelGetValue) ? (true) : (viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBoolean));
            if((dirtyFlags & 0x348L) != 0) {
                if(viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBooleanBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                viewModelInsuranceCardIsGoneViewGONEViewVISIBLE = ((viewModelInsuranceCardIsGoneViewModelGetValueInsuranceAddressBooleanBoolean) ? (8) : (0));
        }
        // lastCard: a true myprescriptionCardIsGone or an empty wasfaty address hides it.
        if ((dirtyFlags & 0x360L) != 0) {

                viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBooleanBoolean = ((viewModelMyprescriptionCardIsGoneViewModelGetValue) ? (true) : (viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBoolean));
            if((dirtyFlags & 0x360L) != 0) {
                if(viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBooleanBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                viewModelMyprescriptionCardIsGoneViewGONEViewVISIBLE = ((viewModelMyprescriptionCardIsGoneViewModelGetValueWasftyAddressBooleanBoolean) ? (8) : (0));
        }
        // healthCard: a true healthCardIsGone or an empty health address hides it.
        if ((dirtyFlags & 0x3c0L) != 0) {

                viewModelHealthCardIsGoneViewModelGetValueHealthAddressBooleanBoolean = ((viewModelHealthCardIsGoneViewModelGetValue) ? (true) : (viewModelHealthCardIsGoneViewModelGetValueHealthAddressBoolean));
            if((dirtyFlags & 0x3c0L) != 0) {
                if(viewModelHealthCardIsGoneViewModelGetValueHealthAddressBooleanBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                viewModelHealthCardIsGoneViewGONEViewVISIBLE = ((viewModelHealthCardIsGoneViewModelGetValueHealthAddressBooleanBoolean) ? (8) : (0));
        }
        // Views are updated only when their own mask hit, so a change to requestLoading alone
        // (0x10) touches just the progress bar.
        if ((dirtyFlags & 0x344L) != 0) {

            this.cashPaymentCard.setVisibility(viewModelCashCardIsGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.easyCard.setVisibility(viewModelEasyCardIsGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            this.healthCard.setVisibility(viewModelHealthCardIsGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x348L) != 0) {

            this.insuarancePaymentCard.setVisibility(viewModelInsuranceCardIsGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            this.lastCard.setVisibility(viewModelMyprescriptionCardIsGoneViewGONEViewVISIBLE);
        }
        // mboundView1 is the container driven by containerIsGone.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView1.setVisibility(viewModelContainerIsGoneViewGONEViewVISIBLE);
        }
        // Hands the unboxed loading flag to manageLoading with the progress bar; a null view model
        // or LiveData passes false.
        if ((dirtyFlags & 0x310L) != 0) {

            com.kr.aldawaa.util.BindingUtilsKt.manageLoading(this.progressBar, viewModelRequestLoadingViewModelGetValue);
        }
        // Only a full rebind attaches listeners; a new view model needs no new ones because each
        // click reads mViewModel when it happens.
        if ((dirtyFlags & 0x200L) != 0) {

            // Both easyCard (id 6) and mboundView9 (id 7) end up sending the easy order's selected
            // name.
            this.cashPaymentCard.setOnClickListener(mCallback89);
            this.easyCard.setOnClickListener(mCallback93);
            this.healthCard.setOnClickListener(mCallback91);
            this.insuarancePaymentCard.setOnClickListener(mCallback90);
            this.lastCard.setOnClickListener(mCallback92);
            this.mboundView9.setOnClickListener(mCallback94);
            this.readInstructions.setOnClickListener(mCallback88);
        }
    }
    /**
     * Runs on each click with the source id given in the constructor and the clicked view. Every
     * case reads mViewModel at click time and stops without any call at the first null along its
     * chain.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mboundView9: the view model, prescriptionTypes, its current value and getEasyOrder
            // must all be non-null before selectedTypeClicked is called.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model, for example before setViewModel has run, makes the click do
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getPrescriptionTypes()
                    androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    // viewModel.getPrescriptionTypes() != null
                    boolean viewModelPrescriptionTypesJavaLangObjectNull = false;



                    // The LiveData object itself may be null and is checked apart from its value.
                    viewModelPrescriptionTypesJavaLangObjectNull = (viewModelPrescriptionTypes) != (null);
                    if (viewModelPrescriptionTypesJavaLangObjectNull) {


                        // read viewModel.getPrescriptionTypes().getValue()
                        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                        // viewModel.getPrescriptionTypes().getValue() != null
                        boolean viewModelPrescriptionTypesGetValueJavaLangObjectNull = false;



                        // getValue is null while nothing has been set on the LiveData.
                        viewModelPrescriptionTypesGetValueJavaLangObjectNull = (viewModelPrescriptionTypesGetValue) != (null);
                        if (viewModelPrescriptionTypesGetValueJavaLangObjectNull) {


                            // read viewModel.getPrescriptionTypes().getValue().getEasyOrder()
                            com.kr.aldawaa.models.RequestTypes.EasyOrder viewModelPrescriptionTypesGetValueEasyOrder = viewModelPrescriptionTypesGetValue.getEasyOrder();
                            // viewModel.getPrescriptionTypes().getValue().getEasyOrder() != null
                            boolean viewModelPrescriptionTypesGetValueEasyOrderJavaLangObjectNull = false;



                            // Only the entry is checked; its selected name is passed as is, even
                            // when null.
                            viewModelPrescriptionTypesGetValueEasyOrderJavaLangObjectNull = (viewModelPrescriptionTypesGetValueEasyOrder) != (null);
                            if (viewModelPrescriptionTypesGetValueEasyOrderJavaLangObjectNull) {


                                // read viewModel.getPrescriptionTypes().getValue().getEasyOrder().getSelectedName()
                                java.lang.String viewModelPrescriptionTypesGetValueEasyOrderSelectedName = viewModelPrescriptionTypesGetValueEasyOrder.getSelectedName();


                                // read viewModel.selectedTypeClicked(callbackArg_0, viewModel.getPrescriptionTypes().getValue().getEasyOrder().getSelectedName())
                                viewModel.selectedTypeClicked(callbackArg_0, viewModelPrescriptionTypesGetValueEasyOrderSelectedName);
                            }
                        }
                    }
                }
                break;
            }
            // insuarancePaymentCard: the same null chain, ending at getInsurance.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getPrescriptionTypes()
                    androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    // viewModel.getPrescriptionTypes() != null
                    boolean viewModelPrescriptionTypesJavaLangObjectNull = false;



                    viewModelPrescriptionTypesJavaLangObjectNull = (viewModelPrescriptionTypes) != (null);
                    if (viewModelPrescriptionTypesJavaLangObjectNull) {


                        // read viewModel.getPrescriptionTypes().getValue()
                        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                        // viewModel.getPrescriptionTypes().getValue() != null
                        boolean viewModelPrescriptionTypesGetValueJavaLangObjectNull = false;



                        viewModelPrescriptionTypesGetValueJavaLangObjectNull = (viewModelPrescriptionTypesGetValue) != (null);
                        if (viewModelPrescriptionTypesGetValueJavaLangObjectNull) {


                            // read viewModel.getPrescriptionTypes().getValue().getInsurance()
                            com.kr.aldawaa.models.RequestTypes.Insurance viewModelPrescriptionTypesGetValueInsurance = viewModelPrescriptionTypesGetValue.getInsurance();
                            // viewModel.getPrescriptionTypes().getValue().getInsurance() != null
                            boolean viewModelPrescriptionTypesGetValueInsuranceJavaLangObjectNull = false;



                            viewModelPrescriptionTypesGetValueInsuranceJavaLangObjectNull = (viewModelPrescriptionTypesGetValueInsurance) != (null);
                            if (viewModelPrescriptionTypesGetValueInsuranceJavaLangObjectNull) {


                                // read viewModel.getPrescriptionTypes().getValue().getInsurance().getSelectedName()
                                java.lang.String viewModelPrescriptionTypesGetValueInsuranceSelectedName = viewModelPrescriptionTypesGetValueInsurance.getSelectedName();


                                // read viewModel.selectedTypeClicked(callbackArg_0, viewModel.getPrescriptionTypes().getValue().getInsurance().getSelectedName())
                                viewModel.selectedTypeClicked(callbackArg_0, viewModelPrescriptionTypesGetValueInsuranceSelectedName);
                            }
                        }
                    }
                }
                break;
            }
            // readInstructions: needs only a non-null view model and passes just the clicked view.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // No prescriptionTypes lookup here, unlike the card cases.
                    viewModel.readInstructionsClick(callbackArg_0);
                }
                break;
            }
            // healthCard: the same null chain, ending at getHealth.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getPrescriptionTypes()
                    androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    // viewModel.getPrescriptionTypes() != null
                    boolean viewModelPrescriptionTypesJavaLangObjectNull = false;



                    viewModelPrescriptionTypesJavaLangObjectNull = (viewModelPrescriptionTypes) != (null);
                    if (viewModelPrescriptionTypesJavaLangObjectNull) {


                        // read viewModel.getPrescriptionTypes().getValue()
                        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                        // viewModel.getPrescriptionTypes().getValue() != null
                        boolean viewModelPrescriptionTypesGetValueJavaLangObjectNull = false;



                        viewModelPrescriptionTypesGetValueJavaLangObjectNull = (viewModelPrescriptionTypesGetValue) != (null);
                        if (viewModelPrescriptionTypesGetValueJavaLangObjectNull) {


                            // read viewModel.getPrescriptionTypes().getValue().getHealth()
                            com.kr.aldawaa.models.RequestTypes.Health viewModelPrescriptionTypesGetValueHealth = viewModelPrescriptionTypesGetValue.getHealth();
                            // viewModel.getPrescriptionTypes().getValue().getHealth() != null
                            boolean viewModelPrescriptionTypesGetValueHealthJavaLangObjectNull = false;



                            viewModelPrescriptionTypesGetValueHealthJavaLangObjectNull = (viewModelPrescriptionTypesGetValueHealth) != (null);
                            if (viewModelPrescriptionTypesGetValueHealthJavaLangObjectNull) {


                                // read viewModel.getPrescriptionTypes().getValue().getHealth().getSelectedName()
                                java.lang.String viewModelPrescriptionTypesGetValueHealthSelectedName = viewModelPrescriptionTypesGetValueHealth.getSelectedName();


                                // read viewModel.selectedTypeClicked(callbackArg_0, viewModel.getPrescriptionTypes().getValue().getHealth().getSelectedName())
                                viewModel.selectedTypeClicked(callbackArg_0, viewModelPrescriptionTypesGetValueHealthSelectedName);
                            }
                        }
                    }
                }
                break;
            }
            // cashPaymentCard: the same null chain, ending at getCash.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getPrescriptionTypes()
                    androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    // viewModel.getPrescriptionTypes() != null
                    boolean viewModelPrescriptionTypesJavaLangObjectNull = false;



                    viewModelPrescriptionTypesJavaLangObjectNull = (viewModelPrescriptionTypes) != (null);
                    if (viewModelPrescriptionTypesJavaLangObjectNull) {


                        // read viewModel.getPrescriptionTypes().getValue()
                        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                        // viewModel.getPrescriptionTypes().getValue() != null
                        boolean viewModelPrescriptionTypesGetValueJavaLangObjectNull = false;



                        viewModelPrescriptionTypesGetValueJavaLangObjectNull = (viewModelPrescriptionTypesGetValue) != (null);
                        if (viewModelPrescriptionTypesGetValueJavaLangObjectNull) {


                            // read viewModel.getPrescriptionTypes().getValue().getCash()
                            com.kr.aldawaa.models.RequestTypes.Cash viewModelPrescriptionTypesGetValueCash = viewModelPrescriptionTypesGetValue.getCash();
                            // viewModel.getPrescriptionTypes().getValue().getCash() != null
                            boolean viewModelPrescriptionTypesGetValueCashJavaLangObjectNull = false;



                            viewModelPrescriptionTypesGetValueCashJavaLangObjectNull = (viewModelPrescriptionTypesGetValueCash) != (null);
                            if (viewModelPrescriptionTypesGetValueCashJavaLangObjectNull) {


                                // read viewModel.getPrescriptionTypes().getValue().getCash().getSelectedName()
                                java.lang.String viewModelPrescriptionTypesGetValueCashSelectedName = viewModelPrescriptionTypesGetValueCash.getSelectedName();


                                // read viewModel.selectedTypeClicked(callbackArg_0, viewModel.getPrescriptionTypes().getValue().getCash().getSelectedName())
                                viewModel.selectedTypeClicked(callbackArg_0, viewModelPrescriptionTypesGetValueCashSelectedName);
                            }
                        }
                    }
                }
                break;
            }
            // lastCard: the same null chain, ending at getWasfaty, which returns a
            // RequestTypes.Myprescription.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getPrescriptionTypes()
                    androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    // viewModel.getPrescriptionTypes() != null
                    boolean viewModelPrescriptionTypesJavaLangObjectNull = false;



                    viewModelPrescriptionTypesJavaLangObjectNull = (viewModelPrescriptionTypes) != (null);
                    if (viewModelPrescriptionTypesJavaLangObjectNull) {


                        // read viewModel.getPrescriptionTypes().getValue()
                        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                        // viewModel.getPrescriptionTypes().getValue() != null
                        boolean viewModelPrescriptionTypesGetValueJavaLangObjectNull = false;



                        viewModelPrescriptionTypesGetValueJavaLangObjectNull = (viewModelPrescriptionTypesGetValue) != (null);
                        if (viewModelPrescriptionTypesGetValueJavaLangObjectNull) {


                            // read viewModel.getPrescriptionTypes().getValue().getWasfaty()
                            com.kr.aldawaa.models.RequestTypes.Myprescription viewModelPrescriptionTypesGetValueWasfaty = viewModelPrescriptionTypesGetValue.getWasfaty();
                            // viewModel.getPrescriptionTypes().getValue().getWasfaty() != null
                            boolean viewModelPrescriptionTypesGetValueWasftyJavaLangObjectNull = false;



                            viewModelPrescriptionTypesGetValueWasftyJavaLangObjectNull = (viewModelPrescriptionTypesGetValueWasfaty) != (null);
                            if (viewModelPrescriptionTypesGetValueWasftyJavaLangObjectNull) {


                                // read viewModel.getPrescriptionTypes().getValue().getWasfaty().getSelectedName()
                                java.lang.String viewModelPrescriptionTypesGetValueWasftySelectedName = viewModelPrescriptionTypesGetValueWasfaty.getSelectedName();


                                // read viewModel.selectedTypeClicked(callbackArg_0, viewModel.getPrescriptionTypes().getValue().getWasfaty().getSelectedName())
                                viewModel.selectedTypeClicked(callbackArg_0, viewModelPrescriptionTypesGetValueWasftySelectedName);
                            }
                        }
                    }
                }
                break;
            }
            // easyCard: identical to case 7, so both views trigger the same selectedTypeClicked
            // call with the easy order's name.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.prescription.PresciptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getPrescriptionTypes()
                    androidx.lifecycle.LiveData<com.kr.aldawaa.models.RequestTypes> viewModelPrescriptionTypes = viewModel.getPrescriptionTypes();
                    // viewModel.getPrescriptionTypes() != null
                    boolean viewModelPrescriptionTypesJavaLangObjectNull = false;



                    viewModelPrescriptionTypesJavaLangObjectNull = (viewModelPrescriptionTypes) != (null);
                    if (viewModelPrescriptionTypesJavaLangObjectNull) {


                        // read viewModel.getPrescriptionTypes().getValue()
                        com.kr.aldawaa.models.RequestTypes viewModelPrescriptionTypesGetValue = viewModelPrescriptionTypes.getValue();
                        // viewModel.getPrescriptionTypes().getValue() != null
                        boolean viewModelPrescriptionTypesGetValueJavaLangObjectNull = false;



                        viewModelPrescriptionTypesGetValueJavaLangObjectNull = (viewModelPrescriptionTypesGetValue) != (null);
                        if (viewModelPrescriptionTypesGetValueJavaLangObjectNull) {


                            // read viewModel.getPrescriptionTypes().getValue().getEasyOrder()
                            com.kr.aldawaa.models.RequestTypes.EasyOrder viewModelPrescriptionTypesGetValueEasyOrder = viewModelPrescriptionTypesGetValue.getEasyOrder();
                            // viewModel.getPrescriptionTypes().getValue().getEasyOrder() != null
                            boolean viewModelPrescriptionTypesGetValueEasyOrderJavaLangObjectNull = false;



                            viewModelPrescriptionTypesGetValueEasyOrderJavaLangObjectNull = (viewModelPrescriptionTypesGetValueEasyOrder) != (null);
                            if (viewModelPrescriptionTypesGetValueEasyOrderJavaLangObjectNull) {


                                // read viewModel.getPrescriptionTypes().getValue().getEasyOrder().getSelectedName()
                                java.lang.String viewModelPrescriptionTypesGetValueEasyOrderSelectedName = viewModelPrescriptionTypesGetValueEasyOrder.getSelectedName();


                                // read viewModel.selectedTypeClicked(callbackArg_0, viewModel.getPrescriptionTypes().getValue().getEasyOrder().getSelectedName())
                                viewModel.selectedTypeClicked(callbackArg_0, viewModelPrescriptionTypesGetValueEasyOrderSelectedName);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
