/*
 * Provides a (String) -> Unit callback that ignores its argument.
 */
package com.kr.ui_home.ui

fun noOpStringHandler(): (String) -> Unit = { }
