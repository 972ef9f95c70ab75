/*
 * Shows cart lines in a RecyclerView by diffing each list given to the adapter with DiffCallback
 * and binding every row through a data-binding layout. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands MyViewHolder.bind the row's item, the one shared OnClickListener, the
 * guest flag and the adapter's current list. bind fills the layout's variables and applies them at
 * once, and the layout reports taps back through the listener's methods to the five lambdas the
 * owner passed in.
 */
package com.kr.aldawaa.screen.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartItemLayoutBinding
import com.kr.aldawaa.util.LogInConsole

class CartAdapter(
    val onClickListener: OnClickListener,
    val isGuest: Boolean,
) : ListAdapter<CartTotalResponse.Item, CartAdapter.MyViewHolder>(DiffCallback) {

    /**
     * A cart line is the same line while its itemId is; a line whose quantity or totals changed is
     * rebound with the new response's item.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<CartTotalResponse.Item>() {
        override fun areItemsTheSame(oldItem: CartTotalResponse.Item, newItem: CartTotalResponse.Item): Boolean {
            return oldItem.itemId == newItem.itemId
        }
        override fun areContentsTheSame(oldItem: CartTotalResponse.Item, newItem: CartTotalResponse.Item): Boolean {
            return oldItem == newItem
        }
    }

    class MyViewHolder(private var binding: CartItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(storeItem: CartTotalResponse.Item, onClickListener: OnClickListener, isGuest: Boolean, itemList: List<CartTotalResponse.Item>){
            binding.data = storeItem
            binding.itemListener = onClickListener
            CartTotalResponse().items = itemList
            // Gift cards show a from/to caption instead of the product name, e.g. sender "Sam" and
            // recipient "Lee" give the from string, " Sam ", the to string, then " Lee".
            binding.name = if (storeItem.extensionAttributes.productType == "giftcard"){
                binding.root.context.getString(R.string.from_) + " " + storeItem.extensionAttributes.giftCardSenderName+ " " + binding.root.context.getString(R.string.to_) + " " + storeItem.extensionAttributes.giftCardRecipientName
            }else{
                storeItem.name
            }
            // Guests never see imageView7; all other users do.
            binding.imageView7.isVisible = !isGuest

            // Turns the options' toString() output into plain "label: value" text
            val str = storeItem.extensionAttributes.options?.chunked(1)?.joinToString(" - ")
                ?.replace("Option","")?.replace("value","") ?.replace("label","")
                ?.replace(",", ":")?.replace("=","")
                ?.replace("[","")?.replace("]","")?.replace("(","")?.replace(")","")

            // When options is null every safe call yields null, so the layout's options variable
            // is set to null.
            binding.options = str
            LogInConsole("optionsString", "$str , ${storeItem.extensionAttributes.options}")

            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            binding.executePendingBindings()

        }
    }

    /**
     * One instance serves every row; the layout receives it as itemListener and passes the tapped
     * row's item to one of these methods.
     */
    class OnClickListener(
        val clickListener: (cartTotalResponse: CartTotalResponse.Item) -> Unit,
        val deleteClickListener: (cartTotalResponse: CartTotalResponse.Item) -> Unit,
        val quantityPlusClickListener: (cartTotalResponse: CartTotalResponse.Item) -> Unit,
        val quantityMinusClickListener: (cartTotalResponse: CartTotalResponse.Item) -> Unit,
        val giftClickListener: (cartTotalResponse: CartTotalResponse.Item) -> Unit,
    ) {
        fun onLike(item: CartTotalResponse.Item) =
            clickListener(item)
        fun onDelete(item: CartTotalResponse.Item) =
            deleteClickListener(item)
      fun onQuantityPlus(item: CartTotalResponse.Item) =
          quantityPlusClickListener(item)
      fun onQuantityMinus(item: CartTotalResponse.Item) =
          quantityMinusClickListener(item)
        fun onGiftButtonClick(item: CartTotalResponse.Item) =
            giftClickListener(item)
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CartItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, onClickListener,isGuest,currentList)
    }
}
