/*
 * Maps an order status code string to the string, background drawable and text color resource IDs
 * used to show it. Matching is exact and case-sensitive. Every code yields a result, because
 * unrecognised codes fall back to a default entry.
 */
package com.kr.aldawaa.screen.orderslist

import com.kr.aldawaa.R

object OrderStatus {
    /**
     * All three fields hold Android resource IDs, not resolved text or colors: title is a string
     * resource, backgroundColor a drawable, and textColor a color.
     */
    data class OrderStatusObj(var title: Int, var backgroundColor: Int, var textColor: Int)

    /**
     * Red styling goes to closed and canceled, green to complete, and yellow to every other listed
     * code; for example "canceled" returns R.string.canceled with bg_red_opacity and R.color.red.
     */
    fun setOrderStatus(statusCode: String): OrderStatusObj {
        /**
         * Any code not listed gets the same resources as delivery_order_under_processing, so an
         * unknown status shows as under processing in yellow rather than failing.
         */
        return when (statusCode) {
            "delivery_out_for_delivery"              ->
                OrderStatusObj(
                    R.string.delivery_out_for_delivery,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )

            "pick_collect_order_ready_for_pic"       ->
                OrderStatusObj(
                    R.string.pick_collect_order_ready_for_pic,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )

            "closed"                                 ->
                OrderStatusObj(
                    R.string.closed,
                    R.drawable.bg_red_opacity,
                    R.color.red
                )

            "pending"                                ->
                OrderStatusObj(
                    R.string.pending,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )

            "complete"                               ->
                OrderStatusObj(
                    R.string.complete,
                    R.drawable.bg_green_opacity,
                    R.color.dark_mint
                )

            "canceled"                               ->
                OrderStatusObj(
                    R.string.canceled,
                    R.drawable.bg_red_opacity,
                    R.color.red
                )

            "processing"                             ->
                OrderStatusObj(
                    R.string.processing,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )

            "delivery_order_under_processing"        ->
                OrderStatusObj(
                    R.string.delivery_order_under_processing,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )

            "pick_collect_order_under_process"       ->
                OrderStatusObj(
                    R.string.pick_collect_order_under_process,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )

            else                                     ->
                OrderStatusObj(
                    R.string.delivery_order_under_processing,
                    R.drawable.bg_yellow_opacity,
                    R.color.yellowIndecator
                )
        }
    }
}
