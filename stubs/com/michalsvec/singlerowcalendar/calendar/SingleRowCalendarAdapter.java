// Stand-in for Single Row Calendar's SingleRowCalendarAdapter (com.michalsvec.singlerowcalendar, not served): the day cells of a SingleRowCalendar.
package com.michalsvec.singlerowcalendar.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SingleRowCalendarAdapter extends RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder> {

    private final SingleRowCalendar calendar;

    SingleRowCalendarAdapter(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public int getItemViewType(int position) {
        return calendar.getCalendarViewManager().setCalendarViewResourceId(
                position, calendar.getDates().get(position), position == calendar.getSelectedPosition());
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        calendar.getCalendarViewManager().bindDataToCalendarView(
                holder, calendar.getDates().get(position), position, position == calendar.getSelectedPosition());
        holder.itemView.setOnClickListener(v -> calendar.select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return calendar.getDates().size();
    }

    public static class CalendarViewHolder extends RecyclerView.ViewHolder {
        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
