/*
 * Callable that forwards each invocation to the view model's deleteProfilePhoto.
 */
package com.kr.ui_personalinfo.ui

internal class DeleteProfilePhoto(
  private val viewModel: ProfileViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.deleteProfilePhoto()
  }
}
