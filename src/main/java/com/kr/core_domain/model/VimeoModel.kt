/*
 * Wraps a single nullable url declared var, so it can be reassigned after construction.
 */
package com.kr.core_domain.model

data class VimeoModel(
    var url:String?=null,
)
