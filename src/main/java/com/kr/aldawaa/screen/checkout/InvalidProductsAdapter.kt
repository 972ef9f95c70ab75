/*
 * Keeps the invalid-product list from the shipping validation reply. It binds each entry, together
 * with the one shared listener, into the row's layout, which handles the button. updateDate swaps
 * in the full list and redraws every row; an empty list shows no rows.
 */
package com.kr.aldawaa.screen.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.InvalidItemLayoutBinding
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel

/**
 * The cart's products that cannot be shipped to the chosen address, one row each; a row's button
 * goes to the listener.
 */
class InvalidProductsAdapter(private val listener: InvalidClickListener) :
    RecyclerView.Adapter<InvalidProductsAdapter.ViewHolder>() {

    private var products: List<ValidateShippingInfoResponseModel.Invalid> = emptyList()

    fun updateDate(newList: List<ValidateShippingInfoResponseModel.Invalid>) {
        products = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<InvalidItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.invalid_item_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.data = products[position]
        holder.view.listener = listener
        // Flushes the bindings now, so the recycled row shows this product at once rather than on
        // the next frame.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: InvalidItemLayoutBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Implemented by the hosting screen; it receives the tapped view and that row's product.
     */
    interface InvalidClickListener {
        fun onInvalidProductClicked(v: View, product: ValidateShippingInfoResponseModel.Invalid)
    }
}
