// Stand-in for denzcoskun ImageSlideshow's ScaleTypes (com.denzcoskun.imageslider, not served): how a slide's image fills the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT
}
