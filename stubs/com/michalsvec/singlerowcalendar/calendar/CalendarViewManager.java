// Stand-in for Single Row Calendar's CalendarViewManager (com.michalsvec.singlerowcalendar, not served): the layout and content of each day cell.
package com.michalsvec.singlerowcalendar.calendar;

import java.util.Date;

public interface CalendarViewManager {
    int setCalendarViewResourceId(int position, Date date, boolean isSelected);

    void bindDataToCalendarView(SingleRowCalendarAdapter.CalendarViewHolder holder, Date date, int position, boolean isSelected);
}
