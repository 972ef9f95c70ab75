/*
 * Each row carries a nested list. The inner adapter and its layout manager are created once per
 * view holder, so a recycled row keeps its inner adapter and only the bound factor changes. The
 * same listener is given to the row's binding and to every inner adapter.
 */
package com.kr.aldawaa.screen.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FilterListItemsBinding
import com.kr.aldawaa.models.FilterFactorsResposeModel

/**
 * The filter's factors, one expandable row each. A row's values are listed by a
 * FilterFactorsListAdapter, which the row's binding fills from factor.data.
 */
class FilterComponentsListAdapter(private val listener: ComponentActionsClickListener) :
    RecyclerView.Adapter<FilterComponentsListAdapter.ViewHolder>() {

    private var factors: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem> = emptyList()

    /**
     * Replaces the whole factor list and redraws every row.
     */
    fun updateDate(newList: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem>) {
        factors = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<FilterListItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.filter_list_items,
            parent,
            false
        )
        // Set here rather than in onBindViewHolder, so scrolling does not create a new inner
        // adapter on every bind.
        view.categoryRecycler.layoutManager = LinearLayoutManager(parent.context)
        view.categoryRecycler.adapter = FilterFactorsListAdapter(listener)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = factors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.factor = factors[position]
        holder.view.listener = listener
        // Runs the binding that pushes factor.data into the inner list before the row is drawn.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: FilterListItemsBinding) : RecyclerView.ViewHolder(view.root)

    interface ComponentActionsClickListener {
        fun onItemClicked(v: View, factor: FilterFactorsResposeModel.FilterFactorsResposeModelItem)
        fun onFactorClicked(factor: FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data)
    }
}
