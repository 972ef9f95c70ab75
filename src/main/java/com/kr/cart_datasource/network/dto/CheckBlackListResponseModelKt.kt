package com.kr.cart_datasource.network.dto

import com.kr.cart_domain.model.CheckBlackListModel

/**
 * Keeps the order and count of entries, and an empty list maps to an empty list. Fields pass
 * through unchanged, nulls included.
 */
fun CheckBlackListResponseModel.toCheckListModel() = CheckBlackListModel(
    // Elements may be null when the JSON array contains nulls
    cartModifications = this.cartModifications.map { cart ->
            CheckBlackListModel.CartModifications(
              message =  cart?.message,
                qty = cart?.qty,
                qtyAdded = cart?.qtyAdded,
                statusCode = cart?.statusCode
            )
    }
)
