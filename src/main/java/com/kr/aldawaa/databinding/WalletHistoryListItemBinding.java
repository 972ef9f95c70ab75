/*
 * Declares the view fields and bindable variables for the wallet-history list item layout: twelve
 * views, including label and value text views, a status icon and a divider line. It also holds two
 * bindable values, a click listener and one StorecreditHistory record. The subclass implements the
 * setters and the binding pass. The static inflate and bind methods tie this type to
 * R.layout.wallet_history_list_item, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.wallet.WalletHistoryAdapter;

public abstract class WalletHistoryListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView balaneChangeLabelTv;

    @NonNull
    public final TextView balaneChangeLabelValue;

    @NonNull
    public final TextView commentLabelTv;

    @NonNull
    public final TextView commentLabelValue;

    @NonNull
    public final TextView dateLabelTv;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final View hLine1;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView statusValue;

    @NonNull
    public final TextView usedBalanceLabelTv;

    @NonNull
    public final TextView usedBalanceLabelValue;

    /**
     * Read by getListener; set only through the subclass's setListener.
     */
    @Bindable
    protected WalletHistoryAdapter.WalletListActionsClickListener mListener;

    /**
     * The history record whose fields fill the value text views; it may be null.
     */
    @Bindable
    protected com.kr.aldawaa.models.WalletHistoryResponseModel.StorecreditHistory mResponse;

    /**
     * The subclass passes the views in this exact parameter order, cast from its bindings array,
     * so reordering a parameter would assign views to the wrong fields.
     */
    protected WalletHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balaneChangeLabelTv, TextView balaneChangeLabelValue, TextView commentLabelTv,
        TextView commentLabelValue, TextView dateLabelTv, TextView dateValue, View hLine1,
        ImageView statusIcon, TextView statusLabel, TextView statusValue, TextView usedBalanceLabelTv,
        TextView usedBalanceLabelValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balaneChangeLabelTv = balaneChangeLabelTv;
        this.balaneChangeLabelValue = balaneChangeLabelValue;
        this.commentLabelTv = commentLabelTv;
        this.commentLabelValue = commentLabelValue;
        this.dateLabelTv = dateLabelTv;
        this.dateValue = dateValue;
        this.hLine1 = hLine1;
        this.statusIcon = statusIcon;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.usedBalanceLabelTv = usedBalanceLabelTv;
        this.usedBalanceLabelValue = usedBalanceLabelValue;
    }

    /**
     * Abstract so the concrete binding decides whether a new listener triggers a rebind.
     */
    public abstract void setListener(@Nullable WalletHistoryAdapter.WalletListActionsClickListener Listener);

    @Nullable
    public WalletHistoryAdapter.WalletListActionsClickListener getListener() {
        return mListener;
    }

    /**
     * The subclass implementation stores the record and schedules a rebind.
     */
    public abstract void setResponse(@Nullable com.kr.aldawaa.models.WalletHistoryResponseModel.StorecreditHistory Response);

    @Nullable
    public com.kr.aldawaa.models.WalletHistoryResponseModel.StorecreditHistory getResponse() {
        return mResponse;
    }

    /**
     * With attachToRoot false the parent is used only for layout params, the usual choice for list
     * item views.
     */
    @NonNull
    public static WalletHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.wallet_history_list_item through the library, which creates the concrete
     * binding for the view it inflates.
     */
    @NonNull
    @Deprecated
    public static WalletHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WalletHistoryListItemBinding>inflateInternal(inflater, R.layout.wallet_history_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static WalletHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WalletHistoryListItemBinding>inflateInternal(inflater, R.layout.wallet_history_list_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static WalletHistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.wallet_history_list_item.
        return (WalletHistoryListItemBinding)bind(component, view, R.layout.wallet_history_list_item);
    }
}
