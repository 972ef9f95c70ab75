/*
 * Binds a gift card details screen to a GiftCardDetailsViewModel: fifteen LiveData properties of
 * the view model feed field text, a hint, two images, three visibilities and a refresh spinner,
 * while eight EditText fields write the user's edits back into matching MutableLiveData. Each
 * observed property owns one bit in mDirtyFlags. A change handler sets that bit, the base class
 * schedules a pass, and executeBindings snapshots and clears the bits, re-reads only the flagged
 * properties and pushes the results to the views. Setting the view model sets bit 0x8000 and
 * invalidateAll sets 0x10000; every read and write mask includes both bits, so either one
 * refreshes everything. The plus and minus counter clicks pass through one callback method into
 * cartPlus and cartMinus.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

/**
 * Implements the callback OnClickListener.Listener interface so both counter click listeners call
 * back into _internalCallbackOnClick with their own source ids (1 and 2).
 */
public class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to map into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no bound expression to slots 18 to 36 of
     * the bindings array. Slots 0 to 17 hold the bound views that the constructor clears tags on.
     * mapBindings puts each found view into its slot, and the constructor reads them back by the
     * same indices, so the two numberings must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountContainer, 18);
        sViewsWithIds.put(R.id.textView29, 19);
        sViewsWithIds.put(R.id.senderNameContainer, 20);
        sViewsWithIds.put(R.id.textView291, 21);
        sViewsWithIds.put(R.id.senderMobileContainer, 22);
        sViewsWithIds.put(R.id.textView292, 23);
        sViewsWithIds.put(R.id.senderEmailContainer, 24);
        sViewsWithIds.put(R.id.textView294, 25);
        sViewsWithIds.put(R.id.recieverNameContainer, 26);
        sViewsWithIds.put(R.id.textView295, 27);
        sViewsWithIds.put(R.id.recipientMobileContainer, 28);
        sViewsWithIds.put(R.id.textView297, 29);
        sViewsWithIds.put(R.id.recipientEmailContainer, 30);
        sViewsWithIds.put(R.id.textView298, 31);
        sViewsWithIds.put(R.id.messageContainer, 32);
        sViewsWithIds.put(R.id.textView299, 33);
        sViewsWithIds.put(R.id.addContainer, 34);
        sViewsWithIds.put(R.id.add_to_cart_btn, 35);
        sViewsWithIds.put(R.id.cart_count_container, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView quantityTextView;
    /**
     * minMaxContainer (slot 2), and quantityTextView declared just above it (slot 12), are held
     * here because the super constructor call takes no argument for either slot. executeBindings
     * sets the container's visibility and the text view's quantity text.
     */
    @NonNull
    private final android.widget.LinearLayout minMaxContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 and mCallback4 both wrap this binding, with source ids 1 and 2. Both are created
     * once in the constructor and attached to the counters on the first pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array (indices 0 to 36), which the
     * private constructor then unpacks by index.
     */
    public FragmentGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views. The casts in the super call must follow the parameter order of
     * FragmentGiftCardDetailsBinding, and each index must match the slot the view was mapped to;
     * otherwise a cast fails at runtime or a field points at the wrong view.
     */
    private FragmentGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of local field ids, one per observed LiveData (ids 0 to 14 in
        // onFieldChange), so the base class can hold one observer per id.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the layout tags that mapBindings used to find the bound views, once the views
        // have been captured in fields.
        this.counterMinus.setTag(null);
        this.counterPlus.setTag(null);
        this.editTextNumberDecimal.setTag(null);
        this.error.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.loader.setTag(null);
        // Slot 12 has no field in the base class, so this binding keeps its own reference.
        // executeBindings writes the formatted quantity into it.
        this.quantityTextView = (android.widget.TextView) bindings[12];
        this.quantityTextView.setTag(null);
        this.minMaxContainer = (android.widget.LinearLayout) bindings[2];
        this.minMaxContainer.setTag(null);
        this.message.setTag(null);
        this.mobile.setTag(null);
        this.recieverName.setTag(null);
        this.recipientEmail.setTag(null);
        this.recipientMobile.setTag(null);
        this.refresh.setTag(null);
        this.senderEmail.setTag(null);
        this.senderName.setTag(null);
        this.showError.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        // Both callbacks are assigned before invalidateAll, so the first pass, which attaches them
        // to the counters, finds them non-null.
        mCallback4 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        // The field initializer leaves mDirtyFlags at all ones, and this call replaces that with
        // 0x10000 alone. Every mask includes that bit, so the first pass still reads every
        // property. It is also the only bit that attaches the click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. That does not change the
                // output, because 0x10000 by itself enables every read block and every write block
                // in executeBindings.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. It reports true while any bit, including the
        // view-model and invalidate bits, is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a layout variable by id. Id 25 is the view model, matching
        // notifyPropertyChanged(25) in setViewModel. Any other id returns false and changes
        // nothing, and a value of the wrong type for id 25 fails at the cast.
        boolean variableSet = true;
        // id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel ViewModel) {
        // The field is written outside the lock, and the bit is set inside it. The next pass
        // copies mViewModel into a local once, so it works with whichever object is current at
        // that moment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every read mask, so the next pass re-reads all fifteen
            // LiveData from the new object and moves each observer registration to it. With a null
            // view model every getter result stays null, so each id is unregistered and the views
            // fall back to null text, image id 0, refresh false and the loader hidden.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that the viewModel variable changed. requestRebind
        // then schedules the pass that applies bit 0x8000.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, so
        // case n must call the handler for the LiveData registered under n. For example, 12 is
        // minimumLimit and 6 is maximumLimit. A true result makes the base class schedule a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorImageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelSenderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTheAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailsResponse((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.ProductDetailsResponseModel2>) object, fieldId);
            case 5 :
                return onChangeViewModelRecieveMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMaximumLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecievePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSenderPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRecieveName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMinimumLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSenderMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what a LiveData change reports. The bit is ORed under the lock, so several
     * changes before the next pass add up instead of overwriting one another. Bit 0x1 drives the
     * error image in imageView8.
     */
    private boolean onChangeViewModelErrorImageId(androidx.lifecycle.MutableLiveData<Integer> ViewModelErrorImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the loader's visibility.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of the senderName field.
     */
    private boolean onChangeViewModelSenderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the amount EditText. That field's watcher writes back into the same LiveData,
     * so a user edit also sets this bit.
     */
    private boolean onChangeViewModelTheAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTheAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the product image URL and the quantity text, because both derive from
     * the same response value.
     */
    private boolean onChangeViewModelDetailsResponse(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.ProductDetailsResponseModel2> ViewModelDetailsResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the recipientEmail field.
     */
    private boolean onChangeViewModelRecieveMail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecieveMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives two outputs: the amount hint, which joins both limits, and the visibility of
     * minMaxContainer.
     */
    private boolean onChangeViewModelMaximumLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaximumLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the recipientMobile field.
     */
    private boolean onChangeViewModelRecievePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecievePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the refresh layout's spinner through swipping.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the message field.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the field named mobile, which shows senderPhone.
     */
    private boolean onChangeViewModelSenderPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSenderPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the recieverName field.
     */
    private boolean onChangeViewModelRecieveName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecieveName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 affects only the amount hint. Unlike the maximum, it does not touch the
     * container's visibility.
     */
    private boolean onChangeViewModelMinimumLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinimumLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the error view's visibility and the showError text.
     */
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the senderEmail field.
     */
    private boolean onChangeViewModelSenderMail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSenderMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass, instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorImageId = null;
        java.lang.Integer viewModelErrorImageIdGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue = 0;
        androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewModelLoadingState = null;
        com.kr.aldawaa.internet.LoadingState viewModelLoadingStateGetValue = null;
        boolean viewModelLoadingStateGetValueStatusRUNNING = false;
        int viewModelLoadingStateGetValueStatusRUNNINGViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderName = null;
        java.lang.String viewModelSenderNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTheAmount = null;
        java.lang.String viewModelTheAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<com.kr.aldawaa.models.ProductDetailsResponseModel2> viewModelDetailsResponse = null;
        com.kr.aldawaa.models.ProductDetailsResponseModel2 viewModelDetailsResponseGetValue = null;
        com.kr.aldawaa.models.ProductDetailsResponseModel2.ExtensionAttributes viewModelDetailsResponseGetValueGetExtensionAttributes = null;
        java.lang.Float viewModelDetailsResponseGetValueGetQuantity = null;
        java.lang.String viewModelDetailsResponseGetValueGetExtensionAttributesThumbnail = null;
        java.lang.String viewModelDetailsResponseGetValueGetExtensionAttributesUrlBase = null;
        java.lang.String viewModelDetailsResponseGetValueGetQuantityString = null;
        java.lang.String viewModelDetailsResponseGetValueGetExtensionAttributesUrlBaseViewModelDetailsResponseGetValueGetExtensionAttributesThumbnail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecieveMail = null;
        java.lang.String viewModelRecieveMailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaximumLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinimumLimit = null;
        java.lang.String viewModelMaximumLimitGetValue = null;
        java.lang.String viewModelMinimumLimitGetValue = null;
        boolean viewModelMaximumLimitGetValueIsEmpty = false;
        int viewModelMaximumLimitGetValueIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String editTextNumberDecimalHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecievePhone = null;
        java.lang.String viewModelRecievePhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderPhone = null;
        java.lang.String viewModelSenderPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecieveName = null;
        java.lang.String viewModelRecieveNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMsg_ = null;
        java.lang.String viewModelErrorMsgGetValue = null;
        boolean viewModelErrorMsgGetValueIsEmpty = false;
        int viewModelErrorMsgGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderMail = null;
        java.lang.String viewModelSenderMailGetValue = null;
        // Read once so that every property in this pass comes from the same view model, even if
        // setViewModel runs at the same time.
        com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;

        // 0x1ffff covers bits 0 to 16. When none of them is set, every read is skipped, and the
        // write blocks below test their own masks, so they are skipped too.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Worked case: an errorImageId change sets 0x1. 0x1 & 0x18001 is non-zero, so this
            // block runs, while 0x1 & 0x18002 is 0, so the loading block is skipped.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageId
                        viewModelErrorImageId = viewModel.getErrorImageId();
                    }
                    // Runs whether or not the getter returned null. Switching view models
                    // therefore moves the observer for id 0 to the new LiveData, or drops it when
                    // there is none.
                    updateLiveDataRegistration(0, viewModelErrorImageId);


                    // A null LiveData or a null value leaves the Integer null, and
                    // ViewDataBinding.safeUnbox turns that into 0. bindImageDrawable then receives
                    // 0.
                    if (viewModelErrorImageId != null) {
                        // read viewModel.errorImageId.getValue()
                        viewModelErrorImageIdGetValue = viewModelErrorImageId.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorImageId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageIdGetValue);
            }
            // Also runs for bit 0x8000 or 0x10000, so a new view model re-evaluates the loader
            // even when loadingState itself did not change.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    // If the LiveData, its value or its status is null, the comparison with
                    // RUNNING below is false and the loader is set to GONE.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // read viewModel.loadingState.getValue().status == RUNNING
                    viewModelLoadingStateGetValueStatusRUNNING = ((viewModelLoadingStateGetValue != null) ? viewModelLoadingStateGetValue.getStatus() : null) == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
                // Records which branch the RUNNING test took, in the local copy only. These bits
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelLoadingStateGetValueStatusRUNNING) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.loadingState.getValue().status == RUNNING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetValueStatusRUNNINGViewVISIBLEViewGONE = ((viewModelLoadingStateGetValueStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Fires for 0x4, 0x8000 or 0x10000. For example, a senderName change alone gives 0x4 &
            // 0x18004, which is non-zero.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderName
                        viewModelSenderName = viewModel.getSenderName();
                    }
                    updateLiveDataRegistration(2, viewModelSenderName);


                    // A null value passes through as null, and the text adapter then shows an
                    // empty field.
                    if (viewModelSenderName != null) {
                        // read viewModel.senderName.getValue()
                        viewModelSenderNameGetValue = viewModelSenderName.getValue();
                    }
            }
            // Read here and written into the amount EditText below. The hint for the same field
            // comes from the limit block instead.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theAmount
                        viewModelTheAmount = viewModel.getTheAmount();
                    }
                    updateLiveDataRegistration(3, viewModelTheAmount);


                    // A null value clears the amount field when it is written.
                    if (viewModelTheAmount != null) {
                        // read viewModel.theAmount.getValue()
                        viewModelTheAmountGetValue = viewModelTheAmount.getValue();
                    }
            }
            // Bit 0x10 or a full refresh re-derives the image URL and the quantity text together.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsResponse
                        viewModelDetailsResponse = viewModel.getDetailsResponse();
                    }
                    updateLiveDataRegistration(4, viewModelDetailsResponse);


                    // Each step of the chain is null-checked, so a missing response or missing
                    // extension attributes leaves thumbnail, urlBase and quantity null. The URL
                    // then joins as the four characters of "null" twice, and the quantity unboxes
                    // to 0f and prints as "0.0".
                    if (viewModelDetailsResponse != null) {
                        // read viewModel.detailsResponse.getValue()
                        viewModelDetailsResponseGetValue = viewModelDetailsResponse.getValue();
                    }


                    // read viewModel.detailsResponse.getValue()?.extensionAttributes
                    viewModelDetailsResponseGetValueGetExtensionAttributes = (viewModelDetailsResponseGetValue != null) ? viewModelDetailsResponseGetValue.getExtensionAttributes() : null;
                    // read viewModel.detailsResponse.getValue()?.quantity
                    viewModelDetailsResponseGetValueGetQuantity = (viewModelDetailsResponseGetValue != null) ? viewModelDetailsResponseGetValue.getQuantity() : null;



                    // read viewModel.detailsResponse.getValue()?.extensionAttributes?.thumbnail
                    viewModelDetailsResponseGetValueGetExtensionAttributesThumbnail = (viewModelDetailsResponseGetValueGetExtensionAttributes != null) ? viewModelDetailsResponseGetValueGetExtensionAttributes.getThumbnail() : null;
                    // read viewModel.detailsResponse.getValue()?.extensionAttributes?.urlBase
                    viewModelDetailsResponseGetValueGetExtensionAttributesUrlBase = (viewModelDetailsResponseGetValueGetExtensionAttributes != null) ? viewModelDetailsResponseGetValueGetExtensionAttributes.getUrlBase() : null;
                    // read viewModel.detailsResponse.getValue()?.quantity.toString()
                    viewModelDetailsResponseGetValueGetQuantityString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsResponseGetValueGetQuantity));


                    // read viewModel.detailsResponse.getValue()?.extensionAttributes?.urlBase+viewModel.detailsResponse.getValue()?.extensionAttributes?.thumbnail
                    viewModelDetailsResponseGetValueGetExtensionAttributesUrlBaseViewModelDetailsResponseGetValueGetExtensionAttributesThumbnail = (viewModelDetailsResponseGetValueGetExtensionAttributesUrlBase) + (viewModelDetailsResponseGetValueGetExtensionAttributesThumbnail);
            }
            // Feeds the recipientEmail field. The getter is named recieveMail, while the view is
            // named recipientEmail.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recieveMail
                        viewModelRecieveMail = viewModel.getRecieveMail();
                    }
                    updateLiveDataRegistration(5, viewModelRecieveMail);


                    // A null value leaves the recipientEmail field empty when it is written.
                    if (viewModelRecieveMail != null) {
                        // read viewModel.recieveMail.getValue()
                        viewModelRecieveMailGetValue = viewModelRecieveMail.getValue();
                    }
            }
            // 0x19040 includes both 0x40 (maximum) and 0x1000 (minimum). Either limit changing
            // re-reads both, because the hint joins the two values.
            if ((dirtyFlags & 0x19040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maximumLimit
                        viewModelMaximumLimit = viewModel.getMaximumLimit();
                        // read viewModel.minimumLimit
                        viewModelMinimumLimit = viewModel.getMinimumLimit();
                    }
                    // Registers the two limits under ids 6 and 12, which must match cases 6 and 12
                    // in onFieldChange.
                    updateLiveDataRegistration(6, viewModelMaximumLimit);
                    updateLiveDataRegistration(12, viewModelMinimumLimit);


                    // Either limit may stay null here. Java string concatenation then writes it
                    // into the hint as the word null.
                    if (viewModelMaximumLimit != null) {
                        // read viewModel.maximumLimit.getValue()
                        viewModelMaximumLimitGetValue = viewModelMaximumLimit.getValue();
                    }
                    if (viewModelMinimumLimit != null) {
                        // read viewModel.minimumLimit.getValue()
                        viewModelMinimumLimitGetValue = viewModelMinimumLimit.getValue();
                    }
                // Narrower mask without 0x1000: a change to the minimum alone skips this
                // visibility step. The visibility write below uses the same mask, so the untouched
                // default of 0 never reaches the view.
                if ((dirtyFlags & 0x18040L) != 0) {

                        // Worked cases: a maximum of "" gives isEmpty true and the container is
                        // GONE; "500" gives VISIBLE. A null maximum leaves isEmpty false, so the
                        // container stays VISIBLE.
                        if (viewModelMaximumLimitGetValue != null) {
                            // read viewModel.maximumLimit.getValue().isEmpty()
                            viewModelMaximumLimitGetValueIsEmpty = viewModelMaximumLimitGetValue.isEmpty();
                        }
                        // Records the chosen branch in the local copy only, as in the loading
                        // block above.
                        if(viewModelMaximumLimitGetValueIsEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }


                        // read viewModel.maximumLimit.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelMaximumLimitGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelMaximumLimitGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                    // hint: minimum + currency - maximum + currency
                    editTextNumberDecimalHint = this.editTextNumberDecimal.getResources().getString(R.string.minimum) + viewModelMinimumLimitGetValue + this.editTextNumberDecimal.getResources().getString(R.string.currency) + " - " + this.editTextNumberDecimal.getResources().getString(R.string.maximum) + viewModelMaximumLimitGetValue + this.editTextNumberDecimal.getResources().getString(R.string.currency);
            }
            // Feeds the recipientMobile field from the getter named recievePhone.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recievePhone
                        viewModelRecievePhone = viewModel.getRecievePhone();
                    }
                    updateLiveDataRegistration(7, viewModelRecievePhone);


                    // A null value leaves the recipientMobile field empty when it is written.
                    if (viewModelRecievePhone != null) {
                        // read viewModel.recievePhone.getValue()
                        viewModelRecievePhoneGetValue = viewModelRecievePhone.getValue();
                    }
            }
            // Bit 0x100 or a full refresh re-reads the refresh flag.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(8, viewModelIsRefreshing);


                    // A null LiveData or value unboxes to false below, so the spinner is told to
                    // stop.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
            // Feeds the message EditText, which also writes back into this LiveData through its
            // watcher.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(9, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // Feeds the field named mobile; the view model calls this value senderPhone.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderPhone
                        viewModelSenderPhone = viewModel.getSenderPhone();
                    }
                    updateLiveDataRegistration(10, viewModelSenderPhone);


                    if (viewModelSenderPhone != null) {
                        // read viewModel.senderPhone.getValue()
                        viewModelSenderPhoneGetValue = viewModelSenderPhone.getValue();
                    }
            }
            // Feeds the recieverName field from the getter named recieveName.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recieveName
                        viewModelRecieveName = viewModel.getRecieveName();
                    }
                    updateLiveDataRegistration(11, viewModelRecieveName);


                    if (viewModelRecieveName != null) {
                        // read viewModel.recieveName.getValue()
                        viewModelRecieveNameGetValue = viewModelRecieveName.getValue();
                    }
            }
            // The getter is named get_errorMsg. Bit 0x2000 or a full refresh re-reads it.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel._errorMsg
                        viewModelErrorMsg_ = viewModel.get_errorMsg();
                    }
                    updateLiveDataRegistration(13, viewModelErrorMsg_);


                    if (viewModelErrorMsg_ != null) {
                        // read viewModel._errorMsg.getValue()
                        viewModelErrorMsgGetValue = viewModelErrorMsg_.getValue();
                    }


                    // A null message leaves isEmpty false, so the error view is shown with empty
                    // showError text. An empty string hides the error view, and any non-empty text
                    // shows it with that text.
                    if (viewModelErrorMsgGetValue != null) {
                        // read viewModel._errorMsg.getValue().isEmpty()
                        viewModelErrorMsgGetValueIsEmpty = viewModelErrorMsgGetValue.isEmpty();
                    }
                // Records the branch in the local copy only; these bits are not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelErrorMsgGetValueIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel._errorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelErrorMsgGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelErrorMsgGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1c000 is 0x10000 | 0x8000 | 0x4000, so it reacts only to senderMail, a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderMail
                        viewModelSenderMail = viewModel.getSenderMail();
                    }
                    updateLiveDataRegistration(14, viewModelSenderMail);


                    if (viewModelSenderMail != null) {
                        // read viewModel.senderMail.getValue()
                        viewModelSenderMailGetValue = viewModelSenderMail.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10000, so listeners and watchers are attached once per
        // invalidation and not on each property change. They read mViewModel when an event fires,
        // so they need no rewiring when the view model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The minus counter gets mCallback4 (source id 2, which calls cartMinus), and the plus
            // counter gets mCallback3 (source id 1, which calls cartPlus). Swapping these swaps
            // the buttons.
            this.counterMinus.setOnClickListener(mCallback4);
            this.counterPlus.setOnClickListener(mCallback3);
            // Only the last slot, the InverseBindingListener, is set; the before-change, on-change
            // and after-change callbacks are null. Each edit makes that listener copy the field's
            // text into the view model's LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumberDecimal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNumberDecimalandroidTextAttrChanged);
            // Each remaining watcher pairs one EditText with its own listener. The listener
            // decides which view model LiveData receives the text, so changing a pairing here
            // changes where the edits are stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recieverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recieverNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recipientEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recipientMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, senderEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, senderNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19040L) != 0) {

            // Worked hint: a minimum of "50" and a maximum of "500" give R.string.minimum + "50" +
            // R.string.currency + " - " + R.string.maximum + "500" + R.string.currency. A null
            // limit appears in the hint as the word null.
            this.editTextNumberDecimal.setHint(editTextNumberDecimalHint);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // Writing this text triggers the amount watcher, which writes it back into theAmount.
            // TextViewBindingAdapter.setText leaves the view unchanged when the text already
            // matches, so the round trip ends after one turn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumberDecimal, viewModelTheAmountGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Uses the GONE or VISIBLE value derived from the error message above; a null message
            // leaves the view visible.
            this.error.setVisibility(viewModelErrorMsgGetValueIsEmptyViewGONEViewVISIBLE);
            // Shows the raw message text; null shows an empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showError, viewModelErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Receives 0 when there is no error image id, because of the unboxing above.
            com.kr.aldawaa.util.BindingUtilsKt.bindImageDrawable(this.imageView8, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorImageIdGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Worked URL: urlBase "A/" and thumbnail "b.jpg" join into "A/b.jpg". When both are
            // null, bindImage receives the word null written twice.
            com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.imageView9, viewModelDetailsResponseGetValueGetExtensionAttributesUrlBaseViewModelDetailsResponseGetValueGetExtensionAttributesThumbnail);
            // A quantity of 2f prints as "2.0"; a null quantity prints as "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, viewModelDetailsResponseGetValueGetQuantityString);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Shows the loader only while the loading status is RUNNING, and hides it otherwise.
            this.loader.setVisibility(viewModelLoadingStateGetValueStatusRUNNINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Uses the same mask as the visibility read above, so a change to the minimum alone
            // never writes the default value of 0 here.
            this.minMaxContainer.setVisibility(viewModelMaximumLimitGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The message field's watcher writes edits back into viewModel.message, closing the
            // two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The field named mobile shows senderPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewModelSenderPhoneGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The recieverName field shows recieveName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recieverName, viewModelRecieveNameGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The recipientEmail field shows recieveMail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientEmail, viewModelRecieveMailGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The recipientMobile field shows recievePhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientMobile, viewModelRecievePhoneGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // swipping receives the unboxed refresh flag, which is false when the LiveData or its
            // value is null.
            com.kr.aldawaa.util.BindingUtilsKt.swipping(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The senderEmail field shows senderMail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderEmail, viewModelSenderMailGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The senderName field shows senderName. Its watcher writes edits back into the same
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, viewModelSenderNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is fixed when each callback is built in the constructor. Ids other than 1
        // and 2 fall through and do nothing.
        switch(sourceId) {
            // Source id 1 belongs to mCallback3, which is attached to counterPlus.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel_1 = mViewModel;

                // mViewModel is read once into a local. A null view model means the click is
                // dropped without any effect.
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {

                    // cartPlus receives the view that was clicked.
                    viewModel_1.cartPlus(callbackArg_0);
                }
                break;
            }
            // Source id 2 belongs to mCallback4, which is attached to counterMinus.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel_2 = mViewModel;

                // The same single read as above, so a view model replaced during the click cannot
                // be used halfway through.
                viewModelJavaLangObjectNull1 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // cartMinus receives the view that was clicked.
                    viewModel_2.cartMinus(callbackArg_0);
                }
                break;
            }
        }
    }
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener editTextNumberDecimalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the amount field. It reads the current text as a String and
        // stores it in viewModel.theAmount.
        @Override
        public void onChange() {
            // Inverse of viewModel.theAmount.getValue()
            //         is viewModel.theAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextNumberDecimal);
            // localize variables for thread safety
            // viewModel.theAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTheAmount = null;
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A null view model or a null LiveData drops the edit; the text stays in the field but
            // is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTheAmount = viewModel.getTheAmount();

                if (viewModelTheAmount != null) {
                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // fire. The value change then sets bit 0x8, and the next pass writes back the
                    // same text, which the text adapter ignores.
                    viewModelTheAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the message field into viewModel.message, following the same null
        // checks as the amount listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage1 = viewModel.getMessage();

                if (viewModelMessage1 != null) {
                    viewModelMessage1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the field named mobile into viewModel.senderPhone, not into a
        // recipient property.
        @Override
        public void onChange() {
            // Inverse of viewModel.senderPhone.getValue()
            //         is viewModel.senderPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobile);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.senderPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderPhone1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSenderPhone1 = viewModel.getSenderPhone();

                if (viewModelSenderPhone1 != null) {
                    viewModelSenderPhone1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener recieverNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the recieverName field into viewModel.recieveName.
        @Override
        public void onChange() {
            // Inverse of viewModel.recieveName.getValue()
            //         is viewModel.recieveName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recieverName);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recieveName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecieveName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecieveName = viewModel.getRecieveName();

                if (viewModelRecieveName != null) {
                    viewModelRecieveName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener recipientEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the recipientEmail field into viewModel.recieveMail.
        @Override
        public void onChange() {
            // Inverse of viewModel.recieveMail.getValue()
            //         is viewModel.recieveMail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipientEmail);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recieveMail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecipientEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipientEmail = viewModel.getRecieveMail();

                if (viewModelRecipientEmail != null) {
                    viewModelRecipientEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener recipientMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the recipientMobile field into viewModel.recievePhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.recievePhone.getValue()
            //         is viewModel.recievePhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipientMobile);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recievePhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecipientMobile1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipientMobile1 = viewModel.getRecievePhone();

                if (viewModelRecipientMobile1 != null) {
                    viewModelRecipientMobile1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener senderEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the senderEmail field into viewModel.senderMail. The resulting bit
        // 0x4000 triggers a pass that writes the same text back, which the adapter skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.senderMail.getValue()
            //         is viewModel.senderMail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senderEmail);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.senderMail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderMail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSenderMail = viewModel.getSenderMail();

                if (viewModelSenderMail != null) {
                    viewModelSenderMail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener senderNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of the senderName field into viewModel.senderName. This is the last of
        // the eight listeners, each paired with one text watcher attached in the 0x10000 block of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.senderName.getValue()
            //         is viewModel.senderName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senderName);
            // localize variables for thread safety
            // viewModel
            com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.senderName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSenderName = viewModel.getSenderName();

                if (viewModelSenderName != null) {
                    viewModelSenderName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorImageId
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.senderName
        flag 3 (0x8L): viewModel.theAmount
        flag 4 (0x10L): viewModel.detailsResponse
        flag 5 (0x20L): viewModel.recieveMail
        flag 6 (0x40L): viewModel.maximumLimit
        flag 7 (0x80L): viewModel.recievePhone
        flag 8 (0x100L): viewModel.isRefreshing
        flag 9 (0x200L): viewModel.message
        flag 10 (0x400L): viewModel.senderPhone
        flag 11 (0x800L): viewModel.recieveName
        flag 12 (0x1000L): viewModel.minimumLimit
        flag 13 (0x2000L): viewModel._errorMsg
        flag 14 (0x4000L): viewModel.senderMail
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.maximumLimit.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.maximumLimit.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.loadingState.getValue().status == RUNNING ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.loadingState.getValue().status == RUNNING ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel._errorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel._errorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
