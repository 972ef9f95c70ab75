/*
 * Shows paged product items in a RecyclerView using one of two row layouts, picked for the whole
 * list by the fromPerfect flag rather than per item. PagedListAdapter gets pages from the paging
 * library and uses Diff_CallBack to match and compare rows. onCreateViewHolder inflates the
 * data-binding layout for the view type, and onBindViewHolder pushes each item into that binding.
 * For the perfect layout, an item is marked selected when its id appears in selectedProducts.
 * Binding that layout also stamps selectedCategory on the item and reports it to the listener.
 */
package com.kr.aldawaa.screen.productsList

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ProductAdapterItemBinding
import com.kr.aldawaa.databinding.ProductsListItemBinding
import com.kr.aldawaa.models.FilterByCategoryResponseModel
import com.kr.aldawaa.models.PerfectCategoriesResponseModel
import com.kr.aldawaa.models.ProductResponseModel

class ProductsAdapter(
    val selectedProducts: ArrayList<ProductResponseModel.Item>?,
    val selectedCategory: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?,
    val selectedFilter: FilterByCategoryResponseModel.Colors?,
    private val fromPerfect: Boolean,
    private val actionsInterface: ProductsActionsClickListener? = null
) : PagedListAdapter<ProductResponseModel.Item, RecyclerView.ViewHolder>(Diff_CallBack) {

    companion object {
        var Diff_CallBack: DiffUtil.ItemCallback<ProductResponseModel.Item> =
            object : DiffUtil.ItemCallback<ProductResponseModel.Item>() {

                // Rows are identified by product id, so the same product keeps its row when pages
                // reload.
                override fun areItemsTheSame(oldItem: ProductResponseModel.Item, newItem: ProductResponseModel.Item): Boolean {
                    return oldItem.id == newItem.id
                }

                // Content equality rests only on sku, so an item whose other fields change under
                // the same sku is not rebound.
                override fun areContentsTheSame(oldItem: ProductResponseModel.Item, newItem: ProductResponseModel.Item): Boolean {
                    return oldItem.sku == newItem.sku && oldItem.sku == newItem.sku
                }

            }
    }

    /**
     * Every position gets the same type, 1 when fromPerfect and 2 otherwise; onCreateViewHolder
     * picks PerfectViewHolder only for exactly 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (fromPerfect) {
            1
        } else {
            2
        }
    }

    override fun submitList(pagedList: PagedList<ProductResponseModel.Item>?) {
        super.submitList(pagedList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            PerfectViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.product_adapter_item, parent, false
                ), actionsInterface
            )
        } else {
            ViewHolderList(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.products_list_item, parent, false
                ), actionsInterface
            )
        }
    }

    /**
     * getItem returns null for placeholders still loading; binding is skipped then, but the
     * strike-through flag is still set on the recycled view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PerfectViewHolder) {
            // With selectedProducts ids [3, 7] and item id 7, the filter is non-empty, isEmpty is
            // false, and isSelected becomes true. When selectedProducts is null, the elvis gives
            // false and the negation marks the item selected. A null item skips the assignment.
            getItem(position)?.isSelected = !(selectedProducts?.filter {
                it?.id == getItem(
                    position
                )?.id
            }?.isEmpty()
                ?: false)
            if (getItem(position) != null) {
                holder.view.response
            }

            if (getItem(position) != null)
                holder.bind(getItem(position)!!)
            // OR-ing keeps the existing paint flags and strikes through the old price; setting it
            // again on a reused view changes nothing.
            holder.view.productPriceBeforeTv.paintFlags = holder.view.productPriceBeforeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            com.kr.aldawaa.util.LogInConsole(
                "products",
                "  adapter onBindViewHolder type:" + getItem(position)?.typeId + ", name: " + getItem(position)?.name
            )
        } else if (holder is ViewHolderList) {
            if (getItem(position) != null) {
                holder.view.response
            }
            if (getItem(position) != null) {
                holder.bind(getItem(position)!!)
            }
            holder.view.productPriceBeforeTv.paintFlags = holder.view.productPriceBeforeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            com.kr.aldawaa.util.LogInConsole(
                "products",
                "  adapter onBindViewHolder type:" + getItem(position)?.typeId + ", name: " + getItem(position)?.name
            )
        }
    }

    /**
     * Inner, so bind can read the adapter's selectedCategory and selectedFilter.
     */
    inner class PerfectViewHolder(
        var view: ProductAdapterItemBinding,
        private val _listener: ProductsActionsClickListener?
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind(items: ProductResponseModel.Item) {
            view.response = items
            view.listener = _listener
            view.executePendingBindings()
            // The item gets the category before it reaches the listener; onItemClick fires on
            // every bind, not on a tap, and the row's click handler is replaced by an empty one.
            items.category = selectedCategory
            view.listener!!.onItemClick(selectedCategory, selectedFilter, view.view, items)
            view.view.setOnClickListener { }
        }
    }

    /**
     * Nested rather than inner because it uses no adapter state.
     */
    class ViewHolderList(var view: ProductsListItemBinding, private val _listener: ProductsActionsClickListener?) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(items: ProductResponseModel.Item) {
            view.response = items
            view.listener = _listener
            view.executePendingBindings()
        }
    }
}
