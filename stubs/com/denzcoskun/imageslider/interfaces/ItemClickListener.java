// Stand-in for denzcoskun ImageSlideshow's ItemClickListener (com.denzcoskun.imageslider, not served): a tap on a slide.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
