/*
 * Holds a file-private callback that ignores every add-product response it receives.
 */
package com.kr.sharedmanager

import com.kr.cart_domain.model.AddProductResponseModel

private val addProductCallback: ((AddProductResponseModel) -> Unit) = {}
