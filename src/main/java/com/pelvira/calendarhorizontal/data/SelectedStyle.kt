/*
 * Pairs two Int values, colorRange and textcolorRange, in one immutable value type.
 */
package com.pelvira.calendarhorizontal.data

data class SelectedStyle(val colorRange: Int, val textcolorRange: Int)
