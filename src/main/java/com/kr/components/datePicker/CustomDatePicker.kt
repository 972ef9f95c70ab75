/*
 * Shows a themed date picker dialog opened on today's date, with later dates blocked. It passes
 * the chosen date to the callback as a zero-padded dd/MM/yyyy string.
 */
package com.kr.components.datePicker

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.kr.components.R
import java.util.Calendar

fun DatePicker(
    context: Context,
    result: (String) -> Unit
) {
    val mCalendar = Calendar.getInstance()

// Fetching current year, month and day
    val mYear = mCalendar[Calendar.YEAR]
    val mMonth = mCalendar[Calendar.MONTH]
    val mDay = mCalendar[Calendar.DAY_OF_MONTH]

// Declaring DatePickerDialog and fetching date which is selected by user
    val mDatePickerDialog = DatePickerDialog(
        context,
        R.style.MyDatePickerDialogTheme,
        { _: DatePicker, mYear: Int, mMonth: Int, mDay: Int ->

            var day = ""
            day = if (mDay < 10) {
                "0$mDay"
            } else{
                mDay.toString()
            }
            var month = ""
            // The dialog's month is zero-based, so it is shifted by one. For example, day 5 and
            // month 0 give "05/01".
            month = if((mMonth+1) < 10){
                "0${(mMonth+1)}"
            }else{
                (mMonth+1).toString()
            }

            result("$day/$month/$mYear")
        }, mYear, mMonth, mDay
    )

    // Caps selection at the current moment, so no day after today can be picked.
    mDatePickerDialog.datePicker.maxDate = mCalendar.timeInMillis
    mDatePickerDialog.show()
}
