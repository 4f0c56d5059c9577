/*
 * Caches three text views, a thumbnail, a background layout, and the list position that
 * ThumbnailTask checks before setting an image.
 */
package com.example.pelnenor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolderCleneni {
	TextView Jmeno;
	TextView JmenoLat;
	TextView Cleneni;
	ImageView Nahled;
	LinearLayout Pozadi;
	int position;
}
