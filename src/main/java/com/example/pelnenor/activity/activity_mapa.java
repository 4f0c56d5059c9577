/*
 * Map screen showing stored mushroom positions. The GoogleMap comes from the layout's map fragment
 * and a GpsDataSource is opened, and both are handed with the gesture detector to MapLogic. A
 * spinner lists a prompt, an "all" entry and the distinct names from mapLogic.seznamPozic, and a
 * selection filters the map through mapLogic.updateSelection. Location updates stop in onPause and
 * the data source closes in onDestroy. When no map is available, MapLogic is never built and
 * position lookup falls back to a toast.
 */
package com.example.pelnenor.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.pelnenor.R;
import com.example.pelnenor.gps.Position;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;
import com.example.pelnenor.logika.MapLogic;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class activity_mapa extends FragmentActivity implements GestureDetector.OnGestureListener  {
	private GoogleMap map;
	private MapLogic mapLogic;
	private GestureDetector gesturedetector = null;
	private Spinner spinner;
	private ArrayAdapter<String> houbyAdapter;
	private GpsDataSource datasourceGps;


@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_mapa);
	

	map = ((SupportMapFragment) getSupportFragmentManager()
		             .findFragmentById(R.id.mapa)).getMap();
	 GoogleMapOptions options = new GoogleMapOptions();

	 options.mapType(GoogleMap.MAP_TYPE_SATELLITE)
		               .compassEnabled(false)
		               .rotateGesturesEnabled(false)
		               .tiltGesturesEnabled(false);
	 spinner =(Spinner)findViewById(R.id.spinner3);
	        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	        	 @Override
	        	 public void onItemSelected(AdapterView<?> arg0, View arg1,
	        
	        	   int position, long arg3) {
	        	 // item 1 shows all positions, item 0 is the prompt
	        	 if (position==1)
	        	 {
	        		 // An empty string is passed for the "Všechny" entry.
	        		 mapLogic.updateSelection("");
	        	 }
	        	 else 
	        	 {
		        	 if (position!=0)
		        	 {
		        		 // Any other item passes its displayed name to filter the map by.
		        		 String odpoved = houbyAdapter.getItem(position);
		        		 mapLogic.updateSelection(odpoved);
		        	 } 
	        	 }
	        	 }
	        	 
	        	 @Override
	        	 public void onNothingSelected(AdapterView<?> arg0) {

	        	 }
	        	
	        		 
	        	});
	        
	 gesturedetector = new GestureDetector(this, this);

	 datasourceGps = new GpsDataSource(this);
	// Opened before MapLogic receives it.
	datasourceGps.open();

	// When the fragment yields no map, mapLogic and houbyAdapter stay null and the spinner gets no
	// adapter.
	if (map!=null)
	{
		mapLogic=new MapLogic(map,this,gesturedetector, datasourceGps);

		houbyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,new ArrayList<String>());
		houbyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		
		// Called for its side effect of filling houbyAdapter, so it must follow the adapter's
		// creation. Calling it again would append a second set of entries.
		removeDuplicates(mapLogic.seznamPozic);
		
		// The adapter is attached only after removeDuplicates has filled it, so the spinner opens
		// with its full list.
		spinner.setAdapter(houbyAdapter);
 
 	 	 }

	 	
}

@Override
public void onPause()
{

  super.onPause();
   if (mapLogic!=null){
	   // Checked because mapLogic exists only when a map was obtained in onCreate.
	   mapLogic.StopLocationUpdates();
   }
}

@Override
public void onDestroy()
{
  super.onDestroy();
   // Opened in onCreate for MapLogic; closed once the screen is gone.
   datasourceGps.close();
}


 @Override
public boolean onCreateOptionsMenu(Menu menu) {
			        getMenuInflater().inflate(R.menu.mainmenu, menu);
			        return true;
			    }


 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
     switch (item.getItemId()) {
     case R.id.action_position:
    	 // Without a map there is no MapLogic, so the user gets a toast instead of a position
    	 // lookup.
    	 if (mapLogic!=null)
    	 {
    	 mapLogic.getCurrentPosition();
    	 }
    	 else
    	 {
    		 Toast.makeText(this, "Vyhledávání pozic není k dispozici.", Toast.LENGTH_SHORT).show();
    	 }
      break;
     default:
      break;
     }
     // The superclass result is returned even after the item was handled.
     return super.onOptionsItemSelected(item);
 }


 
 /**
  * Collects each position's name and removes duplicates through a HashSet, so the order of names
  * is unspecified. The prompt and "Všechny" are added first so they sit at positions 0 and 1,
  * where the spinner listener expects them. Example: names [A, B, A] yield adapter entries
  * [prompt, Všechny, A, B], with A and B in either order. The distinct list is also returned.
  */
 public ArrayList<String> removeDuplicates(ArrayList<Position> seznamPozic) {
	   ArrayList<String> odpovedi=new ArrayList<String>();
 		
	 		for (Position ota : seznamPozic)
	 			odpovedi.add(ota.getJmeno());
	 		Set<String> se = new HashSet<String>(odpovedi);
  	    	odpovedi.clear();
	 		odpovedi= new ArrayList<String>(se);
	 		houbyAdapter.add("--Vyberte houby--");
	 		houbyAdapter.add("Všechny"); 
	 		for (String ota : odpovedi)
	 			houbyAdapter.add(ota);
	 		    	
	 	    return odpovedi;
	 	}

/**
 * The gesture callbacks consume nothing; each returns false or does nothing, so the map keeps its
 * own gestures.
 */
@Override
public boolean onDown(MotionEvent arg0) {

	return false;
}
@Override
public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
	 	   float arg3) {
	 	 return false;
	 	}
@Override
public void onLongPress(MotionEvent arg0) {

}
@Override
public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
	 	   float arg3) {

	return false;
}
@Override
public void onShowPress(MotionEvent arg0) {

}
@Override
public boolean onSingleTapUp(MotionEvent arg0) {
	  return false;
}
	/**
	 * Empty click handler; clicks routed here have no effect.
	 */
	public void onClick (View view)
	{
	}

}
