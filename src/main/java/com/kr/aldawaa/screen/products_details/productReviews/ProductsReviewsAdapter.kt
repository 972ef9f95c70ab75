/*
 * Shows pages of product reviews in a RecyclerView, with each row inflated from a data-binding
 * layout and filled by assigning the review to the binding. Paging updates are diffed with
 * Diff_CallBack: rows match by reviewId and are redrawn when any other field differs. Binding and
 * diffing both log the review ids they handle.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ReviewsListItemBinding
import com.kr.aldawaa.models.ReviewsResponseModel
import com.kr.aldawaa.util.LogInConsole

class ProductsReviewsAdapter :
    PagedListAdapter<ReviewsResponseModel.ReviewData.Review, ProductsReviewsAdapter.ViewHolder>(
        Diff_CallBack
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val binding: ReviewsListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.reviews_list_item,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItem(position) != null) {
            holder.view.review
        }
        // getItem returns null for a position not yet paged in, so bind is skipped and a recycled
        // row keeps its earlier content.
        getItem(position)?.let {
            holder.bind(it)
        }
        LogInConsole("products", "  adapter onBindViewHolder  " + getItem(position)?.reviewId)
    }

    class ViewHolder(var view: ReviewsListItemBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(items: ReviewsResponseModel.ReviewData.Review) {
            view.review = items
            // executePendingBindings applies the new review at once rather than on the next frame,
            // so a recycled row does not briefly show the previous review.
            view.executePendingBindings()
        }
    }

    companion object {
        var Diff_CallBack: DiffUtil.ItemCallback<ReviewsResponseModel.ReviewData.Review> =
            object :
                DiffUtil.ItemCallback<ReviewsResponseModel.ReviewData.Review>() {

                override fun areItemsTheSame(
                    oldItem: ReviewsResponseModel.ReviewData.Review,
                    newItem: ReviewsResponseModel.ReviewData.Review
                ): Boolean {
                    LogInConsole(
                        "products",
                        " adapter areItemsTheSame  ${oldItem.reviewId} , ${newItem.reviewId} "
                    )
                    // Identity is the reviewId alone, so two reviews with equal ids count as the
                    // same row even if their text differs.
                    return oldItem.reviewId == newItem.reviewId
                }

                override fun areContentsTheSame(
                    oldItem: ReviewsResponseModel.ReviewData.Review,
                    newItem: ReviewsResponseModel.ReviewData.Review
                ): Boolean {
                    LogInConsole(
                        "products",
                        " adapter areContentsTheSame  ${oldItem.reviewId} , ${newItem.reviewId} "
                    )
                    // Contents count as equal only when the whole review matches, so changes to
                    // other fields under the same id rebind the row.
                    return oldItem == newItem
                }
            }
    }
}
