/*
 * Lists the cart items shown in the checkout order summary, without any click handling.
 * ListAdapter diffs each submitted list through DiffCallback, onCreateViewHolder inflates a
 * checkout row, and onBindViewHolder hands the item at that position to its holder.
 */
package com.kr.aldawaa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.CartItemCheckoutLayoutBinding
import com.kr.aldawaa.screen.cart.CartNewTotalResponse

class OrederSummaryItemsAdapter: ListAdapter<CartNewTotalResponse.Totals.Item, OrederSummaryItemsAdapter.MyViewHolder>(
    DiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CartItemCheckoutLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val storeItem = getItem(position)
        holder.bind(storeItem)

    }


    companion object DiffCallback : DiffUtil.ItemCallback<CartNewTotalResponse.Totals.Item>() {
        override fun areContentsTheSame(
            oldItem: CartNewTotalResponse.Totals.Item,
            newItem: CartNewTotalResponse.Totals.Item
        ) = oldItem.itemId == newItem.itemId

        override fun areItemsTheSame(
            oldItem: CartNewTotalResponse.Totals.Item,
            newItem: CartNewTotalResponse.Totals.Item
        ) = oldItem === newItem
    }

    /**
     * The binding is kept so bind can reuse the inflated views on every recycle instead of looking
     * them up again.
     */
    class MyViewHolder(private var binding: CartItemCheckoutLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new data right away, so a recycled row does not
         * briefly show the previous item.
         */
        fun bind(storeItem: CartNewTotalResponse.Totals.Item) {
            binding.data = storeItem
            binding.executePendingBindings()
        }
    }

}
