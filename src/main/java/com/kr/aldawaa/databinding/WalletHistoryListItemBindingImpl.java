/*
 * Fills a wallet-history list item from one StorecreditHistory record. mapBindings gathers 13
 * views: the root CardView in slot 0, the five tagged value text views in slots 1 to 5, and seven
 * views located by id in slots 6 to 12. No LiveData is observed, so updates happen only when
 * setResponse marks flag 0 and requests a rebind. executeBindings then copies comment, balance
 * change, type, balance and date into their text views. invalidateAll uses flag 2 so that the
 * first pass runs even before a record is set.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class WalletHistoryListItemBindingImpl extends WalletHistoryListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in fixed slots 6 to 12, above
        // the tagged views in 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 6);
        sViewsWithIds.put(R.id.used_balance_label_tv, 7);
        sViewsWithIds.put(R.id.h_line_1, 8);
        sViewsWithIds.put(R.id.comment_label_tv, 9);
        sViewsWithIds.put(R.id.balane_change_label_tv, 10);
        sViewsWithIds.put(R.id.date_label_tv, 11);
        sViewsWithIds.put(R.id.status_label, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public WalletHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 matches the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WalletHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots are needed. In the parameter order, slot 10 is
        // balaneChangeLabelTv, 3 balaneChangeLabelValue, 9 commentLabelTv, 2 commentLabelValue, 11
        // dateLabelTv, 4 dateValue, 8 hLine1, 6 statusIcon, 12 statusLabel, 5 statusValue, 7
        // usedBalanceLabelTv and 1 usedBalanceLabelValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views and the root are cleared; the id-mapped views carry no binding
        // tag.
        this.balaneChangeLabelValue.setTag(null);
        this.commentLabelValue.setTag(null);
        this.dateValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.statusValue.setTag(null);
        this.usedBalanceLabelValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 falls in the 0x5 mask used by executeBindings, so a reset rebinds all
                // five texts from the current record, or clears them when it is null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, which includes flag 1, since setListener never sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is treated as the response and id 9 as the listener; any other id returns
        // false.
        if (17 == variableId) {
            setResponse((com.kr.aldawaa.models.WalletHistoryResponseModel.StorecreditHistory) variable);
        }
        else if (9 == variableId) {
            setListener((com.kr.aldawaa.screen.wallet.WalletHistoryAdapter.WalletListActionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.kr.aldawaa.models.WalletHistoryResponseModel.StorecreditHistory Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Flag 0 is in the 0x5 mask, so the next pass rewrites every text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setListener(@Nullable com.kr.aldawaa.screen.wallet.WalletHistoryAdapter.WalletListActionsClickListener Listener) {
        // Only stores the listener; it marks no flag and schedules no rebind, and executeBindings
        // reads no listener.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no change callback ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setResponse call during binding
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseGetComment = null;
        java.lang.String responseGetBalanceChange = null;
        java.lang.String responseGetType = null;
        java.lang.String responseGetBalance = null;
        // mResponse is read once so all five texts come from the same record.
        com.kr.aldawaa.models.WalletHistoryResponseModel.StorecreditHistory response = mResponse;
        java.lang.String responseGetDate = null;

        // 0x5 matches a new record (flag 0) or invalidateAll (flag 2).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves all five strings null, so each value text view is set to
                // null text.
                if (response != null) {
                    // read response.comment
                    responseGetComment = response.getComment();
                    // read response.balanceChange
                    responseGetBalanceChange = response.getBalanceChange();
                    // read response.type
                    responseGetType = response.getType();
                    // read response.balance
                    responseGetBalance = response.getBalance();
                    // read response.date
                    responseGetDate = response.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // type fills statusValue and balance fills usedBalanceLabelValue; the other three map
            // by name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balaneChangeLabelValue, responseGetBalanceChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLabelValue, responseGetComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, responseGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusValue, responseGetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedBalanceLabelValue, responseGetBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
