/*
 * Holds the available times from the clinic schedule reply and binds each one, with the shared
 * listener, into its row's layout, which raises the selection. updateDate replaces the list and
 * rebinds every row; an empty list leaves the recycler blank.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ClinicScheduleListItemBinding
import com.kr.aldawaa.models.ClinicSchedulesResponseModel

/**
 * A clinic's available times, one row each; a tapped time goes to the listener.
 */
class ClinicSchedualesAdapter(private val listener: OnTimeClickListener) :
    RecyclerView.Adapter<ClinicSchedualesAdapter.ViewHolder>() {

    private var times: List<ClinicSchedulesResponseModel.AvaliableTime> = emptyList()

    fun updateDate(newList: List<ClinicSchedulesResponseModel.AvaliableTime>) {
        times = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ClinicScheduleListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.clinic_schedule_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = times.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = times[position]
        holder.view.listener = listener
        // Executes at once, so a recycled row does not flash the previous time.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: ClinicScheduleListItemBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Receives the tapped row's view and its time entry.
     */
    interface OnTimeClickListener {
        fun onTimeSelect(view: View, time: ClinicSchedulesResponseModel.AvaliableTime)
    }
}
