/*
 * Provides a zero-argument callback that does nothing, for slots that need a () -> Unit.
 */
package com.kr.ui_home.ui

fun noOpAction(): () -> Unit = { }
