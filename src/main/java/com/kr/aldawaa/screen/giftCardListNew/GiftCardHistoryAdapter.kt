/*
 * Lists gift cards in a RecyclerView; updateDate replaces the whole list and redraws every row.
 * Each row's binding receives its card and the outer listener, and the code and balance texts are
 * also written straight onto the row's views.
 */
package com.kr.aldawaa.screen.giftCardListNew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.GiftCardHistoryListItemBinding

/**
 * The customer's gift cards, one row each; a row's delete button goes to the listener.
 */
class GiftCardHistoryAdapter(
    private val context: Context,
    private val listener: GiftCardActionsClickListener
) : RecyclerView.Adapter<GiftCardHistoryAdapter.ViewHolder>() {

    private var giftCards: List<GiftCardHistoryResponseModel.Giftcard> = emptyList()

    fun updateDate(newList: List<GiftCardHistoryResponseModel.Giftcard>) {
        giftCards = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates through the context given to the constructor rather than the parent's, so the
        // row takes that context's theme.
        val view = DataBindingUtil.inflate<GiftCardHistoryListItemBinding>(
            LayoutInflater.from(context),
            R.layout.gift_card_history_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = giftCards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.data = giftCards[position]
        holder.view.listener = listener
        holder.view.historyCode.text = giftCards[position].code
        // The balance is shown as its toString text, with no formatting applied here.
        holder.view.price.text = giftCards[position].balance.toString()
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: GiftCardHistoryListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface GiftCardActionsClickListener {
        /**
         * Only the row bindings hold the listener; this adapter never calls it itself.
         */
        fun onDeleteClicked(v: View, item: GiftCardHistoryResponseModel.Giftcard)
    }
}
