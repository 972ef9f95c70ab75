/*
 * Pairs a name with details, both defaulting to empty strings.
 */
package com.kr.component_interactors.usecase.product

data class UserData(
    val name:String ="",
    val details:String =""
)
