/*
 * Shows category entries in a RecyclerView list through data binding, with list updates worked out
 * by DiffCallback. For each row, the item is set as the binding's data. A tap anywhere on the row
 * passes that item to the OnClickListener wrapper. The seeMore drawable is tinted with the item's
 * additionalTextColor, and the item's bgColor is painted on the background only when squareBgImage
 * is an empty string.
 */
package com.kr.aldawaa.screen.category

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.ItemMainCategoryBinding
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.util.HelperClass

class MainCategoryAdapter(
    val context: Context,
    val onClickListener: OnClickListener
) :
    ListAdapter<CategoryResponseModel.ChildrenData, MainCategoryAdapter.MyViewHolder>(DiffCallback) {
    val helperClass = HelperClass()


    class MyViewHolder(var binding: ItemMainCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storeItem: CategoryResponseModel.ChildrenData, onClickListener: OnClickListener) {
            binding.data = storeItem
            // Applies the binding right away instead of on the next frame, so the row shows the
            // new item before it is laid out.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            ItemMainCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }


    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item , onClickListener)

        // Set again on every bind, replacing the listener of a recycled row so a tap reports the
        // item now shown.
        holder.binding.root.setOnClickListener {
            onClickListener.onClick(
                item
            )
        }

        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        holder.binding.seeMore.setCompoundDrawableTintList(
            ColorStateList.valueOf(
                Color.parseColor(item.additionalTextColor)
            )
        )

        // The test is for exactly "", so a null or blank image value does not take this branch.
        if(item.squareBgImage == ""){
            holder.binding.background.setBackgroundColor(
                Color.parseColor(item.bgColor)
            )
        }

    }

    /* ------------------------------------ DiffCallback ------------------------------------ */
    companion object DiffCallback : DiffUtil.ItemCallback<CategoryResponseModel.ChildrenData>() {
        override fun areItemsTheSame(
            oldItem: CategoryResponseModel.ChildrenData,
            newItem: CategoryResponseModel.ChildrenData
        ): Boolean {
            // Identity comparison: a newly built list whose entries have equal ids still counts as
            // all different items.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: CategoryResponseModel.ChildrenData,
            newItem: CategoryResponseModel.ChildrenData
        ): Boolean {
            // Called only for items that passed areItemsTheSame, and compares their ids only.
            return oldItem.id == newItem.id
        }
    }

    /* ------------------------------------ OnClickListener ------------------------------------ */
    class OnClickListener(
        val clickListener: (item: CategoryResponseModel.ChildrenData) -> Unit
    ) {
        fun onClick(
            item: CategoryResponseModel.ChildrenData
        ) {
            // Passes the item to the lambda supplied at construction.
            clickListener(item)
        }


    }
}
