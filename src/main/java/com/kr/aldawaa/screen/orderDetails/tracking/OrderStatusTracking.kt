/*
 * Builds the ordered list of tracking steps shown for an order and marks each one as done, current
 * or upcoming. The shipping method picks one of two fixed five-step sequences. The status code
 * from the server is then matched against each step's statusName, and every entry's state, colour
 * and text style is rewritten in place to match that position. Each call builds new objects, so
 * callers can keep or change the returned list without affecting later calls.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import android.graphics.Typeface
import com.kr.aldawaa.R
import com.kr.aldawaa.util.LogInConsole

object OrderStatusTracking {
    /**
     * Holds one step's display state; the fields are var because getCurrentStatusList changes
     * currentStatus, backgroundColor and textStyle after adding the entry.
     */
    data class TrackingOrderDefaultStatus(var statusName: String,
                                          var currentStatus: String,  //done, current, soon
                                          var uiName: Int,   //string resource of the ui name
                                          var backgroundColor: String,
                                          var textStyle: Int,
                                          var icon: Int)

    // Builds the tracking steps for the shipping method and marks them relative to the server status
    fun getCurrentStatusList(serverStatusCode: String, shippingMethod: String): ArrayList<TrackingOrderDefaultStatus> {
        val list = ArrayList<TrackingOrderDefaultStatus>()
        LogInConsole("shippingMethod", " is "+shippingMethod)
        /**
         * Only this exact value selects the pickup sequence; any other value, including an empty
         * string, gets the delivery sequence.
         */
        if (shippingMethod == "storepickup_storepickup") {
            list.add(TrackingOrderDefaultStatus("pending", "soon", R.string.pending, "#606060", Typeface.NORMAL, R.drawable.ic_order_created))
            list.add(TrackingOrderDefaultStatus("processing", "soon", R.string.processing, "#606060", Typeface.NORMAL, R.drawable.ic_order_received))
            list.add(TrackingOrderDefaultStatus("pick_collect_order_under_process", "soon", R.string.delivery_order_under_processing, "#606060", Typeface.NORMAL, R.drawable.ic_order_ready2))
            list.add(TrackingOrderDefaultStatus("pick_collect_order_ready_for_pic", "soon", R.string.pick_collect_order_ready_for_pic, "#606060", Typeface.NORMAL, R.drawable.ic_pick_ready_new))
            list.add(TrackingOrderDefaultStatus("complete", "soon", R.string.complete, "#606060", Typeface.NORMAL, R.drawable.ic_order_delivered))

        } else {
            list.add(TrackingOrderDefaultStatus("pending", "soon", R.string.pending, "#606060", Typeface.NORMAL, R.drawable.ic_order_created))
            list.add(TrackingOrderDefaultStatus("processing", "soon", R.string.processing, "#606060", Typeface.NORMAL, R.drawable.ic_order_received))
            list.add(TrackingOrderDefaultStatus("delivery_order_under_processing", "soon", R.string.delivery_order_under_processing, "#606060", Typeface.NORMAL, R.drawable.ic_order_ready2))
            list.add(TrackingOrderDefaultStatus("delivery_out_for_delivery", "soon", R.string.delivery_out_for_delivery, "#606060", Typeface.NORMAL, R.drawable.ic_order_out_for_delivary))
            list.add(TrackingOrderDefaultStatus("complete", "soon", R.string.complete, "#606060", Typeface.NORMAL, R.drawable.ic_order_delivered))
        }

        //Finding the index of current status
        var indexOfCurrentStatus = -1
        /**
         * Counts steps one-based while scanning, so the match sits at currentStatus - 1. For
         * example, "processing" stops the loop with the counter at 2, giving index 1.
         */
        var currentStatus = 0
        for (stat in list) {
            currentStatus++
            if (stat.statusName == serverStatusCode) {
                indexOfCurrentStatus = currentStatus - 1
                // Stops at the first match, so a duplicated statusName would resolve to its
                // earliest position.
                break
            }
        }
        LogInConsole("status", " current status is: $indexOfCurrentStatus")
        var index = 0
        /**
         * An unknown or empty server code leaves indexOfCurrentStatus at -1, so every step keeps
         * its initial "soon" state and the grey "#606060" colour.
         */
        if (indexOfCurrentStatus != -1) {
            for (status in list) {
                index++
                if (index - 1 < indexOfCurrentStatus) {
                    // Steps before the match become done. With index 1 ("processing"), only
                    // "pending" is marked done, "processing" becomes current in bold, and the last
                    // three stay soon.
                    list[index - 1].currentStatus = "done"
                    list[index - 1].backgroundColor = "#ffc200"
                    list[index - 1].textStyle = Typeface.NORMAL
                } else if (index - 1 > indexOfCurrentStatus) {
                    list[index - 1].currentStatus = "soon"
                    list[index - 1].backgroundColor = "#606060"
                    list[index - 1].textStyle = Typeface.NORMAL
                } else {
                    list[index - 1].currentStatus = "current"
                    list[index - 1].backgroundColor = "#193a56"
                    list[index - 1].textStyle = Typeface.BOLD
                }
            }
        }
        /**
         * Returns five entries in display order whether or not the server code matched.
         */
        return list
    }
}
