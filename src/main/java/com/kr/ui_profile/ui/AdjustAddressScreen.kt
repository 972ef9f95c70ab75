/*
 * Declares an address-adjustment composable whose body emits no UI.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.Composable

@Composable
fun AdjustAddressScreen() {



}
