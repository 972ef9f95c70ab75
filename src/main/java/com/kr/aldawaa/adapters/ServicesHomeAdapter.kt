/*
 * Lists the landing-screen service icons, binding each Icons object to its row layout. ListAdapter
 * diffs new lists with DiffCallback. A tap anywhere on a row goes through OnClickListener to the
 * caller's lambda, carrying that row's icon.
 */
package com.kr.aldawaa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.ServiceHomeScreenLayoutBinding
import com.kr.aldawaa.models.LandingScreenResponseModel

class ServicesHomeAdapter(val onClickListener: OnClickListener) :
    ListAdapter<LandingScreenResponseModel.Icons, ServicesHomeAdapter.MyViewHolder>(DiffCallback) {

    class MyViewHolder(private val binding: ServiceHomeScreenLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            storeItem: LandingScreenResponseModel.Icons
        ) {
            binding.data = storeItem
            // Applies the icon at once so a recycled row does not keep showing the previous icon's
            // data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            ServiceHomeScreenLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val storeItem = getItem(position)
        holder.bind(storeItem)

        // Set on every bind so a recycled row reports the icon it now shows, not the one it held
        // before.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(
                storeItem
            )
        }
    }

    /**
     * Wraps the caller's lambda and passes the tapped icon to it unchanged.
     */
    class OnClickListener(val clickListener: (memberItem: LandingScreenResponseModel.Icons) -> Unit) {
        fun onClick(
            item: LandingScreenResponseModel.Icons
        ) {
            clickListener(item)
        }
    }

    companion object DiffCallback :
        DiffUtil.ItemCallback<LandingScreenResponseModel.Icons>() {
        /**
         * Icons match only when they are the same object; their contents count as equal when the
         * ids match.
         */
        override fun areItemsTheSame(
            oldItem: LandingScreenResponseModel.Icons,
            newItem: LandingScreenResponseModel.Icons
        ) =
            oldItem === newItem

        override fun areContentsTheSame(
            oldItem: LandingScreenResponseModel.Icons,
            newItem: LandingScreenResponseModel.Icons
        ) =
            oldItem.id == newItem.id
    }
}
