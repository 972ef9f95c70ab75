/*
 * Supplies image slides to an auto image slider view. Each slide's layout is inflated through data
 * binding, its image is loaded from a URL with Glide, and taps on the image are reported back by
 * position. The slide list and the click callback come from the constructor, and getCount sizes
 * the slider from that list.
 */
package com.kr.aldawaa.screen.landingScreen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.models.SlideModel
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.NewSliderLayoutBinding
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(
    var listItem: List<SlideModel>, val onClickItem: (position: Int) -> Unit,
) : SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterViewHolder {

        return SliderAdapterViewHolder(
            NewSliderLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SliderAdapterViewHolder, position: Int) {
        // The position indexes listItem directly, so it must stay below getCount. The listener
        // captures this position, so a tap on the third slide calls onClickItem(2).
        val ob: SlideModel = listItem[position]
        // The `!!` throws if the inflated layout has no ImageView with id imageView2.
        holder.itemView.findViewById<ImageView>(R.id.imageView2)!!
            .setOnClickListener { onClickItem(position) }
        holder.bind(ob)
    }

    override fun getCount(): Int {
        return listItem.size
    }

    //DataBinder
    inner class SliderAdapterViewHolder(private var binding: NewSliderLayoutBinding) :
        SliderViewAdapter.ViewHolder(binding.root) {

        fun bind(item: SlideModel) {
            // Glide loads the URL asynchronously and uses fitCenter, which scales the image to fit
            // inside imageView2 without cropping.
            Glide.with(itemView.context).load(item.imageUrl).fitCenter().into(binding.imageView2)
            // This applies any pending binding changes at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }


}
