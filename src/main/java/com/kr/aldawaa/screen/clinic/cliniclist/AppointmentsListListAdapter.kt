/*
 * Binds each appointment result and one shared listener into its row layout. The layout chooses
 * which of the three callbacks a tap calls, so this class only stores the list and rebinds rows.
 * updateDate replaces the list and redraws all rows, so after a delete or edit the screen must
 * pass a new list before the rows change.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ClinicListItemLayoutBinding
import com.kr.aldawaa.models.ClinicListResponseModle

/**
 * The clinic appointments, one row each; a row's details, edit and delete buttons go to the
 * listener.
 */
class AppointmentsListListAdapter(private val listener: OnClinicClickListener) :
    RecyclerView.Adapter<AppointmentsListListAdapter.ViewHolder>() {

    private var appointments: List<ClinicListResponseModle.Result> = emptyList()

    fun updateDate(newList: List<ClinicListResponseModle.Result>) {
        appointments = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ClinicListItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.clinic_list_item_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = appointments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.data = appointments[position]
        holder.view.listener = listener
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: ClinicListItemLayoutBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * All three callbacks receive the tapped view and that row's result. Implementers must provide
     * all three, since none has a default body.
     */
    interface OnClinicClickListener {
        fun onClicked(view: View, item: ClinicListResponseModle.Result)
        fun onDeleteClicked(view: View, item: ClinicListResponseModle.Result)
        fun onEditClicked(view: View, item: ClinicListResponseModle.Result)
    }
}
