/*
 * Holds a name, a newsletter flag defaulting false, and uid.
 */
package com.kr.component_domain.model.product

class Principal(
    val name: String? = "",
    val susbscribedToNewsletter: Boolean? = false,
    val uid: String? = ""
)
