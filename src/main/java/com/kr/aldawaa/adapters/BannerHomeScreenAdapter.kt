/*
 * Shows a list of home-screen banners in a RecyclerView and reports taps on them. Callers hand a
 * list to ListAdapter's submitList; DiffCallback decides which rows changed, onCreateViewHolder
 * inflates a row binding, and onBindViewHolder puts the banner into it and wires the whole row to
 * the OnClickListener given at construction.
 */
package com.kr.aldawaa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.BannersHomeScreenLayoutBinding
import com.kr.aldawaa.models.LandingScreenResponseModel

class BannerHomeScreenAdapter(val onClickListener: OnClickListener) : ListAdapter<LandingScreenResponseModel.Banner, BannerHomeScreenAdapter.MyViewHolder>(
    DiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            BannersHomeScreenLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    /**
     * Runs for every shown position, including recycled rows, so the click listener is set again
     * here to capture the banner now at this position rather than one bound earlier.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val storeItem = getItem(position)
        holder.bind(storeItem)
        holder.itemView.setOnClickListener {
            onClickListener.onClick(storeItem)
        }
    }


    /**
     * Rows keep their identity across lists when bannerId matches, and are redrawn only when the
     * whole Banner compares unequal.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<LandingScreenResponseModel.Banner>() {
        override fun areContentsTheSame(
            oldItem: LandingScreenResponseModel.Banner,
            newItem: LandingScreenResponseModel.Banner
        ) = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: LandingScreenResponseModel.Banner,
            newItem: LandingScreenResponseModel.Banner
        ) = oldItem.bannerId == newItem.bannerId
    }

    class MyViewHolder(private var binding: BannersHomeScreenLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storeItem: LandingScreenResponseModel.Banner) {
            binding.data = storeItem
            binding.executePendingBindings()
        }
    }

    class OnClickListener(val clickListener: (LandingScreenResponseModel.Banner) -> Unit) {
        fun onClick(item: LandingScreenResponseModel.Banner) = clickListener(item)
    }
}
