/*
 * Shows clinic appointment results in a RecyclerView, inflating each row from
 * clinic_list_item_layout through data binding. onCreateViewHolder builds a holder that carries
 * the adapter's optional listener, and onBindViewHolder looks up the item by position and hands it
 * to the holder's bind, which logs the date and flushes pending bindings. resetArray swaps the
 * backing list and redraws every row.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ClinicListItemLayoutBinding
import com.kr.aldawaa.models.ClinicListResponseModle
import com.kr.aldawaa.util.LogInConsole

class AppointmentAdapter(
    private var clinicListItem: ArrayList<ClinicListResponseModle.Result>,
    private var clinicItemInterFace: OnClinicClickListener?= null
) : RecyclerView.Adapter<AppointmentAdapter.RecyclerViewHolder>() {
    /**
     * Each holder keeps the binding and the listener it was given when created, so every row
     * shares the adapter's listener.
     */
    class RecyclerViewHolder( var view: ClinicListItemLayoutBinding, var _clinicListItemInterFace: OnClinicClickListener?) : RecyclerView.ViewHolder(view.root) {
        fun bind(clinicListItem: ClinicListResponseModle.Result) {
            LogInConsole("list", " RecyclerViewHolder adapter ${clinicListItem.date}")
            // Applies queued binding changes at once, so the row is current before it is drawn
            // rather than on a later frame.
            view.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentAdapter.RecyclerViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.clinic_list_item_layout, parent, false)
        // The cast holds only while the inflated layout's generated binding is
        // ClinicListItemLayoutBinding; otherwise it throws ClassCastException.
        return AppointmentAdapter.RecyclerViewHolder(binding as ClinicListItemLayoutBinding, clinicItemInterFace)
    }

    override fun getItemCount(): Int {
        return clinicListItem.size
    }

    /**
     * Keeps the passed list by reference, and notifyDataSetChanged rebinds all visible rows
     * without item animations.
     */
    fun resetArray(arrayarray: ArrayList<ClinicListResponseModle.Result>) {
        clinicListItem = arrayarray
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AppointmentAdapter.RecyclerViewHolder, position: Int) {
        // The local name shadows the field; position stays within 0 until getItemCount.
        val clinicListItem = clinicListItem[position]
        LogInConsole("list", " appointments adapter $clinicListItem")
        holder.bind(clinicListItem)
    }

    /**
     * Row callbacks for tap, edit and delete, each given the clicked view and its item.
     */
    interface OnClinicClickListener {
        fun onClicked(view: View, item: ClinicListResponseModle.Result)
        fun onEditClicked(view: View, item: ClinicListResponseModle.Result)
        fun onDeleteClicked(view: View, item: ClinicListResponseModle.Result)
    }
}
