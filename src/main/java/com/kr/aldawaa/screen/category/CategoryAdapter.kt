package com.kr.aldawaa.screen.category

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.CategoryItemLayoutBinding
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.collapse
import com.kr.aldawaa.util.expand

class CategoryAdapter(val context: Context, val onClickListener: OnClickListener) :
    ListAdapter<CategoryResponseModel.ChildrenData, CategoryAdapter.MyViewHolder>(DiffCallback) {
    val helperClass = HelperClass()

    class MyViewHolder(var binding: CategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            storeItem: CategoryResponseModel.ChildrenData,
            onClickListener: OnClickListener
        ) {
            binding.setData(storeItem)
            // Each bind creates a new SubCategoryAdapter that shares the outer listener.
            val subCategoryAdapter = SubCategoryAdapter(onClickListener)

            binding.recycler.adapter = subCategoryAdapter
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CategoryItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, onClickListener)
        holder.itemView.setOnClickListener {
            // The category captured here is the one bound at this position.
            onClickListener.onClick(category)
        }

        // Use the background image when one is set, otherwise the plain colour
        if(category.rectangleBgImage=="") {
            holder.binding.headerContainer.setBackgroundColor(Color.parseColor(category.bgColor))
        }else{
            val bitmap = context.resources.let {
                BitmapDrawable(it, helperClass.getBitmapFromURL(category.rectangleBgImage))
            }
            holder.binding.headerContainer.background = bitmap
        }
        holder.binding.expandView.setOnClickListener {
            // Expansion state lives on the item object itself, so it outlives this view holder and
            // is read again on rebind.
            category.isExpand = !category.isExpand


            if (category.isExpand) {
                holder.binding.recycler.expand()

            } else {
                holder.binding.recycler.collapse()

            }
            // Rebinding this row lets the binding reflect the new isExpand value.
            notifyItemChanged(position)
        }

    }

    companion object DiffCallback : DiffUtil.ItemCallback<CategoryResponseModel.ChildrenData>() {
        override fun areItemsTheSame(
            oldItem: CategoryResponseModel.ChildrenData,
            newItem: CategoryResponseModel.ChildrenData
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: CategoryResponseModel.ChildrenData,
            newItem: CategoryResponseModel.ChildrenData
        ): Boolean {

            return oldItem.id == newItem.id

        }
    }


    /**
     * Holds two callbacks, one for top-level categories and one for their subcategories.
     */
    class OnClickListener(
        val clickListener: (CategoryResponseModel.ChildrenData) -> Unit,
        val clickListenerSub: (
            CategoryResponseModel.ChildrenData.ChildrenDataSub
        ) -> Unit
    ) {
        fun onClick(item: CategoryResponseModel.ChildrenData) = clickListener(item)
        fun onSubClick(item: CategoryResponseModel.ChildrenData.ChildrenDataSub) = clickListenerSub(item)
    }


}
