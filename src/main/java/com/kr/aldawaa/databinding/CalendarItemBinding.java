/*
 * View-only binding for calendar_item. It finds the date and day text views under a LinearLayout
 * root and holds them, along with the root, for direct access; it has no data variables and never
 * rebinds. bind is the one place that checks the views exist, and both inflate overloads go
 * through it, so every instance has non-null fields.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCalendarItem;

  @NonNull
  public final TextView tvDateCalendarItem;

  @NonNull
  public final TextView tvDayCalendarItem;

  private CalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCalendarItem, @NonNull TextView tvDateCalendarItem,
      @NonNull TextView tvDayCalendarItem) {
    this.rootView = rootView;
    this.clCalendarItem = clCalendarItem;
    this.tvDateCalendarItem = tvDateCalendarItem;
    this.tvDayCalendarItem = tvDayCalendarItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. parent must be
    // non-null when attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required child view was not found
    missingId: {
      // The root itself is the item container, so clCalendarItem and rootView are the same object.
      LinearLayout clCalendarItem = (LinearLayout) rootView;

      // id is set before each lookup, so the failure path can name the view that was missing.
      id = R.id.tv_date_calendar_item;
      TextView tvDateCalendarItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCalendarItem == null) {
        break missingId;
      }

      id = R.id.tv_day_calendar_item;
      TextView tvDayCalendarItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCalendarItem == null) {
        break missingId;
      }

      return new CalendarItemBinding((LinearLayout) rootView, clCalendarItem, tvDateCalendarItem,
          tvDayCalendarItem);
    }
    // Reached only through a break. It reports the resource name of the first missing child, for
    // example the day view when only the date view exists.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
