/*
 * Holds a media url and format, both nullable, defaulting empty.
 */
package com.kr.component_domain.model.product

class Media(
    val url: String? = "",
    val format: String? = ""
)
