/*
 * Holds the wallet's credit history entries and binds each one to a WalletHistoryListItemBinding
 * row, handing the same optional listener to every row's binding. updateDate replaces the list and
 * redraws all rows.
 */
package com.kr.aldawaa.screen.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.WalletHistoryListItemBinding
import com.kr.aldawaa.models.WalletHistoryResponseModel

/**
 * The wallet's transaction history, one row each.
 */
class WalletHistoryAdapter(private val listener: WalletListActionsClickListener? = null) :
    RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder>() {

    private var history: List<WalletHistoryResponseModel.StorecreditHistory> = emptyList()

    fun updateDate(history: List<WalletHistoryResponseModel.StorecreditHistory>) {
        this.history = history
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<WalletHistoryListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_history_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = history.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = history[position]
        // listener may be null (the constructor default), and WalletListActionsClickListener
        // declares no methods, so the layout receives it exactly as given.
        holder.view.listener = listener
        // Applies the new binding values now rather than on the next frame, so the recycled row is
        // measured with this entry's data.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: WalletHistoryListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface WalletListActionsClickListener
}
