/*
 * Shows wishlist entries in a RecyclerView, binding each entry to a data-bound row and passing
 * taps to one OnClickListener that carries three callbacks: open, delete and add to cart.
 * onCreateViewHolder inflates a row, MyViewHolder.bind sets its layout variables, and
 * onBindViewHolder then sets the row's button text from the entry's prescription flag. Rows read
 * their entry through ListAdapter's getItem, and DiffCallback decides when two entries count as
 * the same.
 */
package com.kr.aldawaa.screen.myWishList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.WishlistItemLayoutBinding
import com.kr.aldawaa.models.WishListResponseModel

class WishlistAdapter(val onClickListener: OnClickListener) :
    ListAdapter<WishListResponseModel.WishlistItems, WishlistAdapter.MyViewHolder>
        (DiffCallback) {
    /**
     * A companion object so the constructor can pass it as the item callback and the differ can
     * reuse the same instance.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<WishListResponseModel.WishlistItems>() {
        override fun areItemsTheSame(
            oldItem: WishListResponseModel.WishlistItems,
            newItem: WishListResponseModel.WishlistItems
        ): Boolean {
            // Two entries match only when they are the same object instance, so a fresh object
            // with equal data counts as a different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: WishListResponseModel.WishlistItems,
            newItem: WishListResponseModel.WishlistItems
        ): Boolean {
            // Contents are compared by itemId alone, and no other field is checked.
            return oldItem.itemId == newItem.itemId
        }
    }

    private val differ = AsyncListDiffer(this, DiffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            WishlistItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickListener)
        // An item whose product, extensionAttributes or isPrescription is null counts as
        // non-prescription. Prescription items get the prescription label instead of add-to-cart.
        if (item.product?.extensionAttributes?.isPrescription == true) {
            // The !! throws if the inflated row has no Button with id button2.
            holder.itemView.findViewById<Button>(R.id.button2)!!.text =
                holder.itemView.context.getString(R.string.prescription)
        } else {
            holder.itemView.findViewById<Button>(R.id.button2)!!.text =
                holder.itemView.context.getString(R.string.addToCart)
        }
    }

    class MyViewHolder(
        private val binding: WishlistItemLayoutBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            storeItem: WishListResponseModel.WishlistItems,
            onClickListener: OnClickListener
        ) {
            // executePendingBindings applies both variables at once, so a recycled row does not
            // keep showing its previous entry until the next frame.
            binding.data = storeItem
            binding.itemListener = onClickListener
            binding.executePendingBindings()
        }
    }


    /**
     * Given to every row as its itemListener layout variable, and each method just forwards the
     * entry to the matching lambda.
     */
    class OnClickListener(
        val clickListener: (item: WishListResponseModel.WishlistItems) -> Unit,
        val deleteClickListener: (item: WishListResponseModel.WishlistItems) -> Unit,
        val cartClickListener: (item: WishListResponseModel.WishlistItems) -> Unit
    ) {
        fun onClick(item: WishListResponseModel.WishlistItems) = clickListener(item)
        fun onDelete(item: WishListResponseModel.WishlistItems) = deleteClickListener(item)
        fun onCartClick(item: WishListResponseModel.WishlistItems) = cartClickListener(item)
    }

    /**
     * AsyncListDiffer compares newList with the list it last received on a background thread
     * before it takes newList as current.
     */
    fun updateDate(newList: List<WishListResponseModel.WishlistItems>) {
        differ.submitList(newList)
    }
}
