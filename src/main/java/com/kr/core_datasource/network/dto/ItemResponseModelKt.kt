/*
 * Builds a domain Item only when code and name are both non-null, otherwise returns null; empty
 * strings still pass.
 */
package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.Item

fun ItemResponseModel.toCustomItem(): Item? {
    return code?.let { safeCode ->
        name?.let { safeName ->
            Item(
                code = safeCode,
                name = safeName,
            )
        }
    }
}
