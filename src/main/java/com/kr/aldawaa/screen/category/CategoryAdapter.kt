/*
 * Shows categories in a RecyclerView, one row per category, each hosting a nested
 * SubCategoryAdapter for its children. Each row's header background comes from an image when one
 * is set, or else from a plain colour. Tapping the expand view flips isExpand on the item itself,
 * animates the nested list open or shut, and rebinds the row. All clicks go through
 * OnClickListener, which carries two lambdas: one for a category row and one for a sub-item, and
 * the latter is handed to each nested adapter.
 */
package com.kr.aldawaa.screen.category

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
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

        // A new SubCategoryAdapter is built on every bind, so a recycled row never keeps the
        // previous category's nested adapter.
        fun bind(
            storeItem: CategoryResponseModel.ChildrenData,
            onClickListener: OnClickListener
        ) {
            binding.setData(storeItem)
            val subCategoryAdapter = SubCategoryAdapter(onClickListener)

            binding.recycler.adapter = subCategoryAdapter
            // Applies the binding now rather than on the next frame, so the row has its data
            // before the RecyclerView measures it.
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
        // The listener captures this bind's category, and rebinding the row replaces it.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(category)
        }

        // Use the background image when one is set, otherwise the plain colour. The image loads
        // off the UI thread and is cached; a new load or clear on the row drops its earlier one.
        if(category.rectangleBgImage=="") {
            Glide.with(context).clear(holder.binding.headerContainer)
            // Color.parseColor throws IllegalArgumentException if bgColor is not a colour string
            // it can parse.
            holder.binding.headerContainer.setBackgroundColor(Color.parseColor(category.bgColor))
        }else{
            Glide.with(context).load(category.rectangleBgImage)
                .into(object : CustomViewTarget<LinearLayoutCompat, Drawable>(holder.binding.headerContainer) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { view.background = resource }
                    // The error and placeholder drawables may be null, which leaves the header
                    // with no background.
                    override fun onLoadFailed(errorDrawable: Drawable?) { view.background = errorDrawable }
                    override fun onResourceCleared(placeholder: Drawable?) { view.background = placeholder }
                })
        }
        holder.binding.expandView.setOnClickListener {
            // The flag is stored on the model object, so it stays with the item when its row is
            // recycled and rebound.
            category.isExpand = !category.isExpand


            if (category.isExpand) {
                holder.binding.recycler.expand()

            } else {
                holder.binding.recycler.collapse()

            }
            // Rebinding the row lets bound views that depend on isExpand refresh.
            notifyItemChanged(position)
        }

    }

    /**
     * areItemsTheSame compares by reference, so a list freshly mapped from the database counts
     * every row as a new item, even one with the same id. areContentsTheSame looks only at id, so
     * two entries sharing an id but with different names or colours count as unchanged.
     */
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
     * Wraps two lambdas so a single object can pass both kinds of click through the outer adapter
     * and the nested one.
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
