/*
 * Flips selectedItem, which AddressDefaultIcon reads to choose its drawable.
 */
package com.kr.ui_profile.ui

internal object ToggleSelectedItem : () -> Unit {
    override fun invoke() {
        selectedItem = !selectedItem
    }
}
