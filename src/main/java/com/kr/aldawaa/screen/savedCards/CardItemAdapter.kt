/*
 * Renders a fixed list of saved cards in one of two row layouts, chosen once for the whole list by
 * currentView. Rows read from listItem rather than from the ListAdapter's submitted list, so both
 * the count and the bound data follow the constructor list. Each row passes its CardItem to
 * onClickItem, from the delete button in the saved-cards layout or from the radio button in the
 * checkout layout.
 */
package com.kr.aldawaa.screen.savedCards

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ItemSavedCardBinding
import com.kr.aldawaa.databinding.ItemSavedCardsCheckoutBinding
import com.kr.aldawaa.models.CardItem

class CardItemAdapter(
    val currentView : Int ,
    val listItem: List<CardItem>,
    val onClickItem: (CardItem) -> Unit
) : ListAdapter<CardItem, RecyclerView.ViewHolder>(DiffCallback) {





    /**
     * The row count comes from listItem, so it does not change when submitList is called.
     */
    override fun getItemCount(): Int {
        return listItem.size
    }

    inner class MyViewHolder(private val binding: ItemSavedCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(storeItem: CardItem) {
            binding.data = storeItem
            binding.executePendingBindings()
            val delete = binding.delete
            delete.setOnClickListener {
                onClickItem(storeItem)
                Log.e("storedItemID", storeItem.cardId)
            }
        }
    }

    inner class MyViewHolderList(private val binding: ItemSavedCardsCheckoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(storeItem: CardItem) {
            binding.data = storeItem
            binding.executePendingBindings()
            val radioButton = binding.radioButton
            radioButton.setOnClickListener {
                onClickItem(storeItem)
            }

        }
    }

    /**
     * viewType 1 inflates item_saved_card with MyViewHolder, and every other value inflates
     * item_saved_cards_checkout with MyViewHolderList.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ItemSavedCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_saved_card, parent, false
            )
            MyViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemSavedCardsCheckoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_saved_cards_checkout, parent, false
            )
            MyViewHolderList(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type: currentView 1 gives 1, and any other value, such as 0
        // or 3, gives 2.
        return if(currentView == 1) 1 else 2
    }

    /**
     * Dispatches on the holder class, so each holder is bound to the item at the same index of
     * listItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Get the current item
        val item = listItem[position]
        if (holder is MyViewHolder) {
            holder.bind(item)
        } else if (holder is MyViewHolderList) {
            holder.bind(item)
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<CardItem>() {
        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            // Identity comparison, so two equal but separate CardItem instances count as different
            // items.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            return oldItem == newItem
        }
    }


}
