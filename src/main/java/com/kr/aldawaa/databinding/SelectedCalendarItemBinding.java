/*
 * Holds direct references to the root LinearLayout and the two TextViews of the
 * selected_calendar_item layout, so callers reach them without repeated view lookups. Both inflate
 * paths inflate the layout and pass it to bind. bind resolves both text views by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class SelectedCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCalendarItem;

  @NonNull
  public final TextView tvDateCalendarItem;

  @NonNull
  public final TextView tvDayCalendarItem;

  private SelectedCalendarItemBinding(@NonNull LinearLayout rootView,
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
  public static SelectedCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done afterwards with addView, so
    // the returned root is the inflated layout and not the parent; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.selected_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCalendarItemBinding bind(@NonNull View rootView) {
    // The root view itself is the calendar item container.
    LinearLayout clCalendarItem = (LinearLayout) rootView;

    // id always holds the last id looked up, so the error path after the labeled block reports the
    // view that was missing; for example, if the date view is found but the day view is not, the
    // message names tv_day_calendar_item.
    int id;
    missingId: {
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

      return new SelectedCalendarItemBinding((LinearLayout) rootView, clCalendarItem,
          tvDateCalendarItem, tvDayCalendarItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
