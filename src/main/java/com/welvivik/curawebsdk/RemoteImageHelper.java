package com.welvivik.curawebsdk;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class RemoteImageHelper {
    /**
     * Display an image from a URL into an ImageView
     * @param URL
     * @param imageView
     */
    public static void Display(String URL, ImageView imageView){
        // Picasso loads asynchronously, so the image appears in imageView after this method
        // returns.
        Picasso.get().load(URL).into(imageView);
    }
}
