/*
 * Renders CustomerGiftCard items through data binding, one layout per card. The adapter's list
 * diffing treats two entries as the same item only when they are the same object instance. It
 * treats their contents as unchanged when their sku values match. As a result, a replaced list
 * with new instances is treated as new items, while field changes other than sku on the same
 * instance do not rebind the row.
 */
package com.kr.aldawaa.screen.giftCardList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.GiftCardItemLayoutBinding
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel.CustomerGiftCard

/**
 * Adapter for the [RecyclerView] in [UserGiftCards].
 */
class UserGiftCardsAdapter : ListAdapter<CustomerGiftCard, UserGiftCardsAdapter.MyViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(GiftCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The item comes from the list last submitted through submitList.
        val product = getItem(position)
        holder.bind(product)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<CustomerGiftCard>() {

        override fun areItemsTheSame(oldItem: CustomerGiftCard, newItem: CustomerGiftCard): Boolean {
            // Reference identity: equal but separate instances count as different items.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CustomerGiftCard, newItem: CustomerGiftCard): Boolean {
            // Only sku is compared, so cards that differ in other fields but share a sku are shown
            // without rebinding.
            return oldItem.sku == newItem.sku
        }
    }

    class MyViewHolder(private val binding: GiftCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(storeItem: CustomerGiftCard) {
            binding.apply {
                data = storeItem
                // Forces the binding to apply now rather than on the next frame, so a recycled row
                // never shows the previous card's data.
                executePendingBindings()
            }
        }
    }
}
