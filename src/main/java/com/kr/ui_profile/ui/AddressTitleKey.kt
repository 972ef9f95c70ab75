/*
 * Turns a row index into a key by calling key with the index and its item.
 */
package com.kr.ui_profile.ui

import com.kr.profile_domain.model.AddressTitleData

private class AddressTitleKey(
    private val key: (index: Int, item: AddressTitleData) -> Any,
    private val items: List<AddressTitleData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
