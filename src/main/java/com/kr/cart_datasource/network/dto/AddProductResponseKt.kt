/*
 * Maps the network add-product response to the domain model, copying only statusCode.
 */
package com.kr.cart_datasource.network.dto

import com.kr.cart_domain.model.AddProductResponseModel

fun AddProductResponse.toProductResponse() = AddProductResponseModel(
  statusCode =  statusCode
)
