// Stand-in for Single Row Calendar's CalendarSelectionManager (com.michalsvec.singlerowcalendar, not served): decides whether a day may be selected.
package com.michalsvec.singlerowcalendar.selection;

import java.util.Date;

public interface CalendarSelectionManager {
    boolean canBeItemSelected(int position, Date date);
}
