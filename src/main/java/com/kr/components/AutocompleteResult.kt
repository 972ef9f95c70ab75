/*
 * Pairs a suggested address text with its place identifier.
 */
package com.kr.components

data class AutocompleteResult(
  val address:String,
  val placeId: String
)
