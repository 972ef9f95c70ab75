/*
 * Review record whose fields, all but id and date mutable, default to empty strings, 0.0, an empty
 * media list or a new Principal.
 */
package com.kr.component_domain.model.product

class Review(
    var alias: String? = "",
    var comment: String? = "",
    val id: String? = "",
    var email: String? = "",
    var headline: String? = "",
    var medias: ArrayList<Media>? = arrayListOf(),
    var phoneNumber: String? = "",
    var principal: Principal? = Principal(),
    var rating: Double? = 0.0,
    val date: String? = ""
)
