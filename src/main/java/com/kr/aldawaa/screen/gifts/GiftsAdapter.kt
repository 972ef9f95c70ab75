/*
 * Lists a product's gifts in a RecyclerView. updateDate swaps in a whole new list and redraws
 * every row, and each bound row gets its gift and the listener, which leaves what a tap does to
 * the row layout.
 */
package com.kr.aldawaa.screen.gifts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.GiftListItemBinding
import com.kr.aldawaa.models.ProductDetailsResponseModel

/**
 * A product's gifts, one row each with a radio button; a tap goes to the listener.
 */
class GiftsAdapter(private val listener: GiftActionsClickListener? = null) :
    RecyclerView.Adapter<GiftsAdapter.ViewHolder>() {

    private var gifts: List<ProductDetailsResponseModel.ExtensionAttributes.Gift> = emptyList()

    fun updateDate(newList: List<ProductDetailsResponseModel.ExtensionAttributes.Gift>) {
        gifts = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<GiftListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.gift_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = gifts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.gift = gifts[position]
        // With the default null listener, each row's binding receives null.
        holder.view.listener = listener
        // Applies the new gift at once, so a recycled row never draws its previous gift.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: GiftListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface GiftActionsClickListener {
        /**
         * Only the bindings hold the listener; nothing in this adapter calls it.
         */
        fun onItemClicked(v: View, gift: ProductDetailsResponseModel.ExtensionAttributes.Gift)
    }
}
