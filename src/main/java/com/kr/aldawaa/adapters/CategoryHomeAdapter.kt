/*
 * Shows home-screen categories in a RecyclerView and reports taps on them. Lists given to
 * submitList are diffed by DiffCallback, rows are inflated in onCreateViewHolder, and
 * onBindViewHolder binds the category, attaches the tap callback to three of the row's views and
 * may swap the row background.
 */
package com.kr.aldawaa.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CategoryHomeScreenLayoutBinding
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.util.HelperClass

class CategoryHomeAdapter(val context: Context, val onClickListener: OnClickListener) : ListAdapter<LandingScreenResponseModel.Category, CategoryHomeAdapter.MyViewHolder>(
    DiffCallback
) {

        //HelperClass
    val helperClass = HelperClass()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CategoryHomeScreenLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: CategoryHomeAdapter.MyViewHolder, position: Int) {
        val storeItem = getItem(position)

        // Bound first so the layout shows this category before the listeners and the background
        // override are applied.
        holder.bind(storeItem)

        // The image, background and text views each forward to the same callback with this
        // category; the root itemView gets no listener here, so taps elsewhere in the row are not
        // reported.
        holder.binding.imageView3.setOnClickListener {
            onClickListener.onClick(storeItem)
        }
        holder.binding.background.setOnClickListener {
            onClickListener.onClick(storeItem)
        }

        holder.binding.textView16.setOnClickListener {
            onClickListener.onClick(storeItem)
        }

        // When the category's square background image is the empty string, the background view is
        // given the rounded baby-blue drawable in place of an image.
        if (storeItem.squareBackgroundImage.equals("")){
            holder.binding.background.setBackgroundResource(R.drawable.rounded_babyblue_layout)
        }
    }


    companion object DiffCallback : DiffUtil.ItemCallback<LandingScreenResponseModel.Category>() {
        override fun areContentsTheSame(
            oldItem: LandingScreenResponseModel.Category,
            newItem: LandingScreenResponseModel.Category
        ) = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: LandingScreenResponseModel.Category,
            newItem: LandingScreenResponseModel.Category
        ) = oldItem.categoryId == newItem.categoryId
    }

    class MyViewHolder(var binding: CategoryHomeScreenLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(storeItem: LandingScreenResponseModel.Category) {
            binding.data = storeItem
            binding.executePendingBindings()
        }
    }

    class OnClickListener(val clickListener: (LandingScreenResponseModel.Category) -> Unit) {
        fun onClick(item: LandingScreenResponseModel.Category) = clickListener(item)
    }
}
