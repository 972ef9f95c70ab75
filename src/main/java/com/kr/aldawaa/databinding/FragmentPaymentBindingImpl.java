/*
 * Binds the checkout payment screen's views to a CheckoutViewModel. It observes nineteen LiveData
 * values of that model, turns each change into one bit of a dirty mask, and on the next rebind
 * recomputes and pushes only the visibilities, enabled states and texts that depend on the dirty
 * bits. Text typed into the code, value and phone fields flows back into the matching
 * MutableLiveData through inverse-binding listeners. Clicks on the buttons and the error text
 * carry a numeric source id that selects an apply, remove or retry method on the view model. Until
 * a view model is set, reads fall back to null or false and every click does nothing.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cart.CartNewTotalResponse;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.screen.checkout.CheckoutRepo;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;
import com.kr.aldawaa.util.UserSharedPreferences;

/**
 * Holds the two views the superclass does not expose, one click wrapper per source id, one inverse
 * listener per two-way text field, and two 64-bit dirty words. Implementing the Listener interface
 * is what lets the click wrappers call back into _internalCallbackOnClick with their id.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements com.kr.aldawaa.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no bound
     * expression, so mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 49 come from this table. For example R.id.rv_saved_cards lands in slot 49,
        // which the constructor casts to a RecyclerView and hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.codes_label, 28);
        sViewsWithIds.put(R.id.dawaa_coupon_container, 29);
        sViewsWithIds.put(R.id.tv_invalid_coupoun, 30);
        sViewsWithIds.put(R.id.stc_coupon_container, 31);
        sViewsWithIds.put(R.id.stc_msg_text, 32);
        sViewsWithIds.put(R.id.horizontalScroll, 33);
        sViewsWithIds.put(R.id.arbahi_new_container, 34);
        sViewsWithIds.put(R.id.gift_card_new_container, 35);
        sViewsWithIds.put(R.id.arbahy_text, 36);
        sViewsWithIds.put(R.id.arbahy_label, 37);
        sViewsWithIds.put(R.id.arbahy_points_value, 38);
        sViewsWithIds.put(R.id.wallet_text, 39);
        sViewsWithIds.put(R.id.wallet_label, 40);
        sViewsWithIds.put(R.id.wallet_container, 41);
        sViewsWithIds.put(R.id.gift_container, 42);
        sViewsWithIds.put(R.id.giftBarcode, 43);
        sViewsWithIds.put(R.id.qitaf_container, 44);
        sViewsWithIds.put(R.id.qitaf_mobile_container, 45);
        sViewsWithIds.put(R.id.send_qitaf_code, 46);
        sViewsWithIds.put(R.id.arbahi_container, 47);
        sViewsWithIds.put(R.id.saved_cards_label, 48);
        sViewsWithIds.put(R.id.rv_saved_cards, 49);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * errorText shows the error message, toggles visibility on requestError and is also clickable
     * as source id 12, so this class keeps its own reference to it.
     */
    @NonNull
    private final android.widget.TextView errorText;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The digits in these field names do not match the source ids they carry; for example
     * mCallback56 carries id 1 and mCallback67 carries id 12, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private InverseBindingListener arbahiEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever arbahiEt's text changes and copies the new text into
        // viewModel.arbahyValue, the reverse of the setText done in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.arbahyValue.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(arbahiEt);
            // mViewModel is read once into a local, so the null check and the write below act on
            // the same object even if setViewModel replaces the field meanwhile.
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelArbahyValue = viewModel.getArbahyValue();
                if (viewModelArbahyValue != null) {
                    // This write notifies the LiveData observer registered as slot 15, which sets
                    // dirty bit 0x8000. The rebind that follows calls setText with the same
                    // string, which TextViewBindingAdapter skips because the contents have not
                    // changed, so the cursor is not reset and the update does not loop.
                    viewModelArbahyValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies dawaaCouponEt's text into viewModel.couponCode, which is observed as slot 16 (bit
     * 0x10000). A null view model or a null LiveData drops the edit without error.
     */
    private InverseBindingListener dawaaCouponEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dawaaCouponEt);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCouponCode = viewModel.getCouponCode();
                if (viewModelCouponCode != null) {
                    viewModelCouponCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies giftEt's text into viewModel.giftCardCode, observed as slot 8 (bit 0x100).
     */
    private InverseBindingListener giftEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.giftCardCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(giftEt);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGiftCardCode = viewModel.getGiftCardCode();
                if (viewModelGiftCardCode != null) {
                    viewModelGiftCardCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies qitafEt's text into viewModel.qitafValue, observed as slot 2 (bit 0x4).
     */
    private InverseBindingListener qitafEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.qitafValue.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(qitafEt);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQitafValue = viewModel.getQitafValue();
                if (viewModelQitafValue != null) {
                    viewModelQitafValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies qitafMobileEt's text into viewModel.qitafPhone, observed as slot 1 (bit 0x2).
     */
    private InverseBindingListener qitafMobileEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.qitafPhone.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(qitafMobileEt);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQitafPhone = viewModel.getQitafPhone();
                if (viewModelQitafPhone != null) {
                    viewModelQitafPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies stcCouponEt's text into viewModel.stcCouponCode, observed as slot 18 (bit 0x40000).
     */
    private InverseBindingListener stcCouponEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stcCouponCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stcCouponEt);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStcCouponCode = viewModel.getStcCouponCode();
                if (viewModelStcCouponCode != null) {
                    viewModelStcCouponCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies walletEt's text into viewModel.walletValue, observed as slot 5 (bit 0x20).
     */
    private InverseBindingListener walletEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.walletValue.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(walletEt);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelWalletValue = viewModel.getWalletValue();
                if (viewModelWalletValue != null) {
                    viewModelWalletValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * walletValue is a TextView whose text is also pushed from walletBalanceLiveData, observed as
     * slot 14 (bit 0x4000). Any change to its text is written back into that same LiveData.
     */
    private InverseBindingListener walletValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.walletBalanceLiveData.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(walletValue);
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelWalletBalanceLiveData = viewModel.getWalletBalanceLiveData();
                if (viewModelWalletBalanceLiveData != null) {
                    viewModelWalletBalanceLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the invalidateAll call at the end of the constructor
     * overwrites them with 0x400000 and 0. The stored second word is only ever cleared;
     * executeBindings sets bits in its local copy to record which branch each derived value took.
     */
    private long mDirtyFlags1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root into an array of 50 slots (0 to 49). It fills
     * tagged views from their binding tags and the untagged ones from sViewsWithIds.
     */
    public FragmentPaymentBindingImpl(@Nullable 
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull 
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot. Slot 0 is the NestedScrollView root, slot 27 is
     * errorText, and the rest are passed to the superclass in the order its fields expect.
     */
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of local observable slots, 0 to 18, which
        // updateLiveDataRegistration and onFieldChange use to identify each LiveData.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags mapBindings used to locate the bound views, so the views carry
        // no leftover tag values once the binding owns them.
        this.arbahiApplyBtn.setTag(null);
        this.arbahiEt.setTag(null);
        this.arbahiRemoveBtn.setTag(null);
        this.dawaaCouponApplyBtn.setTag(null);
        this.dawaaCouponEt.setTag(null);
        this.dawaaCouponRemoveBtn.setTag(null);
        this.giftCardApplyBtn.setTag(null);
        this.giftEt.setTag(null);
        this.giftRemoveBtn.setTag(null);
        this.llSavedCards.setTag(null);
        // The root is kept locally because the superclass has no field for it; it only needs its
        // tag cleared.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slot 27 holds the error text view, which receives visibility, text and a click listener.
        this.errorText = (android.widget.TextView) bindings[27];
        this.errorText.setTag(null);
        this.paymentMethodsLabel.setTag(null);
        this.paymentRecycler.setTag(null);
        this.qitafApplyBtn.setTag(null);
        this.qitafEt.setTag(null);
        this.qitafMobileEt.setTag(null);
        this.qitafNewContainer.setTag(null);
        this.qitafRemoveBtn.setTag(null);
        this.stcCouponApplyBtn.setTag(null);
        this.stcCouponEt.setTag(null);
        this.stcCouponRemoveBtn.setTag(null);
        this.tvFreeOrder.setTag(null);
        this.walletApplyBtn.setTag(null);
        this.walletEt.setTag(null);
        this.walletNewContainer.setTag(null);
        this.walletRemoveBtn.setTag(null);
        this.walletValue.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 12);
        // Id 1 is the dawaa coupon apply button, which calls applyCoupon with "discount".
        mCallback56 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 10);
        mCallback64 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 9);
        mCallback66 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 11);
        mCallback59 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 7);
        mCallback63 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 8);
        mCallback57 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.kr.aldawaa.generated.callback.OnClickListener(this, 6);
        // Must run after the click wrappers exist. The first executeBindings sees the 0x400000 bit
        // set here, and that bit is the only one that attaches listeners and text watchers to the
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x400000. Nothing is lost, because
     * every block mask in executeBindings includes 0x400000; for example 0x600020 & 0x400000 is
     * non-zero, so the walletEt text is pushed again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is any set bit in either word, read under the same lock the change handlers
        // use to set them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its setter and returns false for an id it does not handle. Id 25 is
     * the same id setViewModel passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setSavedCardsViewModel((com.kr.aldawaa.screen.savedCards.SavedCardsViewModel) variable);
        }
        else if (23 == variableId) {
            setUserSharedPreference((com.kr.aldawaa.util.UserSharedPreferences) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.kr.aldawaa.screen.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference in the superclass field; unlike setViewModel it sets no dirty bit
     * and requests no rebind.
     */
    @Override
    public void setSavedCardsViewModel(@Nullable com.kr.aldawaa.screen.savedCards.SavedCardsViewModel SavedCardsViewModel) {
        mSavedCardsViewModel = SavedCardsViewModel;
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setUserSharedPreference(@Nullable com.kr.aldawaa.util.UserSharedPreferences UserSharedPreference) {
        mUserSharedPreference = UserSharedPreference;
    }
    /**
     * Replaces the model every expression reads. All LiveData registrations are redone on the next
     * pass because each block reads its LiveData through the new model.
     */
    @Override
    public void setViewModel(@Nullable com.kr.aldawaa.screen.checkout.CheckoutViewModel ViewModel) {
        // The field is written outside the lock, while the dirty bit below is set inside it. Click
        // handlers and inverse listeners read the field at event time, so they switch to the new
        // model at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200000 is part of every block mask in executeBindings, so a new model makes
            // the whole screen recompute, except that listeners are not attached again.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies anyone observing this binding's property 25, the id setVariable maps to the
        // view model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, and each handler ORs
     * in bit 1 << slot. For example couponCode is registered as slot 16, so a change to it sets
     * 0x10000. Returning true makes the base class request a rebind; an unknown slot returns false
     * and leaves nothing pending.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQitafPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQitafValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStcCouponData((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.StcCoupon>) object, fieldId);
            case 4 :
                return onChangeViewModelGiftCardData((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.GiftCard>) object, fieldId);
            case 5 :
                return onChangeViewModelWalletValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCouponData((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.NormalCoupon>) object, fieldId);
            case 7 :
                return onChangeViewModelCartRepoResponseCheckoutCartItems((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse>) object, fieldId);
            case 8 :
                return onChangeViewModelGiftCardCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWalletData((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.Wallet>) object, fieldId);
            case 10 :
                return onChangeViewModelQitafData((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.Qitaf>) object, fieldId);
            case 11 :
                return onChangeViewModelArbahyData((androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.Arbahy>) object, fieldId);
            case 12 :
                return onChangeViewModelRequestLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPayMentMethodRecycler((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelWalletBalanceLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelArbahyValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCouponCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelStcCouponCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. Bit 0x1 drives errorText's
     * visibility and, together with loading, the payment-methods label.
     */
    private boolean onChangeViewModelRequestError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only reruns the qitafPhone read and pushes its text into qitafMobileEt.
     */
    private boolean onChangeViewModelQitafPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQitafPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only pushes the qitafValue text into qitafEt.
     */
    private boolean onChangeViewModelQitafValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQitafValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the combined coupon block, because the stc coupon state affects the stc
     * buttons' visibility and, through noCouponApplied, whether both coupon inputs are enabled.
     */
    private boolean onChangeViewModelStcCouponData(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.StcCoupon> ViewModelStcCouponData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 toggles the gift apply and remove buttons and enables giftEt only while no gift
     * card is applied.
     */
    private boolean onChangeViewModelGiftCardData(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.GiftCard> ViewModelGiftCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only pushes the walletValue text into walletEt.
     */
    private boolean onChangeViewModelWalletValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWalletValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the combined coupon block for the dawaa coupon buttons and for
     * noCouponApplied.
     */
    private boolean onChangeViewModelCouponData(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.NormalCoupon> ViewModelCouponData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the block that reads the cart totals. It decides tvFreeOrder and, together
     * with the stored saved-payment and guest flags, the saved-cards section and the qitaf
     * section.
     */
    private boolean onChangeViewModelCartRepoResponseCheckoutCartItems(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse> ViewModelCartRepoResponseCheckoutCartItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only pushes giftCardCode into giftEt.
     */
    private boolean onChangeViewModelGiftCardCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGiftCardCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 toggles the wallet apply and remove buttons and enables walletEt only while no
     * wallet amount is applied.
     */
    private boolean onChangeViewModelWalletData(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.Wallet> ViewModelWalletData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the qitaf apply button's visibility and enabled state, qitafEt's enabled
     * state and the qitaf remove button's visibility.
     */
    private boolean onChangeViewModelQitafData(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.Qitaf> ViewModelQitafData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles the arbahi apply and remove buttons and enables arbahiEt only while no
     * arbahy discount is applied.
     */
    private boolean onChangeViewModelArbahyData(androidx.lifecycle.MutableLiveData<com.kr.aldawaa.screen.cart.CartNewTotalResponse.Discounts.Arbahy> ViewModelArbahyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the payment-methods label, which hides while a request is loading.
     */
    private boolean onChangeViewModelRequestLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the payment recycler's visibility and is part of the payment-methods label
     * decision.
     */
    private boolean onChangeViewModelPayMentMethodRecycler(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPayMentMethodRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the wallet container's visibility and the walletValue text, and also
     * rereads the guest flag they depend on.
     */
    private boolean onChangeViewModelWalletBalanceLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWalletBalanceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only pushes arbahyValue into arbahiEt.
     */
    private boolean onChangeViewModelArbahyValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArbahyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 only pushes couponCode into dawaaCouponEt.
     */
    private boolean onChangeViewModelCouponCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 only rebuilds the errorText string.
     */
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 only pushes stcCouponCode into stcCouponEt.
     */
    private boolean onChangeViewModelStcCouponCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStcCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First each dirty block reads its LiveData, re-registers it and
     * derives values; then the combined visibilities that mix several sources are worked out;
     * last, only the views whose mask intersects the snapshot are updated. Bits above 0x400000 are
     * set only in the local copies, to record which branch a derived value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Both words are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // One snapshot of the model is used for the whole pass; with a null model every read below
        // stays null or false.
        CheckoutViewModel viewModel = mViewModel;
        String viewModelWalletValueGetValue = null;
        boolean requestLoadingValue = false;
        boolean userSharedPreferencesIsGuest = false;
        Boolean viewModelPayMentMethodRecyclerGetValue = null;
        String viewModelStcCouponCodeGetValue = null;
        int paymentRecyclerVisibility = 0;
        String viewModelQitafValueGetValue = null;
        int stcCouponApplyBtnVisibility = 0;
        String viewModelQitafPhoneGetValue = null;
        int stcCouponRemoveBtnVisibility = 0;
        int walletRemoveBtnVisibility = 0;
        int qitafApplyBtnVisibility = 0;
        int walletApplyBtnVisibility = 0;
        int arbahiRemoveBtnVisibility = 0;
        int qitafRemoveBtnVisibility = 0;
        boolean viewModelArbahyDataGetValueNull = false;
        int arbahiApplyBtnVisibility = 0;
        int errorTextVisibility = 0;
        int qitafNewContainerVisibility = 0;
        int llSavedCardsVisibility = 0;
        String viewModelArbahyValueGetValue = null;
        String viewModelCouponCodeGetValue = null;
        LiveData<Boolean> viewModelRequestError = null;
        boolean requestErrorValue = false;
        int giftRemoveBtnVisibility = 0;
        boolean viewModelWalletDataGetValueNull = false;
        Boolean viewModelRequestErrorGetValue = null;
        int dawaaCouponRemoveBtnVisibility = 0;
        String viewModelGiftCardCodeGetValue = null;
        boolean noCouponApplied = false;
        int tvFreeOrderVisibility = 0;
        MutableLiveData<Boolean> viewModelPayMentMethodRecycler = null;
        int dawaaCouponApplyBtnVisibility = 0;
        String errorTextText = null;
        boolean viewModelGiftCardDataGetValueNull = false;
        int giftCardApplyBtnVisibility = 0;
        String viewModelWalletBalanceGetValue = null;
        boolean viewModelQitafDataGetValueNull = false;

        // 0x67ffff covers the 19 slot bits (0x7ffff) plus 0x200000 and 0x400000. If only locally
        // set bits were present, all reads would be skipped.
        if ((dirtyFlags & 0x67ffffL) != 0) {

                // Every block follows the same pattern: get the LiveData from the model, register
                // it under its slot, then read its value. Registering null when the model or
                // LiveData is missing removes the old observer for that slot.
                if ((dirtyFlags & 0x600001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requestError
                            viewModelRequestError = viewModel.getRequestError();
                        }
                    // Registration must happen before the value is read, so a change that arrives
                    // right after the read still marks bit 0x1 for the next pass.
                    updateLiveDataRegistration(0, viewModelRequestError);


                    if (viewModelRequestError != null) {
                        // read viewModel.requestError.getValue()
                        viewModelRequestErrorGetValue = viewModelRequestError.getValue();
                    }


                    // read safeUnbox(viewModel.requestError.getValue())
                    requestErrorValue = ViewDataBinding.safeUnbox(viewModelRequestErrorGetValue);
                    // Records the branch in the local second word: 0x1000 when an error is
                    // flagged, 0x800 otherwise. A null getValue unboxes to false and counts as no
                    // error.
                    if((dirtyFlags & 0x600001L) != 0) {
                        if(requestErrorValue) {
                                dirtyFlags1 |= 0x1000L;
                        }
                        else {
                                dirtyFlags1 |= 0x800L;
                        }
                    }
                    // read safeUnbox(viewModel.requestError.getValue()) ? View.VISIBLE : View.GONE
                    errorTextVisibility = requestErrorValue ? View.VISIBLE : View.GONE;
                }

                // Mask 0x600002 means the qitafPhone slot changed, the model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0x600002L) != 0) {
                    MutableLiveData<String> viewModelQitafPhone = null;

                        if (viewModel != null) {
                            // read viewModel.qitafPhone
                            viewModelQitafPhone = viewModel.getQitafPhone();
                        }
                    updateLiveDataRegistration(1, viewModelQitafPhone);


                    if (viewModelQitafPhone != null) {
                        // read viewModel.qitafPhone.getValue()
                        viewModelQitafPhoneGetValue = viewModelQitafPhone.getValue();
                    }
                }

                // Runs for a qitafValue change or a full rebind and only yields the text for
                // qitafEt.
                if ((dirtyFlags & 0x600004L) != 0) {
                    MutableLiveData<String> viewModelQitafValue = null;

                        if (viewModel != null) {
                            // read viewModel.qitafValue
                            viewModelQitafValue = viewModel.getQitafValue();
                        }
                    updateLiveDataRegistration(2, viewModelQitafValue);


                    if (viewModelQitafValue != null) {
                        // read viewModel.qitafValue.getValue()
                        viewModelQitafValueGetValue = viewModelQitafValue.getValue();
                    }
                }

                // Both coupon LiveData are read together because noCouponApplied needs both null
                // tests even when only one of them changed.
                if ((dirtyFlags & 0x600048L) != 0) {
                    MutableLiveData<CartNewTotalResponse.Discounts.StcCoupon> viewModelStcCouponData = null;
                    MutableLiveData<CartNewTotalResponse.Discounts.NormalCoupon> viewModelCouponData = null;
                    CartNewTotalResponse.Discounts.StcCoupon viewModelStcCouponDataGetValue = null;
                    CartNewTotalResponse.Discounts.NormalCoupon viewModelCouponDataGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.stcCouponData
                            viewModelStcCouponData = viewModel.getStcCouponData();
                            // read viewModel.couponData
                            viewModelCouponData = viewModel.getCouponData();
                        }
                    // Slots 3 and 6 are re-registered together, so replacing the model moves both
                    // observers in one step.
                    updateLiveDataRegistration(3, viewModelStcCouponData);
                    updateLiveDataRegistration(6, viewModelCouponData);


                    if (viewModelStcCouponData != null) {
                        // read viewModel.stcCouponData.getValue()
                        viewModelStcCouponDataGetValue = viewModelStcCouponData.getValue();
                    }
                    if (viewModelCouponData != null) {
                        // read viewModel.couponData.getValue()
                        viewModelCouponDataGetValue = viewModelCouponData.getValue();
                    }


                    // read viewModel.stcCouponData.getValue() == null
                    boolean viewModelStcCouponDataGetValueNull = (viewModelStcCouponDataGetValue) == (null);
                    // read viewModel.couponData.getValue() == null
                    boolean viewModelCouponDataGetValueNull = (viewModelCouponDataGetValue) == (null);
                    // Only the stc bit (0x8) or a full rebind records the stc branch, in the local
                    // words.
                    if((dirtyFlags & 0x600008L) != 0) {
                        if(viewModelStcCouponDataGetValueNull) {
                                dirtyFlags1 |= 0x1L | 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000000L;
                                dirtyFlags1 |= 0x8L;
                        }
                    }
                    // Only the coupon bit (0x40) or a full rebind records the dawaa coupon branch.
                    if((dirtyFlags & 0x600040L) != 0) {
                        if(viewModelCouponDataGetValueNull) {
                                dirtyFlags |= 0x1000000L | 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L | 0x2000000000L;
                        }
                    }
                    // A null stc coupon shows the apply button and hides the remove button; a
                    // non-null one does the reverse.
                    if((dirtyFlags & 0x600008L) != 0) {
                        // read viewModel.stcCouponData.getValue() == null ? View.VISIBLE : View.GONE
                        stcCouponApplyBtnVisibility = (viewModelStcCouponDataGetValueNull) ? (View.VISIBLE) : (View.GONE);
                        // read viewModel.stcCouponData.getValue() == null ? View.GONE : View.VISIBLE
                        stcCouponRemoveBtnVisibility = (viewModelStcCouponDataGetValueNull) ? (View.GONE) : (View.VISIBLE);
                    }
                    // Same rule for the dawaa coupon: while couponData holds null, apply is
                    // visible and remove is gone.
                    if((dirtyFlags & 0x600040L) != 0) {
                        // read viewModel.couponData.getValue() == null ? View.GONE : View.VISIBLE
                        dawaaCouponRemoveBtnVisibility = (viewModelCouponDataGetValueNull) ? (View.GONE) : (View.VISIBLE);
                        // read viewModel.couponData.getValue() == null ? View.VISIBLE : View.GONE
                        dawaaCouponApplyBtnVisibility = (viewModelCouponDataGetValueNull) ? (View.VISIBLE) : (View.GONE);
                    }
                    // read viewModel.couponData.getValue() == null & viewModel.stcCouponData.getValue() == null
                    noCouponApplied = viewModelCouponDataGetValueNull & viewModelStcCouponDataGetValueNull;
                    // The non-short-circuit & above evaluates both null tests. For example, dawaa
                    // coupon applied and stc coupon null gives false & true = false, so both
                    // coupon inputs and the stc apply button are disabled below.
                    if((dirtyFlags & 0x600048L) != 0) {
                        if(noCouponApplied) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags1 |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags1 |= 0x20L;
                        }
                    }
                }

                // Reads the applied gift card; a null value means none is applied.
                if ((dirtyFlags & 0x600010L) != 0) {
                    MutableLiveData<CartNewTotalResponse.Discounts.GiftCard> viewModelGiftCardData = null;
                    CartNewTotalResponse.Discounts.GiftCard viewModelGiftCardDataGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.giftCardData
                            viewModelGiftCardData = viewModel.getGiftCardData();
                        }
                    updateLiveDataRegistration(4, viewModelGiftCardData);


                    if (viewModelGiftCardData != null) {
                        // read viewModel.giftCardData.getValue()
                        viewModelGiftCardDataGetValue = viewModelGiftCardData.getValue();
                    }


                    // read viewModel.giftCardData.getValue() == null
                    viewModelGiftCardDataGetValueNull = (viewModelGiftCardDataGetValue) == (null);
                    // Records the gift branch in the local word; these bits are not read again
                    // later in this pass.
                    if((dirtyFlags & 0x600010L) != 0) {
                        if(viewModelGiftCardDataGetValueNull) {
                                dirtyFlags |= 0x400000000L | 0x40000000000L | 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L | 0x20000000000L | 0x2000000000000000L;
                        }
                    }


                    // read viewModel.giftCardData.getValue() == null ? View.GONE : View.VISIBLE
                    giftRemoveBtnVisibility = (viewModelGiftCardDataGetValueNull) ? (View.GONE) : (View.VISIBLE);
                    // read viewModel.giftCardData.getValue() == null ? View.VISIBLE : View.GONE
                    giftCardApplyBtnVisibility = (viewModelGiftCardDataGetValueNull) ? (View.VISIBLE) : (View.GONE);
                }

                // Runs for a walletValue change or a full rebind and only yields the text for
                // walletEt.
                if ((dirtyFlags & 0x600020L) != 0) {
                    MutableLiveData<String> viewModelWalletValue = null;

                        if (viewModel != null) {
                            // read viewModel.walletValue
                            viewModelWalletValue = viewModel.getWalletValue();
                        }
                    updateLiveDataRegistration(5, viewModelWalletValue);


                    if (viewModelWalletValue != null) {
                        // read viewModel.walletValue.getValue()
                        viewModelWalletValueGetValue = viewModelWalletValue.getValue();
                    }
                }

                // Runs for a giftCardCode change or a full rebind and only yields the text for
                // giftEt.
                if ((dirtyFlags & 0x600100L) != 0) {
                    MutableLiveData<String> viewModelGiftCardCode = null;

                        if (viewModel != null) {
                            // read viewModel.giftCardCode
                            viewModelGiftCardCode = viewModel.getGiftCardCode();
                        }
                    updateLiveDataRegistration(8, viewModelGiftCardCode);


                    if (viewModelGiftCardCode != null) {
                        // read viewModel.giftCardCode.getValue()
                        viewModelGiftCardCodeGetValue = viewModelGiftCardCode.getValue();
                    }
                }

                // Reads the applied wallet discount; null means no wallet amount is applied to the
                // cart.
                if ((dirtyFlags & 0x600200L) != 0) {
                    MutableLiveData<CartNewTotalResponse.Discounts.Wallet> viewModelWalletData = null;
                    CartNewTotalResponse.Discounts.Wallet viewModelWalletDataGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.walletData
                            viewModelWalletData = viewModel.getWalletData();
                        }
                    updateLiveDataRegistration(9, viewModelWalletData);


                    if (viewModelWalletData != null) {
                        // read viewModel.walletData.getValue()
                        viewModelWalletDataGetValue = viewModelWalletData.getValue();
                    }


                    // read viewModel.walletData.getValue() == null
                    viewModelWalletDataGetValueNull = (viewModelWalletDataGetValue) == (null);
                    // Records the wallet branch in both local words; the visibilities are computed
                    // right after.
                    if((dirtyFlags & 0x600200L) != 0) {
                        if(viewModelWalletDataGetValueNull) {
                                dirtyFlags |= 0x10000000L | 0x400000000000L;
                                dirtyFlags1 |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L | 0x200000000000L;
                                dirtyFlags1 |= 0x80L;
                        }
                    }


                    // read viewModel.walletData.getValue() == null ? View.VISIBLE : View.GONE
                    walletApplyBtnVisibility = (viewModelWalletDataGetValueNull) ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.walletData.getValue() == null ? View.GONE : View.VISIBLE
                    walletRemoveBtnVisibility = (viewModelWalletDataGetValueNull) ? (View.GONE) : (View.VISIBLE);
                }

                // Reads the applied qitaf discount; null means none, which keeps the apply side
                // active.
                if ((dirtyFlags & 0x600400L) != 0) {
                    MutableLiveData<CartNewTotalResponse.Discounts.Qitaf> viewModelQitafData = null;
                    CartNewTotalResponse.Discounts.Qitaf viewModelQitafDataGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.qitafData
                            viewModelQitafData = viewModel.getQitafData();
                        }
                    updateLiveDataRegistration(10, viewModelQitafData);


                    if (viewModelQitafData != null) {
                        // read viewModel.qitafData.getValue()
                        viewModelQitafDataGetValue = viewModelQitafData.getValue();
                    }


                    // read viewModel.qitafData.getValue() == null
                    viewModelQitafDataGetValueNull = (viewModelQitafDataGetValue) == (null);
                    // Records the qitaf branch; the three visibility and enabled values come from
                    // the same null test.
                    if((dirtyFlags & 0x600400L) != 0) {
                        if(viewModelQitafDataGetValueNull) {
                                dirtyFlags |= 0x4000000L | 0x100000000000L;
                                dirtyFlags1 |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L | 0x80000000000L;
                                dirtyFlags1 |= 0x2000L;
                        }
                    }


                    // read viewModel.qitafData.getValue() == null ? View.GONE : View.VISIBLE
                    qitafRemoveBtnVisibility = (viewModelQitafDataGetValueNull) ? (View.GONE) : (View.VISIBLE);
                    // read viewModel.qitafData.getValue() == null ? View.VISIBLE : View.GONE
                    qitafApplyBtnVisibility = (viewModelQitafDataGetValueNull) ? (View.VISIBLE) : (View.GONE);
                }

                // Reads the applied arbahy discount; null leaves arbahiEt editable.
                if ((dirtyFlags & 0x600800L) != 0) {
                    MutableLiveData<CartNewTotalResponse.Discounts.Arbahy> viewModelArbahyData = null;
                    CartNewTotalResponse.Discounts.Arbahy viewModelArbahyDataGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.arbahyData
                            viewModelArbahyData = viewModel.getArbahyData();
                        }
                    updateLiveDataRegistration(11, viewModelArbahyData);


                    if (viewModelArbahyData != null) {
                        // read viewModel.arbahyData.getValue()
                        viewModelArbahyDataGetValue = viewModelArbahyData.getValue();
                    }


                    // read viewModel.arbahyData.getValue() == null
                    viewModelArbahyDataGetValueNull = (viewModelArbahyDataGetValue) == (null);
                    // Records the arbahy branch in the local word.
                    if((dirtyFlags & 0x600800L) != 0) {
                        if(viewModelArbahyDataGetValueNull) {
                                dirtyFlags |= 0x1000000000L | 0x1000000000000L | 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L | 0x800000000000L | 0x800000000000000L;
                        }
                    }


                    // read viewModel.arbahyData.getValue() == null ? View.VISIBLE : View.GONE
                    arbahiApplyBtnVisibility = (viewModelArbahyDataGetValueNull) ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.arbahyData.getValue() == null ? View.GONE : View.VISIBLE
                    arbahiRemoveBtnVisibility = (viewModelArbahyDataGetValueNull) ? (View.GONE) : (View.VISIBLE);
                }

                // Mask 0x603001 also includes the requestError (0x1) and recycler (0x2000) bits.
                // The loading value is reread whenever any input of the payment-methods label
                // changes, so the later OR never sees a stale default false.
                if ((dirtyFlags & 0x603001L) != 0) {
                    LiveData<Boolean> viewModelRequestLoading = null;

                        if (viewModel != null) {
                            // read viewModel.requestLoading
                            viewModelRequestLoading = viewModel.getRequestLoading();
                        }
                    updateLiveDataRegistration(12, viewModelRequestLoading);


                    // read safeUnbox(viewModel.requestLoading.getValue())
                    requestLoadingValue = ViewDataBinding.safeUnbox(viewModelRequestLoading != null ? viewModelRequestLoading.getValue() : null);
                    // The 0x200 bit, set when nothing is loading, is read again below to decide
                    // that requestError must be reread for the label.
                    if((dirtyFlags & 0x603001L) != 0) {
                        if(requestLoadingValue) {
                                dirtyFlags1 |= 0x400L;
                        }
                        else {
                                dirtyFlags1 |= 0x200L;
                        }
                    }
                }

                // Declared outside the blocks so the cart block can combine them; both stay false
                // if their blocks do not run.
                boolean savedPaymentIsOne = false;
                boolean userSharedPreferencesIsGuestNot = false;
                // The repository's preferences feed both the cart-driven saved-cards and qitaf
                // decisions (0x80) and the wallet decision (0x4000), so this block runs for either
                // bit.
                if ((dirtyFlags & 0x604080L) != 0) {
                    CheckoutRepo viewModelRepo = null;
                    UserSharedPreferences repoUserSharedPreferences = null;

                            // A null model or null repo leaves repoUserSharedPreferences null,
                            // which makes the guest flag false and the saved payment absent.
                            if (viewModel != null) {
                                // read viewModel.repo
                                viewModelRepo = viewModel.getRepo();
                            }


                            if (viewModelRepo != null) {
                                // read viewModel.repo.userSharedPreferences
                                repoUserSharedPreferences = viewModelRepo.getUserSharedPreferences();
                            }
                        // The saved-payment flag is only needed for the saved-cards section, so it
                        // is read only when the cart bit or a full rebind is present.
                        if ((dirtyFlags & 0x600080L) != 0) {
                                String repoUserSharedPreferencesSavedPayment = null;

                                if (repoUserSharedPreferences != null) {
                                    // read viewModel.repo.userSharedPreferences.getSavedPayment()
                                    repoUserSharedPreferencesSavedPayment = repoUserSharedPreferences.getSavedPayment();
                                }


                                // Only the exact string "1" counts; a null saved payment, "0" or
                                // any other string leaves savedPaymentIsOne false.
                                if (repoUserSharedPreferencesSavedPayment != null) {
                                    // read viewModel.repo.userSharedPreferences.getSavedPayment().equals("1")
                                    savedPaymentIsOne = repoUserSharedPreferencesSavedPayment.equals("1");
                                }
                        }
                            // A missing preferences object leaves the user treated as not a guest.
                            if (repoUserSharedPreferences != null) {
                                // read viewModel.repo.userSharedPreferences.getIsGuest()
                                userSharedPreferencesIsGuest = repoUserSharedPreferences.getIsGuest();
                            }
                            // Records the guest branch. The 0x20000000000000 bit, meaning not a
                            // guest, is tested again below when deciding whether the wallet is
                            // unavailable.
                            if ((dirtyFlags & 0x604000L) != 0) {

                                    if (userSharedPreferencesIsGuest) {
                                            dirtyFlags |= 0x40000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x20000000000000L;
                                    }
                            }
                            // The negated guest flag is used by both the saved-cards and qitaf
                            // decisions, so it is computed only when the cart bit or a full rebind
                            // is present.
                            if ((dirtyFlags & 0x600080L) != 0) {

                                    // read !userSharedPreferences.getIsGuest()
                                    userSharedPreferencesIsGuestNot = !userSharedPreferencesIsGuest;
                                    // Records the qitaf branch in the second word; the container
                                    // visibility just below is applied only on a full rebind.
                                    if((dirtyFlags & 0x600000L) != 0) {
                                        if(userSharedPreferencesIsGuestNot) {
                                                dirtyFlags1 |= 0x10000L;
                                        }
                                        else {
                                                dirtyFlags1 |= 0x8000L;
                                        }
                                    }
                                    // guests do not see the qitaf section
                                    qitafNewContainerVisibility = ((dirtyFlags & 0x600000L) != 0 && !userSharedPreferencesIsGuestNot) ? View.GONE : View.VISIBLE;
                            }
                }

                // Derives tvFreeOrder and the saved-cards section from the cart response's totals,
                // reached through the view model's cart repository.
                if ((dirtyFlags & 0x600080L) != 0) {
                    RepositoryAddToCart viewModelCartRepo = null;
                    MutableLiveData<CartNewTotalResponse> viewModelCartRepoResponseCheckoutCartItems = null;
                    CartNewTotalResponse viewModelCartRepoResponseCheckoutCartItemsGetValue = null;
                    CartNewTotalResponse.Totals viewModelCartRepoResponseCheckoutCartItemsGetValueGetTotals = null;

                            // With no model or no cart repository the response LiveData stays null
                            // and slot 7 is unregistered below.
                            if (viewModel != null) {
                                // read viewModel.cartRepo
                                viewModelCartRepo = viewModel.getCartRepo();
                            }
                            if (viewModelCartRepo != null) {
                                // read viewModel.cartRepo.get_responseCheckoutCartItems()
                                viewModelCartRepoResponseCheckoutCartItems = viewModelCartRepo.get_responseCheckoutCartItems();
                            }
                                // Registered even when null, so replacing the repository or model
                                // moves the cart observer instead of leaving it on the old
                                // LiveData.
                                updateLiveDataRegistration(7, viewModelCartRepoResponseCheckoutCartItems);


                                if (viewModelCartRepoResponseCheckoutCartItems != null) {
                                    // read viewModel.cartRepo.get_responseCheckoutCartItems().getValue()
                                    viewModelCartRepoResponseCheckoutCartItemsGetValue = viewModelCartRepoResponseCheckoutCartItems.getValue();
                                }


                                // A null response skips getTotals and leaves the totals null.
                                if (viewModelCartRepoResponseCheckoutCartItemsGetValue != null) {
                                    // read viewModel.cartRepo.get_responseCheckoutCartItems().getValue().getTotals()
                                    viewModelCartRepoResponseCheckoutCartItemsGetValueGetTotals = viewModelCartRepoResponseCheckoutCartItemsGetValue.getTotals();
                                }


                                // read viewModel.cartRepo.get_responseCheckoutCartItems().getValue().getTotals().getBaseGrandTotal() > 0
                                boolean hasGrandTotal = (viewModelCartRepoResponseCheckoutCartItemsGetValueGetTotals != null ? viewModelCartRepoResponseCheckoutCartItemsGetValueGetTotals.getBaseGrandTotal() : 0.0) > 0.0;
                                // hasGrandTotal is true only for a base grand total above zero;
                                // missing totals count as 0.0. Example: totals of 120.0 give true,
                                // which hides tvFreeOrder, while 0.0 or a null response gives
                                // false and shows it.
                                if((dirtyFlags & 0x600080L) != 0) {
                                    if(hasGrandTotal) {
                                            dirtyFlags |= 0x10000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8000000000L;
                                    }
                                }
                                // read hasGrandTotal ? View.GONE : View.VISIBLE
                                tvFreeOrderVisibility = (hasGrandTotal) ? (View.GONE) : (View.VISIBLE);
                                // saved cards are shown for a non-guest with a saved payment and an amount to pay
                                boolean showSavedCards = savedPaymentIsOne & (userSharedPreferencesIsGuestNot & hasGrandTotal);
                            // showSavedCards needs all three. For example a non-guest with saved
                            // payment "1" and a total of 120.0 gives true & (true & true), so
                            // llSavedCards is visible; the same user at a total of 0.0 gets GONE.
                            if ((dirtyFlags & 0x600080L) != 0) {
                                    if(showSavedCards) {
                                            dirtyFlags1 |= 0x4L;
                                    }
                                    else {
                                            dirtyFlags1 |= 0x2L;
                                    }
                            }
                                // Computed only in this block, so llSavedCards is updated only
                                // when the cart bit or a full rebind is present.
                                llSavedCardsVisibility = (showSavedCards) ? (View.VISIBLE) : (View.GONE);
                }

                    // The recycler flag is read here when it changes, and read again later if the
                    // label needs it in a pass where this block did not run.
                    if ((dirtyFlags & 0x602000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.payMentMethodRecycler
                                viewModelPayMentMethodRecycler = viewModel.getPayMentMethodRecycler();
                            }
                        updateLiveDataRegistration(13, viewModelPayMentMethodRecycler);


                        if (viewModelPayMentMethodRecycler != null) {
                            // read viewModel.payMentMethodRecycler.getValue()
                            viewModelPayMentMethodRecyclerGetValue = viewModelPayMentMethodRecycler.getValue();
                        }


                        // read safeUnbox(viewModel.payMentMethodRecycler.getValue())
                        boolean payMentMethodRecyclerValue = ViewDataBinding.safeUnbox(viewModelPayMentMethodRecyclerGetValue);
                        // Records the recycler branch; a null value unboxes to false and hides the
                        // payment recycler.
                        if((dirtyFlags & 0x602000L) != 0) {
                                if(payMentMethodRecyclerValue) {
                                        dirtyFlags |= 0x10000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000000000L;
                                }
                        }
                        // The payment recycler is visible only while the flag is true.
                        paymentRecyclerVisibility = payMentMethodRecyclerValue ? View.VISIBLE : View.GONE;
                    }
                    // The balance string is kept in a wider variable because the
                    // wallet-availability test, the zero-balance test and the walletValue text all
                    // use it.
                    if ((dirtyFlags & 0x604000L) != 0) {
                        MutableLiveData<String> viewModelWalletBalanceLiveData = null;

                            if (viewModel != null) {
                                // read viewModel.walletBalanceLiveData
                                viewModelWalletBalanceLiveData = viewModel.getWalletBalanceLiveData();
                            }
                        // Slot 14 is re-registered before reading, so later balance changes set
                        // bit 0x4000.
                        updateLiveDataRegistration(14, viewModelWalletBalanceLiveData);


                        if (viewModelWalletBalanceLiveData != null) {
                            // read viewModel.walletBalanceLiveData.getValue()
                            viewModelWalletBalanceGetValue = viewModelWalletBalanceLiveData.getValue();
                        }
                    }
                    // Runs for an arbahyValue change or a full rebind and only yields the text for
                    // arbahiEt.
                    if ((dirtyFlags & 0x608000L) != 0) {
                        MutableLiveData<String> viewModelArbahyValue = null;

                            if (viewModel != null) {
                                // read viewModel.arbahyValue
                                viewModelArbahyValue = viewModel.getArbahyValue();
                            }
                        updateLiveDataRegistration(15, viewModelArbahyValue);


                        if (viewModelArbahyValue != null) {
                            // read viewModel.arbahyValue.getValue()
                            viewModelArbahyValueGetValue = viewModelArbahyValue.getValue();
                        }
                    }

                    // Runs for a couponCode change or a full rebind and only yields the text for
                    // dawaaCouponEt.
                    if ((dirtyFlags & 0x610000L) != 0) {
                        MutableLiveData<String> viewModelCouponCode = null;

                            if (viewModel != null) {
                                // read viewModel.couponCode
                                viewModelCouponCode = viewModel.getCouponCode();
                            }
                        updateLiveDataRegistration(16, viewModelCouponCode);


                        if (viewModelCouponCode != null) {
                            // read viewModel.couponCode.getValue()
                            viewModelCouponCodeGetValue = viewModelCouponCode.getValue();
                        }
                    }

                    // The error text is rebuilt only on an errorMsg change or a full rebind.
                    if ((dirtyFlags & 0x620000L) != 0) {
                        LiveData<String> viewModelErrorMsg = null;

                            if (viewModel != null) {
                                // read viewModel.errorMsg
                                viewModelErrorMsg = viewModel.getErrorMsg();
                            }
                        // Slot 17 is re-registered even when the model is null, which removes the
                        // observer.
                        updateLiveDataRegistration(17, viewModelErrorMsg);


                        // read (viewModel.errorMsg.getValue() + errorText.getResources().getString(R.string.retry_newline))
                        errorTextText = (viewModelErrorMsg != null ? viewModelErrorMsg.getValue() : null) + (errorText.getResources().getString(R.string.retry_newline));
                    }
                    // Runs for an stcCouponCode change or a full rebind and only yields the text
                    // for stcCouponEt.
                    if ((dirtyFlags & 0x640000L) != 0) {
                        MutableLiveData<String> viewModelStcCouponCode = null;

                            if (viewModel != null) {
                                // read viewModel.stcCouponCode
                                viewModelStcCouponCode = viewModel.getStcCouponCode();
                            }
                        updateLiveDataRegistration(18, viewModelStcCouponCode);


                        if (viewModelStcCouponCode != null) {
                            // read viewModel.stcCouponCode.getValue()
                            viewModelStcCouponCodeGetValue = viewModelStcCouponCode.getValue();
                        }
                    }
        }
        // batch finished

        if ((dirtyFlags1 & 0x200L) != 0) {
            // requestLoading is false, so requestError decides the label
            LiveData<Boolean> requestErrorLiveData = (viewModel != null) ? viewModel.getRequestError() : viewModelRequestError;
            // When nothing is loading the label depends on requestError, so it is read from the
            // current model here, re-registering slot 0. This keeps requestErrorValue current even
            // in a pass where only the loading or recycler bit was dirty and the requestError
            // block above did not run.
            updateLiveDataRegistration(0, requestErrorLiveData);
            // Falls back to the value read earlier when the LiveData is null; safeUnbox turns null
            // into false.
            requestErrorValue = ViewDataBinding.safeUnbox(requestErrorLiveData != null ? requestErrorLiveData.getValue() : viewModelRequestErrorGetValue);
        }

        // read userSharedPreferences.getIsGuest() || viewModel.walletBalanceLiveData.getValue() == null
        boolean walletUnavailable = (dirtyFlags & 0x20000000000000L) != 0 && viewModelWalletBalanceGetValue == null;
        // walletUnavailable starts true only for a non-guest whose balance is null, and a guest
        // forces it true. Example: a non-guest with balance "25" gets false, and a guest gets true
        // whatever the balance.
        if ((dirtyFlags & 0x604000L) != 0) {
            if (userSharedPreferencesIsGuest) {
                walletUnavailable = true;
            }
            if (walletUnavailable) {
                // Bit 0x400000000000000 marks unavailable; its counterpart 0x200000000000000
                // decides whether the zero-balance test counts.
                dirtyFlags |= 0x400000000000000L;
            }
            else {
                dirtyFlags |= 0x200000000000000L;
            }
        }
        else {
            // Outside a wallet-balance or full rebind the value is not used, since
            // walletNewContainer is only updated under mask 0x604000.
            walletUnavailable = false;
        }
        // read safeUnbox(viewModel.requestLoading.getValue()) || safeUnbox(viewModel.requestError.getValue())
        boolean requestLoadingOrError = requestErrorValue;
        // The label is hidden while loading or on error. For example loading true with error false
        // gives true, and loading false with error true also gives true.
        if ((dirtyFlags & 0x603001L) != 0) {
            if (requestLoadingValue) {
                requestLoadingOrError = true;
            }
            if (requestLoadingOrError) {
                // Bit 0x80000000000000 (neither loading nor error) is the only case in which the
                // recycler flag is consulted for the label below.
                dirtyFlags |= 0x100000000000000L;
            }
            else {
                dirtyFlags |= 0x80000000000000L;
            }
        }
        else {
            // Outside these masks the label is not updated, so the value is cleared to keep it
            // from carrying into the label decision.
            requestLoadingOrError = false;
        }
        // Defaults to showing the label; it only turns true from the recycler test or from loading
        // or error.
        boolean hidePaymentMethodsLabel = false;
        // Reached only when neither loading nor error is flagged; the label then follows the
        // recycler flag.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // Reads from the current model when one exists, otherwise reuses the LiveData held by
            // the recycler block, and re-registers slot 13 either way.
            MutableLiveData<Boolean> payMentMethodRecycler = (viewModel != null) ? viewModel.getPayMentMethodRecycler() : viewModelPayMentMethodRecycler;
            updateLiveDataRegistration(13, payMentMethodRecycler);
            // A null flag unboxes to false, which hides the label.
            boolean payMentMethodRecyclerValue = ViewDataBinding.safeUnbox(payMentMethodRecycler != null ? payMentMethodRecycler.getValue() : viewModelPayMentMethodRecyclerGetValue);
            if ((dirtyFlags & 0x602000L) != 0) {
                if (payMentMethodRecyclerValue) {
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            // Example: no loading, no error and payMentMethodRecycler false give true here, so the
            // label is GONE; true gives VISIBLE.
            hidePaymentMethodsLabel = !payMentMethodRecyclerValue;
        }
        // read viewModel.walletBalanceLiveData.getValue().equals("0")
        boolean hideWalletContainer = (dirtyFlags & 0x200000000000000L) != 0 && viewModelWalletBalanceGetValue != null ? viewModelWalletBalanceGetValue.equals("0") : false;
        // The zero-balance test above applies only when the wallet is available, and matches the
        // exact string "0": "0" hides the container, while "0.00" or "15" keep it visible.
        int paymentMethodsLabelVisibility = 0;
        // Loading or error overrides the recycler result, so the label also hides while a request
        // runs.
        if ((dirtyFlags & 0x603001L) != 0) {
            if (requestLoadingOrError) {
                hidePaymentMethodsLabel = true;
            }
            if (hidePaymentMethodsLabel) {
                dirtyFlags |= 0x4000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000L;
            }
            // GONE when hidden, VISIBLE otherwise; applied only when one of the label's three
            // inputs or a full rebind is present.
            paymentMethodsLabelVisibility = hidePaymentMethodsLabel ? View.GONE : View.VISIBLE;
        }
        // Defaults to VISIBLE (0) and is only used under the same mask that computes it.
        int walletNewContainerVisibility = 0;
        if ((dirtyFlags & 0x604000L) != 0) {
            if (walletUnavailable) {
                // An unavailable wallet (guest or null balance) hides the container, whatever the
                // zero test said.
                hideWalletContainer = true;
            }
            if (hideWalletContainer) {
                dirtyFlags |= 0x100000000L;
            }
            else {
                dirtyFlags |= 0x80000000L;
            }
            // Example: a non-guest with balance "0" gets GONE, one with "42" gets VISIBLE, and a
            // guest gets GONE.
            walletNewContainerVisibility = hideWalletContainer ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.arbahiApplyBtn.setOnClickListener(mCallback65);
            // The text watcher is given no before, on or after hooks, only the inverse listener
            // for the text attribute. The watchers and click listeners are attached only when the
            // full-rebind bit set by invalidateAll is present; they keep working after
            // setViewModel because they read mViewModel when an event happens.
            TextViewBindingAdapter.setTextWatcher(this.arbahiEt, null, null, null, arbahiEtandroidTextAttrChanged);
            // arbahiRemoveBtn gets the wrapper carrying id 11, which calls removeArbahi.
            this.arbahiRemoveBtn.setOnClickListener(mCallback66);
            // Id 1 applies the dawaa coupon and id 2 removes it.
            this.dawaaCouponApplyBtn.setOnClickListener(mCallback56);
            TextViewBindingAdapter.setTextWatcher(this.dawaaCouponEt, null, null, null, dawaaCouponEtandroidTextAttrChanged);
            this.dawaaCouponRemoveBtn.setOnClickListener(mCallback57);
            // Ids 7 and 8 apply and remove the gift card.
            this.giftCardApplyBtn.setOnClickListener(mCallback62);
            TextViewBindingAdapter.setTextWatcher(this.giftEt, null, null, null, giftEtandroidTextAttrChanged);
            this.giftRemoveBtn.setOnClickListener(mCallback63);
            // Clicking the error text (id 12) asks the view model to retry loading payment
            // methods.
            this.errorText.setOnClickListener(mCallback67);
            TextViewBindingAdapter.setTextWatcher(this.qitafEt, null, null, null, qitafEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.qitafMobileEt, null, null, null, qitafMobileEtandroidTextAttrChanged);
            // qitafRemoveBtn gets id 9, which calls removeQitafAmount.
            this.qitafRemoveBtn.setOnClickListener(mCallback64);
            // Ids 3 and 4 apply and remove the stc coupon.
            this.stcCouponApplyBtn.setOnClickListener(mCallback58);
            TextViewBindingAdapter.setTextWatcher(this.stcCouponEt, null, null, null, stcCouponEtandroidTextAttrChanged);
            this.stcCouponRemoveBtn.setOnClickListener(mCallback59);
            // Ids 5 and 6 apply and remove the wallet amount.
            this.walletApplyBtn.setOnClickListener(mCallback60);
            TextViewBindingAdapter.setTextWatcher(this.walletEt, null, null, null, walletEtandroidTextAttrChanged);
            this.walletRemoveBtn.setOnClickListener(mCallback61);
            // The walletValue TextView also gets a watcher, so text pushed into it flows back into
            // walletBalanceLiveData.
            TextViewBindingAdapter.setTextWatcher(this.walletValue, null, null, null, walletValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // api target 1

            this.arbahiApplyBtn.setVisibility(arbahiApplyBtnVisibility);
            // arbahiEt is editable only while no arbahy discount is applied; once one is, only the
            // remove button shows.
            this.arbahiEt.setEnabled(viewModelArbahyDataGetValueNull);
            this.arbahiRemoveBtn.setVisibility(arbahiRemoveBtnVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.arbahiEt, viewModelArbahyValueGetValue);
        }
        // The dawaa buttons follow couponData alone, while the inputs below follow both coupons.
        if ((dirtyFlags & 0x600040L) != 0) {
            // api target 1

            this.dawaaCouponApplyBtn.setVisibility(dawaaCouponApplyBtnVisibility);
            this.dawaaCouponRemoveBtn.setVisibility(dawaaCouponRemoveBtnVisibility);
        }
        // Mask 0x600048 matches the block that computed noCouponApplied, so these are never set
        // from the default false without that block running.
        if ((dirtyFlags & 0x600048L) != 0) {
            // api target 1

            this.dawaaCouponEt.setEnabled(noCouponApplied);
            // The stc apply button's enabled state follows both coupons, while its visibility
            // follows only stcCouponData.
            this.stcCouponApplyBtn.setEnabled(noCouponApplied);
            this.stcCouponEt.setEnabled(noCouponApplied);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dawaaCouponEt, viewModelCouponCodeGetValue);
        }
        // giftEt can be edited only while giftCardData holds null.
        if ((dirtyFlags & 0x600010L) != 0) {
            // api target 1

            this.giftCardApplyBtn.setVisibility(giftCardApplyBtnVisibility);
            this.giftEt.setEnabled(viewModelGiftCardDataGetValueNull);
            this.giftRemoveBtn.setVisibility(giftRemoveBtnVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.giftEt, viewModelGiftCardCodeGetValue);
        }
        // Both views depend on the cart totals, and llSavedCards also on the saved-payment and
        // guest flags read in the same pass.
        if ((dirtyFlags & 0x600080L) != 0) {
            // api target 1

            this.llSavedCards.setVisibility(llSavedCardsVisibility);
            this.tvFreeOrder.setVisibility(tvFreeOrderVisibility);
        }
        // errorText shows only while requestError is true.
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            this.errorText.setVisibility(errorTextVisibility);
        }
        // The shown string is the error message followed by the retry resource string; a null
        // message becomes the text "null" before it, as Java string concatenation does.
        if ((dirtyFlags & 0x620000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.errorText, errorTextText);
        }
        // Updated when loading, error, the recycler flag or the model changes, or on a full
        // rebind.
        if ((dirtyFlags & 0x603001L) != 0) {
            // api target 1

            this.paymentMethodsLabel.setVisibility(paymentMethodsLabelVisibility);
        }
        // Follows the recycler flag directly, unlike the label, which also hides while loading or
        // on error.
        if ((dirtyFlags & 0x602000L) != 0) {
            // api target 1

            this.paymentRecycler.setVisibility(paymentRecyclerVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // api target 1

            this.qitafApplyBtn.setEnabled(viewModelQitafDataGetValueNull);
            this.qitafApplyBtn.setVisibility(qitafApplyBtnVisibility);
            this.qitafEt.setEnabled(viewModelQitafDataGetValueNull);
            this.qitafRemoveBtn.setVisibility(qitafRemoveBtnVisibility);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.qitafEt, viewModelQitafValueGetValue);
        }
        // Pushes qitafPhone into qitafMobileEt.
        if ((dirtyFlags & 0x600002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.qitafMobileEt, viewModelQitafPhoneGetValue);
        }
        // Only a model change or a full rebind updates the qitaf section. A guest gets GONE; a
        // non-guest, or missing preferences, gets VISIBLE.
        if ((dirtyFlags & 0x600000L) != 0) {
            // api target 1

            this.qitafNewContainer.setVisibility(qitafNewContainerVisibility);
        }
        // Exactly one of the two stc buttons is visible at a time.
        if ((dirtyFlags & 0x600008L) != 0) {
            // api target 1

            this.stcCouponApplyBtn.setVisibility(stcCouponApplyBtnVisibility);
            this.stcCouponRemoveBtn.setVisibility(stcCouponRemoveBtnVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.stcCouponEt, viewModelStcCouponCodeGetValue);
        }
        // walletEt can be edited only while walletData holds null.
        if ((dirtyFlags & 0x600200L) != 0) {
            // api target 1

            this.walletApplyBtn.setVisibility(walletApplyBtnVisibility);
            this.walletEt.setEnabled(viewModelWalletDataGetValueNull);
            this.walletRemoveBtn.setVisibility(walletRemoveBtnVisibility);
        }
        // Pushes walletValue into walletEt.
        if ((dirtyFlags & 0x600020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.walletEt, viewModelWalletValueGetValue);
        }
        // The container visibility and the balance text share bit 0x4000, so both refresh
        // together.
        if ((dirtyFlags & 0x604000L) != 0) {
            // api target 1

            this.walletNewContainer.setVisibility(walletNewContainerVisibility);
            // Pushing the balance triggers walletValue's watcher, which writes the same string
            // back into walletBalanceLiveData. The rebind that follows finds the text unchanged
            // and stops there.
            TextViewBindingAdapter.setText(this.walletValue, viewModelWalletBalanceGetValue);
        }
    }

    /**
     * Called by each click wrapper with the id it was built with. Each case copies mViewModel into
     * a local, does nothing if it is null, and otherwise passes the clicked view to the matching
     * view model method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Dawaa coupon apply button; case 3 calls the same method and differs only in the
            // "stc" argument.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The model is read once, so the null test and the call use the same object even
                // if setViewModel runs on another thread meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyCoupon(callbackArg_0, "discount");
                }
                break;
            }
            // Arbahi apply button; the clicked view is passed along as it is.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addArbahi(callbackArg_0);
                }
                break;
            }
            // Arbahi remove button.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeArbahi(callbackArg_0);
                }
                break;
            }
            // Error text click; passes the error view to the retry call.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.retryPaymentMethods(callbackArg_0);
                }
                break;
            }
            // Dawaa coupon remove button; "discount" matches the string used by its apply button
            // in case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeCoupon(callbackArg_0, "discount");
                }
                break;
            }
            // Stc coupon apply button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyCoupon(callbackArg_0, "stc");
                }
                break;
            }
            // Stc coupon remove button; its argument pair matches case 3.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeCoupon(callbackArg_0, "stc");
                }
                break;
            }
            // Wallet apply button.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyWalletToCart(callbackArg_0);
                }
                break;
            }
            // Wallet remove button; unlike the apply side it passes no view.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeWalletFromCart();
                }
                break;
            }
            // Gift card apply button.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyGiftCardToCart(callbackArg_0);
                }
                break;
            }
            // Gift card remove button.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeGiftCardFromCart(callbackArg_0);
                }
                break;
            }
            // Qitaf remove button; removeQitafAmount takes no arguments.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kr.aldawaa.screen.checkout.CheckoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeQitafAmount();
                }
                break;
            }
        }
    }

}
