/*
 * Lists the app's in-app events, each constant paired with the string name it carries in event;
 * callers pick a constant and read that string.
 */
package com.kr.core

/**
 * The string in event, not the constant's name, is the value callers get, so editing a string
 * changes the event name while renaming a constant does not.
 */
enum class EmarsysInAppEvent(val event: String) {

    ADDTOCART("add_to_cart"),
    ADD_TO_WISHLIST("add_to_whishlist"),
    APP_OPEN("app_open"),
    BEGIN_CHECKOUT("being_checkout"),
    CALL_US("call_us"),
    CHECKOUT_PROGRESS("checkout_progress"),
    CLICK_TO_MAGAZINE("click_on_magazine"),
    CLICK_TO_BANNER("click_to_banner"),
    LOGIN("login"),
    PAYMENTM_METHOD("payment_method"),
    PRESCRIPTION("prescription"),
    PURCHASE("purchase"),
    REMOVE_ALL_PRODUCTS_FROM_THE_CART("remove_all_products_from_the_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    REMOVE_ITEM_DUE_TO_UNAVAILABILITY("remove_item_due_to_unavailability"),
    SEARCH("search"),
    SELECT_A_PRODUCT_FROM_A_CATEGORY("select_a_product_from_a_category"),
    SELECT_PROMOTION("select_promotion"),
    /**
     * SHARE carries "share_app"; PAGE_SHARE and CATEGORY_SHARE below have names of their own.
     */
    SHARE("share_app"),
    SHIPPING_METHOD("shipping_method"),
    SIGN_UP("sign_up"),
    USED_ARBAHI("used_arbahi"),
    USED_CHAT("used_chat"),
    USED_COUPON("used_coupon"),
    USED_QITAF("used_qitaf"),
    VIEW_CART("view_cart"),
    VIEW_CATEGORY("view_category"),
    VIEW_PRODUCT("view_itme"),
    VIEW_PRODUCT_LIST("view_product_list"),
    VIEW_PROMOTION("view_promotion"),
    /**
     * This name is camelCase, unlike the snake_case names around it.
     */
    DELETE_ACCOUNT("deleteAccount"),
    ADD_TO_CART_PRODUCT_LIST("add_to_cart_product_list"),
    BASKET_OPENED("basket_opened"),
    QR_READED("qr_readed"),
    STORE_FINDER_MORE("store_finder_more"),
    STORE_FINDER_SELECTED_MORE("store_finder_selected_more"),
    ADD_RO_CARD_AND_NOT_COMPLETE_PURCHASE("add_to_cart_and_not_complete_purchase"),
    FIRST_SALE("first_sale"),
    OPEN_PAGE("open_page"),
    /**
     * This name holds spaces rather than underscores.
     */
    OPEN_CATEGORY_LANDING("open category landPage"),
    PAGE_SHARE("page_share"),
    CATEGORY_SHARE("category_share"),
    PURCHASEBYITEM("purchace_by_item"),
    SEARCH_VIEW_ITEMS("view_search_results"),
    EDIT_CART("edit_to_cart"),
    NOTIFICATION_RECEIVE("notification_receive"),
    APP_UPDATE("app_update"),
    NOTIFICATION_OPEN("notification_open"),

    /**
     * SCREEN_NAME carries "screen_view", a name unlike the constant's.
     */
    SCREEN_NAME("screen_view")
}
