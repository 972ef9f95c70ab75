/*
 * Gender selection callback. Using caller-supplied Compose states, it closes the dropdown, stores
 * the picked item (which may be null) and clears the gender error.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

import com.kr.core_domain.model.Item

class ContactInfoGenderSelectHandler(
    private val expandedGender: MutableState<Boolean>,
    private val chosenGender: MutableState<Item?>,
    private val isErrorGender: MutableState<Boolean>
) : (Item?) -> Unit {
    override fun invoke(item: Item?) {
        expandedGender.value = false
        chosenGender.value = item
        isErrorGender.value = false
    }
}
