/*
 * Shows order rows in a RecyclerView. updateDate hands a new list to an AsyncListDiffer, which
 * diffs it against the current one off the main thread and reports changed rows to the adapter.
 * getItemCount and onBindViewHolder read the differ's currentList, so the adapter keeps no list of
 * its own. Every holder gets the constructor's optional listener, and bind styles the status badge
 * and track button.
 */
package com.kr.aldawaa.screen.orderslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.OrdersListItemBinding
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.util.LogInConsole

class OrdersListAdapter(private val actionsInterface: OrdersListActionsClickListener? = null) :
    RecyclerView.Adapter<OrdersListAdapter.ViewHolder>() {

    /**
     * Declared above differ because property initializers run top to bottom, so this callback is
     * already set when the differ is built.
     */
    val Diff_CallBack: DiffUtil.ItemCallback<OrdersListsModel.Items> =
        object : DiffUtil.ItemCallback<OrdersListsModel.Items>() {

            override fun areItemsTheSame(
                oldItem: OrdersListsModel.Items,
                newItem: OrdersListsModel.Items
            ): Boolean {
                // Rows are matched by entityId, so an order whose fields change but whose id stays
                // the same is updated in place rather than removed and re-added.
                return oldItem.entityId == newItem.entityId
            }


            override fun areContentsTheSame(
                oldItem: OrdersListsModel.Items,
                newItem: OrdersListsModel.Items
            ): Boolean {
                // Compares with equals on the whole item, so any difference that equals detects
                // makes the row rebind.
                return oldItem == newItem
            }
        }

    private val differ = AsyncListDiffer(this, Diff_CallBack)

    /**
     * Diffing is asynchronous, so getItemCount can still return the old size right after this
     * call. Submitting the same list instance that is already current does nothing.
     */
    fun updateDate(newList: List<OrdersListsModel.Items>) {
        differ.submitList(newList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<OrdersListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.orders_list_item, parent, false
        )
        return ViewHolder(view, actionsInterface)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.responseL1 = differ.currentList[position]
        LogInConsole("orderList", " adapter itemsL2 size: ${differ.currentList[position].itemsL2} for the position $position}")
        LogInConsole("orderList", " shipping method is ${differ.currentList[position].extensionAttributes.shippingAssignments[0].shipping.method}")
        // Each pass overwrites responseL2, so after the loop the binding holds only the last
        // element of itemsL2.
        for (item in differ.currentList[position].itemsL2){
            holder.view.responseL2 = item
            LogInConsole("orderList", " adapter order ID: ${item.orderId} for the position $position}")
        }
        holder.bind(differ.currentList[position])
    }
    class ViewHolder(var view: OrdersListItemBinding, private val orderActions: OrdersListActionsClickListener?) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(itemL1: OrdersListsModel.Items) {
            view.responseL1 = itemL1
            view.listener = orderActions
            // The result of setOrderStatus supplies resource ids for the badge text, its
            // background drawable and its text color.
            view.orderStatus.text = view.root.context.resources.getString(OrderStatus.setOrderStatus(itemL1.status).title)
            view.orderStatus.background = ContextCompat.getDrawable(view.root.context,OrderStatus.setOrderStatus(itemL1.status).backgroundColor)
            view.orderStatus.setTextColor(ContextCompat.getColor(view.root.context,OrderStatus.setOrderStatus(itemL1.status).textColor))
            // Only the exact lowercase statuses "canceled" and "closed" hide the track button.
            // Every other status, including an unknown one, shows it.
            view.trackOrder.visibility = if(itemL1.status == "canceled" || itemL1.status == "closed")  View.GONE else View.VISIBLE
            // Applies the bound values now instead of on the next frame, so a recycled row doesn't
            // briefly show the previous order.
            view.executePendingBindings()
        }
    }

    /**
     * The instance is handed to each row's binding as listener. Every callback receives the
     * clicked view and that row's item.
     */
    interface OrdersListActionsClickListener {
        fun onItemClicked(v: View, item: OrdersListsModel.Items)
        fun onRateClicked(v: View, item: OrdersListsModel.Items)
        fun onShowTrackClicked(v: View, item: OrdersListsModel.Items)
        fun onShowDetailsClicked(v: View, item: OrdersListsModel.Items)
    }
}
