/*
 * Shows a list of product items in data-bound rows and hands each new list to an AsyncListDiffer,
 * so only changed rows are rebound. updateDate submits the list; the differ compares it with the
 * current one using Diff_CallBack and then publishes currentList, which both getItemCount and
 * onBindViewHolder read. Every row gets the optional click listener passed to the adapter.
 */
package com.kr.aldawaa.screen.products_details

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.SimilarProductsListItemBinding
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.screen.productsList.ProductsActionsClickListener
import com.kr.aldawaa.util.LogInConsole

class SimilarProductsAdapter(private val actionsInterface: ProductsActionsClickListener? = null) :
    RecyclerView.Adapter<SimilarProductsAdapter.ViewHolder>() {
    companion object {
        var Diff_CallBack: DiffUtil.ItemCallback<ProductResponseModel.Item> =
            object : DiffUtil.ItemCallback<ProductResponseModel.Item>() {
                override fun areItemsTheSame(
                    oldItem: ProductResponseModel.Item,
                    newItem: ProductResponseModel.Item
                ): Boolean {
                    LogInConsole("products", " adapter areItemsTheSame  " + oldItem.id + " , " + newItem.id + " ")

                    // Rows are matched by id, so the same product at a new index is moved rather
                    // than recreated.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ProductResponseModel.Item,
                    newItem: ProductResponseModel.Item
                ): Boolean {

                    LogInConsole("products", " adapter areContentsTheSame  " + oldItem.sku + " , " + newItem.sku + " ")

                    // The whole item is compared, so a change to any of its fields rebinds the
                    // row.
                    return oldItem == newItem
                }

            }
    }

    /**
     * currentList here is the only source for size and positions, because submitList replaces it
     * asynchronously after the diff finishes.
     */
    private val differ =
        AsyncListDiffer(this, Diff_CallBack)

    /**
     * AsyncListDiffer ignores a list that is the same instance as the current one, so callers must
     * pass a new list to trigger a diff.
     */
    fun updateDate(newList: List<ProductResponseModel.Item>) {
        LogInConsole("products", " adapter updateDate  " + newList.size)

        differ.submitList(newList)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<SimilarProductsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.similar_products_list_item,
            parent,
            false
        )


        return ViewHolder(view, actionsInterface)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // response is assigned here and again inside bind, which also attaches the listener and
        // flushes pending bindings at once.
        holder.view.response = differ.currentList[position]
        holder.bind(differ.currentList[position])
        // The strike-through flag is ORed into the existing flags, so repeated binds of a recycled
        // row keep it set without clearing the other paint flags.
        holder.view.productPriceBeforeTv.paintFlags =
            holder.view.productPriceBeforeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        LogInConsole("products", "  adapter onBindViewHolder  ${differ.currentList[position]?.name}")

    }

    class ViewHolder(
        var view: SimilarProductsListItemBinding,
        private val _listener: ProductsActionsClickListener?
    ) : RecyclerView.ViewHolder(view.root) {
        fun bind(items: ProductResponseModel.Item) {
            view.response = items
            view.listener = _listener
            view.executePendingBindings()


        }
    }
}
