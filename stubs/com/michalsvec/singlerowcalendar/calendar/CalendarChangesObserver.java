// Stand-in for Single Row Calendar's CalendarChangesObserver (com.michalsvec.singlerowcalendar, not served): hears of selection changes.
package com.michalsvec.singlerowcalendar.calendar;

import java.util.Date;

public interface CalendarChangesObserver {
    void whenSelectionChanged(boolean isSelected, int position, Date date);
}
