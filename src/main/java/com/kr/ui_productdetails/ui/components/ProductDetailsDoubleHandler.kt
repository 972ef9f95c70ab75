/*
 * Defines a handler that takes a Double and does nothing with it.
 */
package com.kr.ui_productdetails.ui.components

internal val ProductDetailsDoubleHandler: (Double) -> Unit = { }
