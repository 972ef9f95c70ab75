/*
 * Shows one filter factor's values in a RecyclerView with at most one of them chosen. Every row's
 * binding gets this adapter as its listener, so a tap reaches onFactorClicked here first. That
 * method rewrites the isChecked flags on the value objects themselves, redraws all rows and then
 * hands the value to the outer listener. Any other listener method goes straight to the outer
 * listener by delegation.
 */
package com.kr.aldawaa.screen.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FilterChildListItemsBinding
import com.kr.aldawaa.models.FilterFactorsResposeModel

/**
 * One factor's values, one row each with a radio button. A value is chosen like a radio button:
 * choosing it clears the factor's other values; the listener then hears of the value.
 */
class FilterFactorsListAdapter(private val listener: FilterComponentsListAdapter.ComponentActionsClickListener) :
    RecyclerView.Adapter<FilterFactorsListAdapter.ViewHolder>(),
    FilterComponentsListAdapter.ComponentActionsClickListener by listener {

    private var values: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data> = emptyList()

    fun updateDate(newList: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>) {
        values = newList
        notifyDataSetChanged()
    }

    /**
     * Reads the new state before the loop clears every flag, because the loop also clears the
     * tapped value when it is in the list. Tapping a value that is already chosen gives checked
     * false, so afterwards nothing is chosen.
     */
    override fun onFactorClicked(factor: FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data) {
        val checked = !factor.isChecked
        values.forEach { it.isChecked = false }
        factor.isChecked = checked
        notifyDataSetChanged()
        listener.onFactorClicked(factor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<FilterChildListItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.filter_child_list_items,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.factor = values[position]
        holder.view.listener = this
        holder.view.categoryHeader.text = values[position].display
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: FilterChildListItemsBinding) : RecyclerView.ViewHolder(view.root)
}
