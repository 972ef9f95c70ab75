/*
 * Gives a RecyclerView one row per tracking step. updateDate replaces the list and redraws,
 * getItemCount is the list's size, and binding a row only flushes its pending bindings, so the
 * steps' values never reach the rows.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.TrackingStatusListItemBinding

/**
 * The tracking steps of an order, one row each (TrackingStatusFragment). The row's binding holds
 * no views or variables, so a row shows only its layout.
 */
class TrackingStatusOrderAdapter : RecyclerView.Adapter<TrackingStatusOrderAdapter.ViewHolder>() {

    /**
     * Only the size of this list matters to the adapter.
     */
    private var steps: List<OrderStatusTracking.TrackingOrderDefaultStatus> = emptyList()

    fun updateDate(newList: List<OrderStatusTracking.TrackingOrderDefaultStatus>) {
        steps = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<TrackingStatusListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tracking_status_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No step is read here, so every row looks the same whatever its position.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: TrackingStatusListItemBinding) : RecyclerView.ViewHolder(view.root)
}
