/*
 * Keeps the payment methods from the save-shipping reply in a plain list. Each row gets its method
 * and the one shared listener through data-binding variables, and the row layout handles the
 * click. updateDate must run on the main thread, since it notifies the RecyclerView directly.
 */
package com.kr.aldawaa.screen.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.PaymentMethodListItemBinding
import com.kr.aldawaa.models.SaveShippingDataResponseModel

/**
 * The order's payment methods, one row each; a tapped method goes to the listener.
 */
class PaymentMethodsAdapter(private val listener: PaymentActionsClickListener) :
    RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {

    private var methods: List<SaveShippingDataResponseModel.PaymentMethod> = emptyList()

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show only after
     * another notify.
     */
    fun updateDate(newList: List<SaveShippingDataResponseModel.PaymentMethod>) {
        methods = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<PaymentMethodListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.payment_method_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = methods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both variables are set on every bind, because the holder may be recycled from another
        // position.
        holder.view.response = methods[position]
        holder.view.listener = listener
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: PaymentMethodListItemBinding) : RecyclerView.ViewHolder(view.root)

    interface PaymentActionsClickListener {
        fun onItemClicked(v: View, meth: SaveShippingDataResponseModel.PaymentMethod)
    }
}
