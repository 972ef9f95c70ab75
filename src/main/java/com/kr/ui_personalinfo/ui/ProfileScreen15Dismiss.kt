/*
 * Dismiss callback that hides the delete dialog by setting isDeleteDilogShow to false.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState

internal class ProfileScreen15Dismiss(
  private val isDeleteDilogShow: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    isDeleteDilogShow.value = false
  }
}
