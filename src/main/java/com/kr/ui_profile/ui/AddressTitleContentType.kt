/*
 * Gives a content type for each lazy-row index; every index yields null after its item is read.
 */
package com.kr.ui_profile.ui

import com.kr.profile_domain.model.AddressTitleData

internal class AddressTitleContentType(private val items: List<AddressTitleData>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
