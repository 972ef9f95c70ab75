/*
 * Defines a handler that takes a String and does nothing with it.
 */
package com.kr.ui_productdetails.ui.components

internal val ProductDetailsStringHandler: (String) -> Unit = { }
