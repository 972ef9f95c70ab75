/*
 * Shows shipping time slots in a RecyclerView, binding each row through data binding to a
 * Slot.Time and a shared click listener. New lists go through updateDate to an AsyncListDiffer,
 * which diffs them off the main thread and then replaces currentList, the list that
 * onBindViewHolder and getItemCount read. Each row's clickability, text color and background come
 * from the slot's status, isSelected and textColor fields.
 */
package com.kr.aldawaa.screen.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ShippingSlotsListItemBinding
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel
import com.kr.aldawaa.util.LogInConsole

class ShippingSlotsAdapter(
    private val actionsInterface: OnSlotClickListener? = null,
    private val context: Context
) :
    RecyclerView.Adapter<ShippingSlotsAdapter.ViewHolder>() {

    /**
     * Two entries count as the same item when their slotId matches.
     */
    val Diff_CallBack =
        object : DiffUtil.ItemCallback<ShowShippingSlotsResponseModel.Slot.Time>() {
            override fun areItemsTheSame(
                oldItem: ShowShippingSlotsResponseModel.Slot.Time,
                newItem: ShowShippingSlotsResponseModel.Slot.Time
            ): Boolean {
                return oldItem.slotId == newItem.slotId
            }

            override fun areContentsTheSame(
                oldItem: ShowShippingSlotsResponseModel.Slot.Time,
                newItem: ShowShippingSlotsResponseModel.Slot.Time
            ): Boolean {
                return oldItem.slotId == newItem.slotId
            }
        }

    /**
     * Passing this lets the differ send insert, remove and move notifications straight to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, Diff_CallBack)

    fun updateDate(newList: ArrayList<ShowShippingSlotsResponseModel.Slot.Time>) {
        // Replaces the shown list asynchronously; getItemCount may still report the old size until
        // the diff finishes.
        differ.submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ShippingSlotsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.shipping_slots_list_item, parent, false
        )

        return ViewHolder(binding, actionsInterface)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.response = differ.currentList[position]
        holder.bind(differ.currentList[position])
        // Rows whose status is false cannot be clicked.
        holder.view.selectedCustomerDetailsCard.isClickable = differ.currentList[position].status
        // textColor is treated as a color resource id and resolved against the context's resources
        // without a theme.
        holder.view.timeTv.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                differ.currentList[position].textColor,
                null
            )
        )
        LogInConsole(
            "slot",
            "${differ.currentList[position].isSelected}, $position"
        )
        // Background rule: status false gives the gray background whatever isSelected holds;
        // status true gives the selected background when isSelected is true and the white one
        // otherwise.
        if (differ.currentList[position].status) {
            if (differ.currentList[position].isSelected) {
                holder.view.slotContainer.setBackgroundResource(R.drawable.selected_calendar_item_background)
            } else {
                holder.view.slotContainer.setBackgroundResource(R.drawable.white_btn)
            }
        } else {
            holder.view.slotContainer.setBackgroundResource(R.drawable.light_gray__without_border_btn)
        }

    }


    class ViewHolder(
        var view: ShippingSlotsListItemBinding,
        private val selectItem: OnSlotClickListener?
    ) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: ShowShippingSlotsResponseModel.Slot.Time) {
            view.response = item
            view.listener = selectItem
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show the previous slot.
            view.executePendingBindings()
        }
    }

    /**
     * Set on every row binding as its listener variable; when the adapter gets no listener, each
     * row gets null.
     */
    interface OnSlotClickListener {
        fun onSlotSelect(view: View, time: ShowShippingSlotsResponseModel.Slot.Time)
    }
}
