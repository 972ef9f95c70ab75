/*
 * Wraps one Int, colorDot, in a value type with data-class equality and copy.
 */
package com.pelvira.calendarhorizontal.data

data class DaysSelectedStyle (val colorDot: Int)
