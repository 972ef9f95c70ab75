// Stand-in for Android-Image-Slider's SliderViewAdapter (com.smarteist.autoimageslider, not served): the pages a SliderView shows.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library's class, this one extends no PagerAdapter, so it has no notifyDataSetChanged.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
