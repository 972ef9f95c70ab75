/*
 * Keeps shipping-method items in a plain list and binds each item, with the shared listener, into
 * its row's layout, which raises the click. Every update replaces the list wholesale and redraws
 * all rows.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ShippingWayListItemBinding
import com.kr.aldawaa.models.ShippingMethodsModel

/**
 * The shipping methods, one row each; a tapped method goes to the listener.
 */
class ShippingMethodsAdapter(private val listener: ShippingActionsClickListener) :
    RecyclerView.Adapter<ShippingMethodsAdapter.ViewHolder>() {

    private var methods: List<ShippingMethodsModel.ShippingMethodsModelItem> = emptyList()

    /**
     * Assigns the caller's list itself, not a copy; notifyDataSetChanged then rebinds every
     * visible row.
     */
    fun updateDate(newList: List<ShippingMethodsModel.ShippingMethodsModelItem>) {
        methods = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ShippingWayListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.shipping_way_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = methods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = methods[position]
        holder.view.listener = listener
        // Forces the binding now, so the recycled row shows this method on its first frame.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: ShippingWayListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface ShippingActionsClickListener {
        fun onItemClicked(v: View, way: ShippingMethodsModel.ShippingMethodsModelItem)
    }
}
