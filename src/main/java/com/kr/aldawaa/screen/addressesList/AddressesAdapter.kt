/*
 * Holds the current address list in memory and rebinds every row when it changes. Each row's
 * layout reads its address and both click targets from data-binding variables, so the adapter only
 * decides which controls are shown. callBack and listener are both nullable and passed through as
 * they are, so a row's layout receives null for whichever one the screen did not supply.
 */
package com.kr.aldawaa.screen.addressesList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.AddressesListItemBinding
import com.kr.aldawaa.models.Addresses

/**
 * The customer's addresses, one row each. Given a type ("checkout", "prescription") the rows are
 * chosen with their radio button and go to listener; without one they are edited or deleted
 * through callBack.
 */
class AddressesAdapter(
    val type: String? = null,
    private val callBack: AddressesActionsClickListener? = null,
    private val listener: AddressShippingActionsClickListener? = null
) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {

    private var addresses: List<Addresses> = emptyList()

    /**
     * Replaces the whole list and redraws all rows with no per-item diff, so no item animations
     * run.
     */
    fun updateDate(newList: List<Addresses>) {
        addresses = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<AddressesListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.addresses_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = addresses[position]
        holder.view.listener = callBack
        holder.view.selector = listener
        // type is only checked for null. Any non-null value, whatever its text, shows the radio
        // button and hides edit and delete.
        holder.view.radioButton.visibility = if (type == null) View.GONE else View.VISIBLE
        holder.view.addressEditBtn.visibility = if (type == null) View.VISIBLE else View.GONE
        holder.view.addressDeleteBtn.visibility = if (type == null) View.VISIBLE else View.GONE
        // Applies the new variables at once, so a recycled row never shows the previous address
        // for a frame.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: AddressesListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface AddressShippingActionsClickListener {
        fun onItemClicked(v: View, address: Addresses)
    }
}
