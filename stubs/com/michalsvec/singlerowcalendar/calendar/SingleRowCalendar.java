// Stand-in for Single Row Calendar's SingleRowCalendar (com.michalsvec.singlerowcalendar, not served): a horizontal row of day cells, one selectable; by default the next 30 days.
package com.michalsvec.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleRowCalendar extends RecyclerView {

    private CalendarViewManager calendarViewManager;
    private CalendarChangesObserver calendarChangesObserver;
    private CalendarSelectionManager calendarSelectionManager;
    private final List<Date> dates = new ArrayList<>();
    private int selectedPosition = -1;

    public SingleRowCalendar(Context context) {
        this(context, null);
    }

    public SingleRowCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public CalendarViewManager getCalendarViewManager() {
        return calendarViewManager;
    }

    public void setCalendarViewManager(CalendarViewManager manager) {
        calendarViewManager = manager;
    }

    public CalendarChangesObserver getCalendarChangesObserver() {
        return calendarChangesObserver;
    }

    public void setCalendarChangesObserver(CalendarChangesObserver observer) {
        calendarChangesObserver = observer;
    }

    public CalendarSelectionManager getCalendarSelectionManager() {
        return calendarSelectionManager;
    }

    public void setCalendarSelectionManager(CalendarSelectionManager manager) {
        calendarSelectionManager = manager;
    }

    List<Date> getDates() {
        return dates;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    public void init() {
        if (dates.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < 30; i++) {
                dates.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        }
        setAdapter(new SingleRowCalendarAdapter(this));
    }

    public void setDates(List<Date> newDates) {
        dates.clear();
        dates.addAll(newDates);
        selectedPosition = -1;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void select(int position) {
        if (position < 0 || position >= dates.size()) return;
        Date date = dates.get(position);
        if (calendarSelectionManager != null && !calendarSelectionManager.canBeItemSelected(position, date)) return;
        int previous = selectedPosition;
        selectedPosition = position;
        if (getAdapter() != null) {
            if (previous >= 0) getAdapter().notifyItemChanged(previous);
            getAdapter().notifyItemChanged(position);
        }
        if (calendarChangesObserver != null) {
            if (previous >= 0 && previous < dates.size()) calendarChangesObserver.whenSelectionChanged(false, previous, dates.get(previous));
            calendarChangesObserver.whenSelectionChanged(true, position, date);
        }
    }
}
