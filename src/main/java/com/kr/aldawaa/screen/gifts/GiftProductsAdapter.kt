/*
 * Lists gift products in a RecyclerView, binding each product to an item layout through data
 * binding and passing clicks to caller-supplied lambdas. ListAdapter diffs each submitted list
 * with DiffCallback. onBindViewHolder also wires the minus and plus counters, which change the
 * product's quantity in place in steps of minAmountInc and redraw that row with notifyItemChanged.
 */
package com.kr.aldawaa.screen.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.GiftProductItemBinding
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.util.LogInConsole

class GiftProductsAdapter (val onClickListener: OnClickListener) :
    ListAdapter<LandingScreenResponseModel.Product, GiftProductsAdapter.MyViewHolder>(
        DiffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = GiftProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val products = getItem(position)
        holder.bind(products, onClickListener)
        // The minus button goes through cartPlus, which lowers the quantity, and these lambdas
        // capture the position given at bind time.
        holder.binding.counterMinus.setOnClickListener {
            cartPlus(products!!, position)
        }
        holder.binding.counterPlus.setOnClickListener {
            // If quantity is null it stays null and minAmountInc is not read. Otherwise, for
            // example, quantity 2 with step 2 becomes 4.
            products.quantity = products.quantity?.plus(products.minAmountInc!!)
            notifyItemChanged(position)
            LogInConsole("qty", " search list cartPlus: ${products.quantity}")
        }

    }

    // Lowers the quantity by one step while it stays above the minimum step
    private fun cartPlus(products: LandingScreenResponseModel.Product, position: Int) {
        var qty = products.quantity
        // The check is strictly greater, so with step 2 a quantity of 4 becomes 2, and a quantity
        // of 2 stays 2. A null quantity or step throws here.
        if (products.quantity!! > products.minAmountInc!!) {
            qty =
                qty?.minus(products.minAmountInc!!)
            products.quantity = qty

            LogInConsole("qty", " search list cartPlus: ${products.quantity}")
            notifyItemChanged(position)
        }
    }

    /**
     * binding is exposed so onBindViewHolder can attach the counter listeners to its views.
     */
    class MyViewHolder(var binding: GiftProductItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(
            storeItem: LandingScreenResponseModel.Product,
            onClickListener: OnClickListener
        ) {
            binding.setData(storeItem)
            binding.setItemListener(onClickListener)
            // Applies the new product at once, so a recycled row does not show the previous item's
            // values.
            binding.executePendingBindings()
        }
    }

    /**
     * Lets the item layout call onClick, onLikeClick or onCartClick with the bound product.
     */
    class OnClickListener(
        val clickListener: (products: LandingScreenResponseModel.Product) -> Unit,
        //For product like favorite
        val likeClickListener: (products: LandingScreenResponseModel.Product) -> Unit,
        //For cart click
        val cartClickListener: (products: LandingScreenResponseModel.Product) -> Unit
    ) {
        fun onClick(products: LandingScreenResponseModel.Product) = clickListener(products)
        fun onLikeClick(products: LandingScreenResponseModel.Product) = likeClickListener(products)
        fun onCartClick(products: LandingScreenResponseModel.Product) = cartClickListener(products)
    }

    /**
     * Items match only when they are the same instance, and contents match when ids are equal. An
     * in-place quantity change therefore looks unchanged to the diff, which is why the counters
     * call notifyItemChanged themselves.
     */
    companion object DiffCallback :
        DiffUtil.ItemCallback<LandingScreenResponseModel.Product>() {
        override fun areItemsTheSame(
            oldItem: LandingScreenResponseModel.Product,
            newItem: LandingScreenResponseModel.Product
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: LandingScreenResponseModel.Product, newItem: LandingScreenResponseModel.Product):
                Boolean {
            return oldItem.id == newItem.id
        }


    }
}
