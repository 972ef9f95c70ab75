/*
 * Shows the customer's reviews in a RecyclerView. updateDate replaces the whole list and redraws
 * every row, and onBindViewHolder hands each row's review to its ViewHolder's bind.
 */
package com.kr.aldawaa.screen.myreviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.MyreviewsListItemBinding
import com.kr.aldawaa.models.MyReviewsListResponseModel

/**
 * The customer's own reviews, one row each.
 */
class MyReviewsAdapter : RecyclerView.Adapter<MyReviewsAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateDate is called.
     */
    private var reviews: List<MyReviewsListResponseModel.ReviewData.Review> = emptyList()

    fun updateDate(newList: List<MyReviewsListResponseModel.ReviewData.Review>) {
        reviews = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<MyreviewsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.myreviews_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = reviews.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    class ViewHolder(var view: MyreviewsListItemBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Setting the review only schedules the binding. executePendingBindings applies it now, so
         * a recycled row shows this review, not its previous one, before it is measured and drawn.
         */
        fun bind(review: MyReviewsListResponseModel.ReviewData.Review) {
            view.review = review
            view.executePendingBindings()
        }
    }
}
