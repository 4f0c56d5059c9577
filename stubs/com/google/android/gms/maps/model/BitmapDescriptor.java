// Stand-in for Google's BitmapDescriptor (Google Play services maps): a marker icon, never drawn here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
