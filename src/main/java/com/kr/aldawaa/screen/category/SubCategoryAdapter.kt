/*
 * Shows sub-category entries in a RecyclerView, with one data-bound row per entry, and reports a
 * tapped row to a listener. ListAdapter uses the DiffCallback companion to compare each submitted
 * list against the one already shown. onCreateViewHolder inflates a row, and onBindViewHolder
 * gives that row its item and its click handler.
 */
package com.kr.aldawaa.screen.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.SubCategoryItemLayoutBinding
import com.kr.aldawaa.models.CategoryResponseModel

class SubCategoryAdapter (

    val onClickListener: CategoryAdapter.OnClickListener
) : ListAdapter<CategoryResponseModel.ChildrenData.ChildrenDataSub, SubCategoryAdapter.MyViewHolder>(DiffCallback)
{
    class MyViewHolder(private var binding: SubCategoryItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(storeItem: CategoryResponseModel.ChildrenData.ChildrenDataSub) {
            binding.data = storeItem
            // This applies the new item to the views at once instead of on the next frame, so a
            // recycled row never shows the previous item's data.
            binding.executePendingBindings()

        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<CategoryResponseModel.ChildrenData.ChildrenDataSub>() {
        override fun areItemsTheSame(oldItem: CategoryResponseModel.ChildrenData.ChildrenDataSub, newItem: CategoryResponseModel.ChildrenData.ChildrenDataSub): Boolean {
            // Two entries count as the same row only when both lists hold the same object
            // instance.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CategoryResponseModel.ChildrenData.ChildrenDataSub, newItem: CategoryResponseModel.ChildrenData.ChildrenDataSub): Boolean {
            // The contents check runs only for matching instances, and then it compares id alone.
            return oldItem.id == newItem.id
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return MyViewHolder(SubCategoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context) , parent , false))

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = getItem(position)

        holder.bind(item)
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener ()
        {
            onClickListener.onSubClick(item)
        }
    }
}
