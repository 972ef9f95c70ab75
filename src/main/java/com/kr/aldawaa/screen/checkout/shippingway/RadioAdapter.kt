/*
 * Generic RecyclerView adapter that shows each item as a shipping_way_list_item row with a radio
 * button and lets only one row be selected at a time. A click on a row stores that row's position
 * and redraws the whole list, so onBindViewHolder checks only the button at selectedPosition.
 * Subclasses bind the item data itself.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ShippingWayListItemBinding

abstract class RadioAdapter<T>(private val items: List<T>) :
    RecyclerView.Adapter<RadioAdapter<T>.RadioViewHolder>() {

    /**
     * A value of -1 means nothing is selected, so no button is checked until the first click.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    fun get(position: Int): T {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {


        val view: ShippingWayListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.shipping_way_list_item, parent, false
        )
        return RadioViewHolder(view)


    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        holder.binding.radioButton.isChecked = position == selectedPosition
    }

    inner class RadioViewHolder(val binding:ShippingWayListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            // Marks the clicked row as the single selected one and redraws the list
            private val clickHandler: (View) -> Unit = {
                selectedPosition = adapterPosition
                notifyDataSetChanged()


            }

        /**
         * The row and its radio button share one handler, so a click on either one selects the
         * same position.
         */
        init {
            binding.root.setOnClickListener(clickHandler)
            binding.radioButton.setOnClickListener(clickHandler)
        }
    }
}
