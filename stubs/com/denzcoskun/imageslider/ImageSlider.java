// Stand-in for denzcoskun ImageSlideshow's ImageSlider (com.denzcoskun.imageslider, not served): shows its slides' images one at a time in a plain ImageView; a tap selects the slide shown, a tap on its right or left edge moves to the next or previous one.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {

    private final ImageView imageView;
    private List<SlideModel> images = new ArrayList<>();
    private int currentPosition;
    private ItemClickListener itemClickListener;
    private float downX;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        images = imageList == null ? new ArrayList<>() : imageList;
        // The scaleType argument is ignored here: every slide is fit to center, whereas the
        // library applies the scale type it is given.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        show(0);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Edge taps page here. For example, on a 500-pixel-wide slider a press past x 400 goes
            // forward. The library pages by swiping instead.
            float edge = getWidth() / 5f;
            if (images.size() > 1 && downX > getWidth() - edge) {
                show((currentPosition + 1) % images.size());
            } else if (images.size() > 1 && downX < edge) {
                show((currentPosition + images.size() - 1) % images.size());
            } else if (itemClickListener != null && !images.isEmpty()) {
                itemClickListener.onItemSelected(currentPosition);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void show(int position) {
        currentPosition = position;
        if (images.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(getContext()).load(images.get(position).getImageUrl()).fitCenter().into(imageView);
    }
}
