/*
 * Shows landing-screen products in a list where each row is a data-bound item layout. Callers pass
 * new lists to updateDate, and ListAdapter diffs them with DiffCallback. Each bound row gets its
 * product and the shared OnClickListener, which forwards item, like and cart taps to caller
 * lambdas. The plus and minus counters change the product's quantity in place and then ask the
 * adapter to rebind that row so the new value shows.
 */
package com.kr.aldawaa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.databinding.ProductItemHomeScreenLayoutBinding
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.util.LogInConsole

class ProductHomeScreenAdapter(val onClickListener: OnClickListener) :
    ListAdapter<LandingScreenResponseModel.Product, ProductHomeScreenAdapter.ViewHolder>(DiffCallback) {
    private val differ = AsyncListDiffer(this, DiffCallback)

    /**
     * Hands the list to submitList, which diffs it against the current list off the main thread;
     * submitting the very same list instance again is ignored.
     */
    fun updateDate(newList: List<LandingScreenResponseModel.Product>) {
        submitList(newList)
    }

    class ViewHolder(var binding: ProductItemHomeScreenLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            storeItem: LandingScreenResponseModel.Product,
            onClickListener: OnClickListener
        ) {
            binding.data = storeItem
            binding.itemListener = onClickListener
            // Applies the new data and listener at once, so a recycled holder does not keep
            // showing the previous product's values until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ProductItemHomeScreenLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val storeItem = getItem(position)
        // The counter listeners below are set again on every bind, so a recycled holder acts on
        // the product now at this position.
        holder.bind(storeItem, onClickListener)

        // Step the quantity down by one increment while it is above the increment
        holder.binding.counterMinus.setOnClickListener {
            with(storeItem) {
                // For example, quantity 4 with increment 2 becomes 2 on a tap, and the next tap
                // leaves it at 2 because 2 is not above 2.
                if (quantity!! > minAmountInc!!) {
                    quantity = quantity?.minus(minAmountInc!!)
                    LogInConsole("qty", " home list cartPlus: " + quantity)
                    // The new quantity lives only in the product object, not in a new list, so
                    // rebinding the row is what makes the layout read it again.
                    notifyItemChanged(position)
                }

            }
        }
        // Step the quantity up by one increment
        holder.binding.counterPlus.setOnClickListener {
            with(storeItem) {
                // With quantity 2 and increment 2 this gives 4; a null quantity stays null because
                // the safe call skips the addition.
                quantity = quantity?.plus(minAmountInc!!)
                notifyItemChanged(position)
                LogInConsole("qty", " search list cartPlus: " + quantity)
            }
        }
    }

    /**
     * Rows count as the same item only when they are the same object, and their contents count as
     * equal when the ids match.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<LandingScreenResponseModel.Product>() {
        override fun areItemsTheSame(oldItem: LandingScreenResponseModel.Product, newItem: LandingScreenResponseModel.Product) =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: LandingScreenResponseModel.Product, newItem: LandingScreenResponseModel.Product) =
            oldItem.id == newItem.id
    }

    class OnClickListener(
        val clickListener: (memberItem: LandingScreenResponseModel.Product) -> Unit,
        val likeClickListener: (memberItem: LandingScreenResponseModel.Product) -> Unit,
        val cartClickListener: (memberItem: LandingScreenResponseModel.Product) -> Unit,
    ) {
        fun onClick(item: LandingScreenResponseModel.Product) {
            clickListener(item)
        }

        fun onLikeClick(item: LandingScreenResponseModel.Product) {
            likeClickListener(item)
        }

        fun onCartClick(item: LandingScreenResponseModel.Product) {
            cartClickListener(item)
        }
    }
}
