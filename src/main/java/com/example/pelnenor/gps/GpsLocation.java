/*
 * Stores each GPS position in two static fields that any code can read without holding the
 * listener.
 */
package com.example.pelnenor.gps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Listens to the GPS provider. Each fix is kept in the static latitude and longitude, which stay
 * 0.0 until the first fix arrives.
 */
public class GpsLocation implements LocationListener {
	/**
	 * Static, so every GpsLocation instance writes the same pair. A value of 0.0 and 0.0 means no
	 * position has arrived yet.
	 */
	public static double latitude = 0.0;
	public static double longitude = 0.0;

	@Override
	public void onLocationChanged(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
