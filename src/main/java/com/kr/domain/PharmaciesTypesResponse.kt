/*
 * Carries one pharmacy type's code and name, both nullable and defaulting to empty.
 */
package com.kr.domain

data class PharmaciesTypesResponse(
    val code:String?="",
    val name: String? = ""
)
