/*
 * Builds one hard-coded ProfileOrders value from literal strings, with no loading or computation.
 * It holds six online orders and three offline orders. Each OnlineOrder takes two flag strings, a
 * short date, a number string and a run of amount texts. It also takes two ProductsDetails
 * entries, a list of tracking steps, and a last string naming the current step. Each OfflineOrder
 * carries three strings, the last being a status text.
 */
package com.kr.profile_domain.model

/**
 * A top-level val is created once, so every reader shares one instance. Because all inner
 * collections are mutableListOf, a change made through one reader is seen by all others for the
 * life of the process. Amounts are plain text with the currency before or after the number
 * ("125.25 SAR" against "SAR -50.25"), so they cannot be summed without parsing. Each online
 * order's final string matches one entry of its own step list. For example, the second order ends
 * on "Out for delivery", the third of four steps, while the third order has three steps and ends
 * on the return step.
 */
val onlineOrdersData: ProfileOrders = ProfileOrders(  mutableListOf(
    ProfileOrders.OnlineOrder(
        "remove",
        "notcompleted",
        "18 Nov",
        "45252855",
        "125.25 SAR",
        "Under Processing",
        "89.52 SAR",
        "SAR -50.25",
        "SAR -5.25",
        "SAR -15.25",
        "SAR -5.25",
        "SAR -3.25",
        "SAR -20.25",
        "free",
        "20 Loyalty Points",
        mutableListOf(
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 185 "
            ),
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 180"
            )
        ),
        mutableListOf(
            "We received your order",
            "Order under processing",
            "Out for delivery",
            "Order has been delivered"
        ),
        "Order under processing"
    ),
    ProfileOrders.OnlineOrder(
        "notremove",
        "notcompleted",
        "1 Dec",
        "12348562",
        "134.25 SAR",
        "Under Processing",
        "89.52 SAR",
        "SAR -50.25",
        "SAR -5.25",
        "SAR -15.25",
        "SAR -5.25",
        "SAR -3.25",
        "SAR -20.25",
        "free",
        "20 Loyalty Points",
        mutableListOf(
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 185 "
            ),
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 180"
            )
        ),
        mutableListOf(
            "We received your order",
            "Order under processing",
            "Out for delivery",
            "Order has been delivered"
        ),
        "Out for delivery"
    ),
    ProfileOrders.OnlineOrder(
        "remove",
        "notcompleted",
        "1 Jun",
        "12388664",
        "111.23 SAR",
        "Under Processing",
        "89.52 SAR",
        "SAR -50.25",
        "SAR -5.25",
        "SAR -15.25",
        "SAR -5.25",
        "SAR -3.25",
        "SAR -20.25",
        "free",
        "20 Loyalty Points",
        mutableListOf(
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 185 "
            ),
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 180"
            )
        ),
        mutableListOf(
            "We received your order",
            "Order under processing",
            "Driver returned order to the pharmacy"
        ),
        "Driver returned order to the pharmacy"
    ),
    ProfileOrders.OnlineOrder(
        "remove",
        "completed",
        "1 Jun",
        "12388664",
        "111.23 SAR",
        "Under Processing",
        "89.52 SAR",
        "SAR -50.25",
        "SAR -5.25",
        "SAR -15.25",
        "SAR -5.25",
        "SAR -3.25",
        "SAR -20.25",
        "free",
        "20 Loyalty Points",
        mutableListOf(
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 185 "
            ),
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 180"
            )
        ),
        mutableListOf(
            "We received your order",
            "Order under processing",
            "Out for delivery",
            "Order has been delivered"
        ),
        "Out for delivery"
    ),

    ProfileOrders.OnlineOrder(
        "remove",
        "completed",
        "1 Jun",
        "12388664",
        "111.23 SAR",
        "Under Processing",
        "89.52 SAR",
        "SAR -50.25",
        "SAR -5.25",
        "SAR -15.25",
        "SAR -5.25",
        "SAR -3.25",
        "SAR -20.25",
        "free",
        "20 Loyalty Points",
        mutableListOf(
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 185 "
            ),
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 180"
            )
        ),
        mutableListOf(
            "We received your order",
            "Order under processing",
            "Driver returned order to the pharmacy"
        ),
        "Driver returned order to the pharmacy"
    ),
    ProfileOrders.OnlineOrder(
        "remove",
        "completed",
        "1 Jun",
        "12388664",
        "111.23 SAR",
        "Under Processing",
        "89.52 SAR",
        "SAR -50.25",
        "SAR -5.25",
        "SAR -15.25",
        "SAR -5.25",
        "SAR -3.25",
        "SAR -20.25",
        "free",
        "20 Loyalty Points",
        mutableListOf(
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 185 "
            ),
            ProfileOrders.OnlineOrder.ProductsDetails(
                "Forever Lip",
                "Finish Mat Lip Gloss Dark Node",
                "SAR 205",
                "Buy 1 get two free",
                "https://thumbs.dreamstime.com/b/pills-medicine-background-25754120.jpg",
                "1.25 Loyalty points",
                "SAR 180"
            )
        ),
        mutableListOf(
            "We received your order",
            "Order under processing",
            "Driver returned order to the pharmacy"
        ),
        "Driver returned order to the pharmacy"
    )),
    mutableListOf(
        ProfileOrders.OfflineOrder(
            "1246598",
            "121.65 SAR",
                "Order is delivered"
        ),
        ProfileOrders.OfflineOrder(
            "1246598",
            "121.65 SAR",
            "Order is delivered"
        ),
        ProfileOrders.OfflineOrder(
            "1246598",
            "121.65 SAR",
            "cancelled"
        ),
    ))
