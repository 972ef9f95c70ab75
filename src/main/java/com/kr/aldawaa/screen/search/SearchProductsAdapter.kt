/*
 * Shows search results in a RecyclerView and lets the user step each row's quantity. ListAdapter
 * diffs each submitted list through DiffCallback, and MyViewHolder.bind gives a data-binding row
 * its item and the shared OnClickListener. onBindViewHolder then wires the minus and plus buttons.
 * These change quantity on the item object itself and redraw only that row, so the list's model
 * objects are the state that the buttons and the binding share.
 */
package com.kr.aldawaa.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.ProductsListItemSearchBinding
import com.kr.aldawaa.models.SearshAlgoliaResponseModel

class SearchProductsAdapter(val onClickListener: OnClickListener) :
    ListAdapter<SearshAlgoliaResponseModel, SearchProductsAdapter.MyViewHolder>(DiffCallback) {

    /**
     * Two rows count as the same item only when both lists hold the very same instance. Their
     * contents count as unchanged when objectID matches.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<SearshAlgoliaResponseModel>() {
        override fun areItemsTheSame(oldItem: SearshAlgoliaResponseModel, newItem: SearshAlgoliaResponseModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SearshAlgoliaResponseModel, newItem: SearshAlgoliaResponseModel): Boolean {
            return oldItem.objectID == newItem.objectID
        }
    }

    class MyViewHolder(var binding: ProductsListItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new data and listener at once, so a recycled row does
         * not show the previous item's values for a frame.
         */
        fun bind(storeItem: SearshAlgoliaResponseModel, onClickListener: OnClickListener) {
            binding.data = storeItem
            binding.listener = onClickListener
            binding.executePendingBindings()
        }

    }

    /**
     * The layout reaches these four callbacks through binding.listener, and each method just calls
     * the lambda given at construction.
     */
    class OnClickListener(
        val clickListener: (item: SearshAlgoliaResponseModel) -> Unit,
        val likeClickListener: (item: SearshAlgoliaResponseModel) -> Unit,
        val cartClickListener: (item: SearshAlgoliaResponseModel) -> Unit,
        val prescriptionClickListener: (item: SearshAlgoliaResponseModel) -> Unit
    ) {
        fun onClick(item: SearshAlgoliaResponseModel) = clickListener(item)
        fun onLikeClick(item: SearshAlgoliaResponseModel) = likeClickListener(item)
        fun onCartClick(item: SearshAlgoliaResponseModel) = cartClickListener(item)
        fun onPrescriptionClick(item: SearshAlgoliaResponseModel) = prescriptionClickListener(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ProductsListItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!, onClickListener)
        com.kr.aldawaa.util.LogInConsole("qty","search "+item.minAmountInc)
        // Quantity steps by minAmountInc and never drops to or below it
        holder.binding.counterMinus.setOnClickListener {


                // quantity and minAmountInc must be non-null here. With minAmountInc 2 and
                // quantity 6, taps give 4 and then 2. At 2 the check 2 > 2 fails, so quantity
                // stays at minAmountInc.
                if (item.quantity!! > item!!.minAmountInc!!) {
                    item!!.quantity = item!!.quantity?.minus(item.minAmountInc!!)
                    com.kr.aldawaa.util.LogInConsole("qty"," search list cartPlus: "+item!!.quantity)
                    notifyItemChanged(position)

            }
        }

        // There is no upper bound: with a step of 2, quantity 2 becomes 4, then 6, and so on. A
        // null quantity stays null because of ?.plus.
        holder.binding.counterPlus.setOnClickListener {
                item!!.quantity = item!!.quantity?.plus(item!!.minAmountInc!!)
                notifyItemChanged(position)
            com.kr.aldawaa.util.LogInConsole("qty"," search list cartPlus: "+item!!.quantity)

        }

    }
}
