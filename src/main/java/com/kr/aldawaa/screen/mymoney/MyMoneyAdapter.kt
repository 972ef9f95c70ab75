/*
 * Lists My Money menu rows in a RecyclerView, binding each MyMoneyModel to a data-bound row and
 * calling onClickItem with that model when the row is tapped. Rows come from the listItem passed
 * at construction, which fixes both their count and their order.
 */
package com.kr.aldawaa.screen.mymoney

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.kr.aldawaa.databinding.ItemMyMoneyBinding

class MyMoneyAdapter(
    val context: Context,
    val listItem: List<MyMoneyModel>,
    val onClickItem: (MyMoneyModel) -> Unit
) :
    ListAdapter<MyMoneyModel, MyMoneyAdapter.MyViewHolder>
        (DiffCallback) {
    /**
     * Used as the ListAdapter item callback: items match only by identity, while contents are
     * compared with equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<MyMoneyModel>() {
        override fun areItemsTheSame(
            oldItem: MyMoneyModel,
            newItem: MyMoneyModel
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: MyMoneyModel,
            newItem: MyMoneyModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The count comes from listItem, so the rows follow the constructor list rather than any list
     * submitted through ListAdapter.
     */
    override fun getItemCount(): Int = listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            ItemMyMoneyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(listItem[position])
    }

    /**
     * Declared inner so bind can reach the adapter's context and onClickItem.
     */
    inner class MyViewHolder(
        private val binding: ItemMyMoneyBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(storeItem: MyMoneyModel) {
            binding.data = storeItem
            binding.context = context
            // Set again on every bind, so a recycled row reports the model it now shows, not the
            // one it was first bound to.
            binding.root.setOnClickListener {
                onClickItem.invoke(storeItem)
            }
        }
    }
}
