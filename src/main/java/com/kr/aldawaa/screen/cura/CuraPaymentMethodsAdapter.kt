/*
 * Keeps the payment methods from the Cura payment reply and binds each one, with the shared
 * listener, into its row's layout. Each method carries an isChecked flag that Moshi skips. Any
 * selection stored there exists only in memory and lasts only while the same item objects are
 * passed back to updateDate. updateDate replaces the list and rebinds all rows.
 */
package com.kr.aldawaa.screen.cura

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CuraPaymentMethodListItemBinding
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2

/**
 * The consultation's payment methods, one row each; a tapped method goes to the listener.
 */
class CuraPaymentMethodsAdapter(private val listener: PaymentActionsClickListener) :
    RecyclerView.Adapter<CuraPaymentMethodsAdapter.ViewHolder>() {

    private var methods: List<CuraPaymentMethodResponseModel2.Data.PaymentMethod> = emptyList()

    fun updateDate(newList: List<CuraPaymentMethodResponseModel2.Data.PaymentMethod>) {
        methods = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<CuraPaymentMethodListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cura_payment_method_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = methods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = methods[position]
        holder.view.listener = listener
        // Flushes the bindings now, so a recycled row never shows the previous method.
        holder.view.executePendingBindings()
    }

    class ViewHolder(var view: CuraPaymentMethodListItemBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Receives the tapped row's view and its method.
     */
    interface PaymentActionsClickListener {
        fun onItemClicked(v: View, way: CuraPaymentMethodResponseModel2.Data.PaymentMethod)
    }
}
