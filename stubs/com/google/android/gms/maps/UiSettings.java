// Stand-in for Google's UiSettings (Google Play services maps): the stand-in draws no compass.
package com.google.android.gms.maps;

public class UiSettings {

    public void setCompassEnabled(boolean enabled) {
    }
}
