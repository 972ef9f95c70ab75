/*
 * Fills a LazyListScope with one AddressTitleItem per entry of result, with no keys and null
 * content types.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.kr.profile_domain.model.AddressTitleData

internal class AddressTitleLazyRow(private val result: ArrayList<AddressTitleData>) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyRO: LazyListScope) {
        // An empty list adds no items at all.
        if (result.isNotEmpty()) {
            lazyRO.items(
                key = null,
                contentType = AddressTitleContentType(result),
                count = result.size
            ) {
                AddressTitleItem(
                    items = result,
                    index = it
                )
            }
        }
    }
}
