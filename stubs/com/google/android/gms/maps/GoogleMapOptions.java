// Stand-in for Google's GoogleMapOptions (Google Play services maps): a chainable builder whose
// options nothing here reads, since the stand-in draws no map.
package com.google.android.gms.maps;

public class GoogleMapOptions {

    /**
     * Ignores its argument in this stub; the real builder stores it for the map.
     */
    public GoogleMapOptions mapType(int type) {
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        return this;
    }
}
