/*
 * Shows banner slider entries, binding each one to the slider layout's panner variable. It has no
 * click handling. ListAdapter diffs each new list with DiffCallback to decide which rows to add,
 * remove or rebind.
 */
package com.kr.aldawaa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.SliderLayoutBinding
import com.kr.aldawaa.models.LandingScreenResponseModel

class SliderImagesAdapter :
    ListAdapter<LandingScreenResponseModel.Slider.BannerSlider, SliderImagesAdapter.MyViewHolder>(
        DiffCallback
    ) {

    class MyViewHolder(private val binding: SliderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            storeItem: LandingScreenResponseModel.Slider.BannerSlider
        ) {
            binding.panner = storeItem
            // Applies the banner at once so a recycled row does not briefly show the previous
            // banner.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            SliderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Only binds data; unlike the other home adapters, no listener is attached to the row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val storeItem = getItem(position)
        holder.bind(storeItem)
    }

    companion object DiffCallback :
        DiffUtil.ItemCallback<LandingScreenResponseModel.Slider.BannerSlider>() {
        /**
         * Banners match only when they are the same object, and their contents count as equal when
         * bannerId matches.
         */
        override fun areItemsTheSame(
            oldItem: LandingScreenResponseModel.Slider.BannerSlider,
            newItem: LandingScreenResponseModel.Slider.BannerSlider
        ) = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: LandingScreenResponseModel.Slider.BannerSlider,
            newItem: LandingScreenResponseModel.Slider.BannerSlider
        ) = oldItem.bannerId == newItem.bannerId
    }
}
