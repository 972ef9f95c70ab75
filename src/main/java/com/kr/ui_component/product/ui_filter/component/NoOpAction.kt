/*
 * Returns a callback that does nothing when it is invoked.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.runtime.Composable

@Composable
private fun NoOpAction(): () -> Unit = {}
