// Stand-in for Google's GoogleMapOptions (Google Play services maps): a chainable holder of the
// options the app sets.
package com.google.android.gms.maps;

public class GoogleMapOptions {
    private int mapType;
    private boolean compassEnabled;
    private boolean rotateGesturesEnabled;
    private boolean tiltGesturesEnabled;

    public GoogleMapOptions mapType(int type) {
        mapType = type;
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
        return this;
    }
}
