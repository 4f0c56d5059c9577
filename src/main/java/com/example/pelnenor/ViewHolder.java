/*
 * Caches a list row's name text, thumbnail view and the position it shows.
 */
package com.example.pelnenor;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	TextView Jmeno;
	ImageView Nahled;
	int position;
	}
