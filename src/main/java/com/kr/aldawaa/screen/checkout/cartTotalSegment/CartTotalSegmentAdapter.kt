/*
 * Shows total segments through ListAdapter. Callers hand a new list to submitList, DiffUtil
 * compares it with the old one on a background thread, and only changed lines are rebound. getItem
 * reads the current list, so no list field is kept here.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.SegmentTotalCartLayoutBinding
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The cart's total segments (subtotal, discount, tax, grand total), one line each.
 */
class CartTotalSegmentAdapter :
    ListAdapter<CartTotalResponse.TotalSegment, CartTotalSegmentAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<SegmentTotalCartLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.segment_total_cart_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.data = getItem(position)
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: SegmentTotalCartLayoutBinding) : RecyclerView.ViewHolder(view.root)

    companion object DiffCallback : DiffUtil.ItemCallback<CartTotalResponse.TotalSegment>() {
        /**
         * Segments are matched by code, so a segment whose amount changes keeps its row and is
         * only rebound.
         */
        override fun areItemsTheSame(oldItem: CartTotalResponse.TotalSegment, newItem: CartTotalResponse.TotalSegment) =
            oldItem.code == newItem.code

        /**
         * Uses equals on TotalSegment; a changed value under the same code rebinds just that line.
         */
        override fun areContentsTheSame(oldItem: CartTotalResponse.TotalSegment, newItem: CartTotalResponse.TotalSegment) =
            oldItem == newItem
    }
}
