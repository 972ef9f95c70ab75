/*
 * Fills a RecyclerView with an order's items. updateDate swaps the whole list in and redraws all
 * rows, and each bound row's layout reads its item through the binding variable.
 */
package com.kr.aldawaa.screen.orderDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.OrderDetailsProductItemBinding
import com.kr.aldawaa.models.OrderDetailsModel

/**
 * The products of one order, one row each (OrderDetailsFragment).
 */
class OrderDetailsProductsAdapter : RecyclerView.Adapter<OrderDetailsProductsAdapter.ViewHolder>() {

    /**
     * Empty until updateDate is called, so no rows show before the order loads.
     */
    private var items: List<OrderDetailsModel.Item> = emptyList()

    fun updateDate(newList: List<OrderDetailsModel.Item>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<OrderDetailsProductItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.order_details_product_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.item = items[position]
        // Runs the pending binding at once, so the row holds this item, not a recycled row's item,
        // when it is drawn.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: OrderDetailsProductItemBinding) : RecyclerView.ViewHolder(view.root)
}
