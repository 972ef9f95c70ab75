/*
 * Lists the gifts attached to a cart item and reports taps on them. onCreateViewHolder inflates a
 * gift row; onBindViewHolder passes both the gift and the OnClickListener into the binding, so the
 * layout can call the listener itself, and also sets the whole row to call it. DiffCallback lets
 * ListAdapter compare the lists given to submitList.
 */
package com.kr.aldawaa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.GiftListItemCartBinding
import com.kr.aldawaa.models.CartResponseModelNew

class GiftCartAdapter(val onClickListener: OnClickListener) : ListAdapter<CartResponseModelNew.Item.ExtensionAttributes.Gift, GiftCartAdapter.MyViewHolder>(
    DiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            GiftListItemCartBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val storeItem = getItem(position)
        // Listeners are set again on every bind because rows are recycled, and each closure must
        // capture the gift at this position.
        holder.bind(storeItem,onClickListener)
        holder.itemView.setOnClickListener {
            onClickListener.onClick(storeItem)
        }
    }


    companion object DiffCallback : DiffUtil.ItemCallback<CartResponseModelNew.Item.ExtensionAttributes.Gift>() {
        override fun areContentsTheSame(
            oldItem: CartResponseModelNew.Item.ExtensionAttributes.Gift,
            newItem: CartResponseModelNew.Item.ExtensionAttributes.Gift
        ) = oldItem.sku == newItem.sku

        override fun areItemsTheSame(
            oldItem: CartResponseModelNew.Item.ExtensionAttributes.Gift,
            newItem: CartResponseModelNew.Item.ExtensionAttributes.Gift
        ) = oldItem === newItem
    }

    class MyViewHolder(private var binding: GiftListItemCartBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Storing the listener in the binding lets layout expressions call onClick with the gift;
         * executePendingBindings applies both values before the row is drawn.
         */
        fun bind(storeItem: CartResponseModelNew.Item.ExtensionAttributes.Gift, onClickListener: OnClickListener) {
            binding.gift = storeItem
            binding.listener = onClickListener
            binding.executePendingBindings()
        }
    }

    class OnClickListener(val clickListener: (CartResponseModelNew.Item.ExtensionAttributes.Gift) -> Unit) {
        fun onClick(item: CartResponseModelNew.Item.ExtensionAttributes.Gift) = clickListener(item)
    }
}
