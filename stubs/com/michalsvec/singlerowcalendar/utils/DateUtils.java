// Stand-in for Single Row Calendar's DateUtils (com.michalsvec.singlerowcalendar, not served): parts of a date as text.
package com.michalsvec.singlerowcalendar.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    public static String getDayName(Date date) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }

    public static String getDay3LettersName(Date date) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
    }

    public static String getDayNumber(Date date) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(date);
    }

    public static String getMonthName(Date date) {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(date);
    }

    public static String getYear(Date date) {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
    }
}
