/*
 * Callback contract that receives a clicked Date along with three Boolean flags.
 */
package com.pelvira.calendarhorizontal.interfaz

import java.util.Date

interface OnClickDateCalendar {
    fun onClickDate(
        date: Date,
        isInExtraRange: Boolean,
        isSelected: Boolean,
        isDayPast: Boolean
    )
}
