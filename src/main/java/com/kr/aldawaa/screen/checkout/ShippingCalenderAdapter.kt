/*
 * Holds the slot days from the shipping-slots reply and binds each day, with the shared listener,
 * into its cell's layout, which handles the tap. Unlike the other lists, the inflater comes from
 * the context passed to the constructor. Cells therefore take that context's theme rather than the
 * RecyclerView's.
 */
package com.kr.aldawaa.screen.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ShippingCalenderListItemBinding
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel

/**
 * The shipping days, one cell each; a tapped day goes to the listener.
 */
class ShippingCalenderAdapter(private val listener: OnCalenderClickListener, private val context: Context) :
    RecyclerView.Adapter<ShippingCalenderAdapter.ViewHolder>() {

    private var days: List<ShowShippingSlotsResponseModel.Slot> = emptyList()

    /**
     * Replaces the whole list and redraws all cells; an empty list clears the calendar.
     */
    fun updateDate(newList: List<ShowShippingSlotsResponseModel.Slot>) {
        days = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ShippingCalenderListItemBinding>(
            LayoutInflater.from(context),
            R.layout.shipping_calender_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = days.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = days[position]
        holder.view.listener = listener
        // Executes the bindings at once, so a recycled cell does not briefly show another day.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: ShippingCalenderListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface OnCalenderClickListener {
        fun onDaySelect(view: View, day: ShowShippingSlotsResponseModel.Slot)
    }
}
