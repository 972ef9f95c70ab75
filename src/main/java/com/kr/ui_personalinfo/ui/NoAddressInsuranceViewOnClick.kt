/*
 * Callable wrapper that simply runs the supplied onClick lambda when invoked.
 */
package com.kr.ui_personalinfo.ui

internal class NoAddressInsuranceViewOnClick(
  private val onClick: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onClick()
  }
}
