// Stand-in for Android-Image-Slider's SliderView (com.smarteist.autoimageslider, not served): shows its adapter's pages one at a time, cycling on a timer.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This stub keeps one view holder and rebinds it in place for each position, with no swiping, page
 * animation or indicator, unlike the library's SliderView, which pages through its items in a
 * ViewPager.
 */
public class SliderView extends FrameLayout {

    public static final int LAYOUT_DIRECTION_LTR = 0;
    public static final int LAYOUT_DIRECTION_RTL = 1;
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int currentPosition;
    private boolean autoCycle;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getCount() == 0) return;
            int step = autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
            setCurrentPagePosition(Math.floorMod(currentPosition + step, adapter.getCount()));
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        holder = adapter.onCreateViewHolder(this);
        addView(holder.itemView);
        currentPosition = 0;
        if (adapter.getCount() > 0) adapter.onBindViewHolder(holder, 0);
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentPagePosition(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        currentPosition = position;
        adapter.onBindViewHolder(holder, position);
    }

    public int getCurrentPagePosition() {
        return currentPosition;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
