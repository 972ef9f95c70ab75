/*
 * Shows a list of option rows, each with a horizontal child list that ConfigurableOptionsAdapter
 * builds from that option's values. updateDate swaps in a whole new list and redraws every row.
 * onBindViewHolder wires each row's child list so that tapping a non-null value calls onClickItem
 * with that value plus the row option's attributeId and label.
 */
package com.kr.aldawaa.screen.products_details.configurable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ConfigOptionsParentListItemsBinding
import com.kr.aldawaa.models.ProductDetailsResponseModelBase

/**
 * A configurable product's options, one row each with its values in a nested list. A tapped value
 * goes to onClickItem with its option's attribute id and label.
 */
class ConfigurableProductParentAdapter(
    val onClickItem: (ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value, String, String) -> Unit
) : RecyclerView.Adapter<ConfigurableProductParentAdapter.ViewHolder>() {

    /**
     * Empty until updateDate is called, so the list starts with no rows.
     */
    private var options: List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption> = emptyList()

    fun updateDate(newList: List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>) {
        options = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ConfigOptionsParentListItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.config_options_parent_list_items,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.view.data = option
        // A fresh layout manager and child adapter are set on every bind, because a recycled row
        // may still hold the previous option's values. For example, a row rebound from position 0
        // to position 3 gets options[3].values.
        holder.view.optionsRecycler.layoutManager =
            LinearLayoutManager(holder.view.root.context, LinearLayoutManager.HORIZONTAL, false)
        // The child adapter's second callback argument is ignored and a null value is dropped, so
        // onClickItem never receives null.
        holder.view.optionsRecycler.adapter = ConfigurableOptionsAdapter(option.valueType, option.values) { value, _ ->
            value?.let { onClickItem(it, option.attributeId, option.label) }
        }
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: ConfigOptionsParentListItemsBinding) : RecyclerView.ViewHolder(view.root)
}
