/*
 * Shows one mushroom that arrives in the Intent as a serialized Houba. onCreate fills the text
 * views and icons of the first ViewSwitcher page, then opens a GpsDataSource and, when the map
 * fragment yields a GoogleMap, builds a MapLogic on it for the second page. The datasource stays
 * open for MapLogic's use and is closed in onDestroy, and onPause stops MapLogic's location
 * updates. onClick flips the switcher between its two pages or forwards the save button to
 * MapLogic.
 */
package com.example.pelnenor;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnenor.R;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;
import com.example.pelnenor.logika.MapLogic;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;

/**
 * Detail of one mushroom, given as the extra "Houba". The first page shows the record, the second
 * a map of its stored positions.
 */
public class Activity_PrehledHouba extends FragmentActivity {
	private ViewSwitcher switcher;
	private MapLogic mapLogic;
	private GpsDataSource datasourceGps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prehledhub);
		switcher = (ViewSwitcher) findViewById(R.id.PrehledSwitcher);

		// The extra must be present, because getSerializableExtra gives null for a missing key and
		// the next line would then throw.
		Houba houba = (Houba) getIntent().getSerializableExtra("Houba");
		setText(R.id.NazevCz, houba.getJmeno());
		setText(R.id.NazevLat, houba.getJmenoLat());
		// The preview is looked up by name as in the list, else the empty placeholder.
		new HoubaAdapter(this, R.layout.row_layout, new ArrayList<Houba>())
				.ImageSetHelp(houba.getJmeno(), (ImageView) findViewById(R.id.nahled_prehled), 0);
		((ImageView) findViewById(R.id.jedovataimageview))
				.setImageResource(houba.getJedla() ? R.drawable.jedla : R.drawable.jedovata);
		setText(R.id.jedovataPopisa, houba.getJedlaPopis());
		setText(R.id.Kloboukpopis, houba.getKlobouk());
		setText(R.id.HymenoforPopis, houba.getHymenofor());
		setText(R.id.TrenPopis, houba.getTren());
		setText(R.id.DuzinaPopis, houba.getDuzina());
		setText(R.id.VytrusyPopis, houba.getVytrusy());
		setText(R.id.Vyskyt, houba.getVyskyt());
		setText(R.id.ObdobiPopis, houba.getObdobi());

		datasourceGps = new GpsDataSource(this);
		datasourceGps.open();
		// getMap may return null, and then mapLogic stays null. That is why onPause and onClick
		// test it before use.
		GoogleMap map = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.mapacek)).getMap();
		// MapLogic reads NazevCz, which is set above, so it loads only this mushroom's positions.
		if (map != null) {
			mapLogic = new MapLogic(map, this,
					new GestureDetector(this, new GestureDetector.SimpleOnGestureListener()), datasourceGps);
		}
	}

	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mapLogic != null) {
			mapLogic.StopLocationUpdates();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// datasourceGps is always created in onCreate, so it is never null here.
		datasourceGps.close();
	}

	/**
	 * The two page buttons switch between the record and the map; ulozgps saves the GPS fix.
	 */
	public void onClick(View view) {
		if (view.getId() == R.id.imageViewPrehled) {
			switcher.setDisplayedChild(0);
		} else if (view.getId() == R.id.imageViewMapa) {
			switcher.setDisplayedChild(1);
		} else if (view.getId() == R.id.ulozgps && mapLogic != null) {
			mapLogic.UlozGps();
		}
	}
}
