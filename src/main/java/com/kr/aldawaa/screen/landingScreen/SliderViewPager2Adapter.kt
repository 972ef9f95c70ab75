/*
 * Shows the same image slides as a RecyclerView adapter. Each page inflates the slider layout
 * through data binding, loads its image URL with Glide and reports taps on the image by position.
 * The slide list and the click callback come from the constructor, and getItemCount sizes the
 * pages from that list.
 */
package com.kr.aldawaa.screen.landingScreen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.models.SlideModel
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.NewSliderLayoutBinding

class SliderViewPager2Adapter(
    var listItem: List<SlideModel>, val onClickItem: (position: Int) -> Unit,
) : RecyclerView.Adapter<SliderViewPager2Adapter.SliderAdapterViewHolder>() {


    override fun onBindViewHolder(holder: SliderAdapterViewHolder, position: Int) {
        // The position indexes listItem directly. The click lambda captures it, so tapping the
        // first page calls onClickItem(0).
        val ob: SlideModel = listItem[position]
        // The `!!` throws if the layout has no ImageView with id imageView2.
        holder.itemView.findViewById<ImageView>(R.id.imageView2)!!
            .setOnClickListener { onClickItem(position) }
        holder.bind(ob)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapterViewHolder {
        return SliderAdapterViewHolder(
            NewSliderLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * An empty listItem yields zero pages, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return listItem.size
    }

    //DataBinder
    inner class SliderAdapterViewHolder(private var binding: NewSliderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SlideModel) {
            // fitCenter scales the loaded image to fit inside imageView2 without cropping. The
            // load runs asynchronously.
            Glide.with(itemView.context).load(item.imageUrl).fitCenter().into(binding.imageView2)
            // This forces pending binding updates to apply immediately.
            binding.executePendingBindings()
        }
    }
}
