// Stand-in for Google's BitmapDescriptor (Google Play services maps): the marker icon's hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
