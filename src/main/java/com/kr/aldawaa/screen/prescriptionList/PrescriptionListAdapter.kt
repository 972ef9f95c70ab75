/*
 * Displays prescription items in a RecyclerView, inflating one data-bound item layout for each
 * holder and handing the item to the layout's data variable. When a new list is submitted,
 * ListAdapter diffs it against the current one using DiffCallback. The diff result decides which
 * rows are inserted, removed, moved or rebound.
 */
package com.kr.aldawaa.screen.prescriptionList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.PrescriptionItemLayoutBinding
import com.kr.aldawaa.models.PrescriptionListResponseModel

class PrescriptionListAdapter :
    ListAdapter<PrescriptionListResponseModel.Item, PrescriptionListAdapter.MyViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            PrescriptionItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<PrescriptionListResponseModel.Item>() {
        override fun areItemsTheSame(
            oldItem: PrescriptionListResponseModel.Item,
            newItem: PrescriptionListResponseModel.Item
        ): Boolean {
            // This is a reference check, so two equal but separate objects count as different
            // items and their row is replaced rather than updated.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: PrescriptionListResponseModel.Item,
            newItem: PrescriptionListResponseModel.Item
        ): Boolean {
            // ListAdapter calls this only for pairs that areItemsTheSame matched; only
            // insurancerequestId is compared, so a change in other fields alone does not rebind
            // the row.
            return (oldItem.insurancerequestId) == (newItem.insurancerequestId)
        }
    }


    class MyViewHolder(private val binding: PrescriptionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storeItem: PrescriptionListResponseModel.Item) {
            binding.data = storeItem
            // Applies the new values at once so the row is measured with this item's data, not one
            // frame later.
            binding.executePendingBindings()
        }
    }
}
