/*
 * Shows stored mushroom positions on a Google map and in a list view, and lets the user add, edit
 * and delete them. The constructor loads positions from GpsDataSource, either for the mushroom
 * named on screen or all of them, and creates one marker for each position. seznamPozic and
 * SeznamMarkeru are kept index-aligned, so a list row index also picks its marker. A long press on
 * the map, or a GPS fix, opens a naming dialog that ends in NovaPozice; a long press on a list row
 * opens a context menu that leads to MenuEdit or OdstranPozici. Location updates start lazily in
 * UlozGps or getCurrentPosition and stop in StopLocationUpdates.
 */
package com.example.pelnenor.logika;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenor.R;
import com.example.pelnenor.Activity_PrehledHouba;
import com.example.pelnenor.GpsAdapter;
import com.example.pelnenor.Houba;
import com.example.pelnenor.HoubyDataSource;
import com.example.pelnenor.activity.activity_mapa;
import com.example.pelnenor.gps.GpsLocation;
import com.example.pelnenor.gps.Position;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/*
 * Logika aktivity mapy.
 */

public class MapLogic extends FragmentActivity {
	
	/**
	 * The context is cast to Activity to look up views, so it must be an Activity whose layout is
	 * already set; the name text view and the list view are both optional.
	 */
	public MapLogic(GoogleMap map, Context context,GestureDetector gestureDetector_,GpsDataSource datasourceGps_) {
		Map = map;
          
        if (Map != null)
        {
             Map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
             Map.getUiSettings().setCompassEnabled(true); 
        }
          
        SeznamMarkeru = new ArrayList<Marker>();
          
        this.context = context;
        gestureDetector = gestureDetector_;
        //
        // Pokud aktivita zobrazuje název houby, načtou se jen její pozice,
        // jinak všechny pozice.
        //

		TextView HoubaNazevText = (TextView) ((Activity) this.context).findViewById(R.id.NazevCz);
        // When the name view exists, its current text is the filter for queryOverTables; otherwise
        // HoubaNazev becomes "", which later makes MenuUloz return without a dialog.
        if (HoubaNazevText != null)
        {
             HoubaNazev = HoubaNazevText.getText().toString();
             seznamPozic = datasourceGps_.queryOverTables(HoubaNazev);
        }
        else
        {
             seznamPozic = datasourceGps_.getAllPosition();
             HoubaNazev = "";
        }
        Rusic = false;
        datasourceGps = datasourceGps_;
        // The adapter gets the same list object that later code edits in place, which is why every
        // change is followed by notifyDataSetChanged.
        adapter = new GpsAdapter(context, R.layout.row_layout,seznamPozic);
          
        // Each position gets its marker at the same index in SeznamMarkeru. The camera moves on
        // every pass, so it ends centred at zoom 15 on the last position; with no positions the
        // camera stays where it was.
        for (Position p : seznamPozic) {
           SeznamMarkeru.add(Map.addMarker(new MarkerOptions().position(new 	LatLng(p.getLatitude(), p.getLongtitude())).title(p.getJmeno()).snippet(p.getInfo())));
           Map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(p.getLatitude(), p.getLongtitude()), 15));
        }
           
           
           // Set once, also with no stored positions, so markers added later open their detail too.
           Map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			
			@Override
			public void onInfoWindowClick(Marker marker) {
	               // Uses an exact class comparison, so a subclass of activity_mapa does not open
	               // the detail. The marker title is the mushroom name, looked up with
	               // searchHoubaJmeno; the data source is opened and closed around that one query,
	               // and the result goes to Activity_PrehledHouba as the extra "Houba".
	               if (context.getClass() == activity_mapa.class  )
	               {
                       HoubyDataSource datasourceHouby = new HoubyDataSource(context);
                       datasourceHouby.open();
                       Houba houba_ = datasourceHouby.searchHoubaJmeno(marker.getTitle());
                       datasourceHouby.close();

                      Intent newActivity = new Intent(context, Activity_PrehledHouba.class);
                      newActivity.putExtra("Houba", houba_);
                      context.startActivity(newActivity);
	            	   

	               }
			}
		});

        Map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                  
             @Override
             public void onMapLongClick(LatLng point) {
                       // The pressed point is stored first because the dialog's ok handler reads
                       // VlastniBod later, when it calls NovaPozice.
                       VlastniBod = point;
                       MenuUloz(); 
             }
        });
          
          
        // List behaviour is wired only if the layout contains seznamPoi.
        ListView customliste = (ListView)((Activity) context).findViewById(R.id.seznamPoi);
                
        if (customliste != null)
        {
             customliste.setAdapter(adapter);
             customliste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	        @Override
        	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	     		// The row index is used directly on seznamPozic, so this relies on the
        	     		// adapter showing that list in order; the camera animates to zoom 14 with
        	     		// no tilt or bearing.
        	     		Position pos = seznamPozic.get(position);
        	     		Map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(pos.getLatitude(), pos.getLongtitude()), 14, 0, 0)));
        	     		
        	        }	
        	    });
                 
        	    customliste.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

                public boolean onItemLongClick(AdapterView<?> arg0, View arg1,int position, long id) {
                     // The menu opens only when the pressed row has id houbasez and Rusic is
                     // clear, meaning the finger stayed inside the tolerance box and no second
                     // finger landed. Returning true consumes the long press in every case.
                     if (arg1.getId() == R.id.houbasez)
                     {
                          if (!Rusic)
                          {
                               // The row index is saved first because both menu actions read
                               // PolozkaKVymazani. The list is registered, opened and unregistered
                               // in one step, so it stays registered only while this menu is
                               // opened.
                               PolozkaKVymazani = position;
                               registerForContextMenu(((Activity) context).findViewById(R.id.seznamPoi));
                               openContextMenu(((Activity) context).findViewById(R.id.seznamPoi));
                               unregisterForContextMenu(((Activity) context).findViewById(R.id.seznamPoi));
                          }
                     }
                     return true;
                }        
        	     });
        	                    
        	    customliste.setOnTouchListener(new View.OnTouchListener() {
        	        @Override
        	        public boolean onTouch(View v, MotionEvent ev) {
        	             final int action = ev.getAction();
        	             switch (action) {
        	                  // A down event starts a new gesture: it records the time and start
        	                  // point and clears Rusic, so a cancel from an earlier gesture does
        	                  // not carry over.
        	                  case MotionEvent.ACTION_DOWN: {
        	                       zacatekLongClick = ev.getEventTime();
        	                       xPoziceLongClick = ev.getX();
        	                       yPoziceLongClick = ev.getY();
        	                       Rusic = false;
        	                  } break;

        	                 case MotionEvent.ACTION_UP:
        	                       long konecLongClick = ev.getEventTime();
        	                       long casStiskuLongClick = ev.getDownTime();
        	                       // getDownTime matches the stored start only if no move reset
        	                       // zacatekLongClick to 0. A press held longer than
        	                       // delkaStiskuLongClick (500 ms) then clears Rusic and refreshes
        	                       // the tolerance box.
        	                       if ((zacatekLongClick == casStiskuLongClick) && ( (konecLongClick - zacatekLongClick) > delkaStiskuLongClick ) )
        	                       {
        	                            Rusic = false;
        	                            xlow = (xPoziceLongClick - xtolerance);
        	                            xhigh = (xPoziceLongClick + xtolerance);
        	                            ylow = (yPoziceLongClick - ytolerance);
        	                            yhigh = (yPoziceLongClick + ytolerance);
        	                       }
        	                  break;
        	                 case MotionEvent.ACTION_MOVE:

        	                       // A second pointer cancels the press: the start time is zeroed
        	                       // so the up check fails, and Rusic blocks the context menu.
        	                       if (ev.getPointerCount() > 1 ) 
        	                       {
        	                            zacatekLongClick = 0;
        	                            Rusic = true;
        	                       }
        	                      else {

        	                            float pohybPrstu_x = ev.getX();
        	                            float pohybPrstu_y = ev.getY();
        	                            xlow = (xPoziceLongClick - xtolerance);
        	                            xhigh = (xPoziceLongClick + xtolerance);
        	                            ylow = (yPoziceLongClick - ytolerance);
        	                            yhigh = (yPoziceLongClick + ytolerance);
        	                            // The box is the start point plus or minus 10 px on each
        	                            // axis. For example, a press at x=100, y=50 allows x
        	                            // 90..110 and y 40..60, so a move to x=112 cancels the
        	                            // long press.
        	                            if (     pohybPrstu_x < xlow 
        	                                 ||  pohybPrstu_x > xhigh 
        	                                 ||  pohybPrstu_y < ylow 
        	                                 ||  pohybPrstu_y > yhigh )
        	                            {
        	                                 zacatekLongClick = 0;
        	                                 Rusic = true;
        	                            }
        	                      }
        	                  break;
        	              }
        	             // Whatever the gesture detector returns is passed on as the touch result,
        	             // so it decides whether the event counts as consumed.
        	             return gestureDetector.onTouchEvent(ev);
        	        }
        	       });
        }                      
    }
	
	//
	// Pro změnu vybrané houby.
	//

	public void updateSelection(String houbaNazev)
	{
	      // The new name is stored first so later saves use it, even if the list below is not
	      // refreshed. An empty string selects all positions; any other value filters by that
	      // name.
	      HoubaNazev = houbaNazev; 
	      ArrayList<Position> SeznamPozic;
	      if ("".equals(houbaNazev))
	      {
	           SeznamPozic = datasourceGps.getAllPosition();
	      }
	      else
	      {
	           SeznamPozic = datasourceGps.queryOverTables(HoubaNazev);
	      }
	     
	     //Vymazani markeru
	    int szM = SeznamMarkeru.size()-1;
	    // When the query returns nothing, the old markers and list rows are left as they were.
	    if (SeznamPozic.size() != 0)
	    {
	    	while(szM != -1)
	    	{
	    		SeznamMarkeru.get(szM).remove();
	    		SeznamMarkeru.remove(szM);
	    		szM--;
	    	}

	    	// The local SeznamPozic (capital S) holds the fresh query, and seznamPozic is the
	    	// shared field. The field is emptied and refilled in place, not replaced, so the
	    	// adapter keeps working on the same object.
	    	szM = seznamPozic.size()-1;
	    	while(szM != -1)
	    	{
	    		seznamPozic.remove(szM);
	    		this.adapter.notifyDataSetChanged();    		
	    		szM--;
	    	}

	    	for (int i=0; i < SeznamPozic.size(); i++)
	    	{
	    		seznamPozic.add(SeznamPozic.get(i));
	    		this.adapter.notifyDataSetChanged();
	    	}

	    	// Markers are rebuilt from the refilled list so they stay index-aligned with it; the
	    	// camera ends on the last position at zoom 15.
	    	for (Position p : seznamPozic) {
	    		SeznamMarkeru.add(Map.addMarker(new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongtitude())).title(p.getJmeno()).snippet(p.getInfo())));

	    		Map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(p.getLatitude(), p.getLongtitude()), 15));	   
	    	}
	    	this.adapter.notifyDataSetChanged();
	    }

	}

	// Dialog potvrzení odstranění pozice.
	
	void MenuVymazat()
	{
	    // Confirms, then deletes the entry at PolozkaKVymazani from the database, the list and the
	    // map. The dialog cannot be dismissed by back or by an outside tap, so the user must
	    // choose Ano or Ne.
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setMessage("Opravdu chcete odstranit pozici?")
	           .setCancelable(false)
	           .setPositiveButton("Ano", new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	                    Toast.makeText(context, "Jednou Odstranim", Toast.LENGTH_LONG).show();
	            		// The Position is read before the list removal, which shifts later
	            		// indices. The marker is removed at the same index because both lists are
	            		// aligned.
	            		datasourceGps.deletePosition(seznamPozic.get(PolozkaKVymazani));
	                    seznamPozic.remove(PolozkaKVymazani);
	                    adapter.notifyDataSetChanged();
	                    SeznamMarkeru.get(PolozkaKVymazani).remove();
	                    SeznamMarkeru.remove(PolozkaKVymazani);
	               }
	           })
	           .setNegativeButton("Ne", new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	                    dialog.cancel();
	               }
	           });
	    AlertDialog alert = builder.create();
	    alert.show();
	    
	    
	}
	
	// Menu editace.
	
	 private void MenuEdit()
	    {
		 	
	    	     // Builds an edit dialog for the entry at PolozkaKVymazani, prefilled with that
	    	     // entry's current info text.
	    	     LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
	    	     View layout = inflater.inflate(R.layout.dialog_edit,null);
	             AlertDialog.Builder builder = new AlertDialog.Builder(context);
	             builder.setTitle("Upravit");
	             builder.setView(layout);
	             final  EditText atext = (EditText) layout.findViewById(R.id.username);
	             atext.setText(seznamPozic.get(PolozkaKVymazani).getInfo());
	        
	             
	             builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
	                 public void onClick(DialogInterface dialog, int whichButton) {
	                 
	                     String value = atext.getText().toString();
	                     // The new text becomes the marker snippet, as the position's info is
	                     // updated in the list and the database; the title keeps the mushroom name.
	                     SeznamMarkeru.get(PolozkaKVymazani).setSnippet(value);        
	                     seznamPozic.get(PolozkaKVymazani).setInfo(value);
	                     
	                     adapter.notifyDataSetChanged();        
	                     // The database update runs after the in-memory change and receives both
	                     // the position object and the new text.
	                     datasourceGps.editPosition(seznamPozic.get(PolozkaKVymazani), value);

	                 }
	             });
	             builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int whichButton) {
	                 dialog.cancel();
	               }
	             });
	             
	             
	             builder.show();

	   }
    
	 // Ulození pozice do databáze.
	
    void MenuUloz()
    {
    	     // The dialog is built before the name check, but when HoubaNazev is empty the method
    	     // returns without showing it, so a map long press saves nothing in the all-positions
    	     // view.
    	     LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
    	     View layout = inflater.inflate(R.layout.dialog_uloz,null);
    	     final EditText atext = (EditText) layout.findViewById(R.id.ulozedittext);
    	     AlertDialog.Builder builder = new AlertDialog.Builder(context);
             builder.setTitle("Nová pozice");
             builder.setView(layout);
             if ("".equals(HoubaNazev))
             {
                  return;
             }
             else
             {
             builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                     String value = atext.getText().toString();
                     // VlastniBod is read when ok is pressed, so it holds the last long-pressed
                     // point.
                     NovaPozice(VlastniBod, value);
                 }
             });
             builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int whichButton) {
                 dialog.cancel();
               }
             });
             
             
             builder.show();
             }
            
    }
    
    // Zastavení lokace.
    
    public void StopLocationUpdates()
    {
    	  // Nulling the manager and listener lets the next UlozGps or getCurrentPosition register
    	  // a fresh listener.
    	  if (mlocManager != null)
		  {
			  mlocManager.removeUpdates(mlocListener);
    		  mlocManager = null;
    		  mlocListener = null;
		  }

    }
    
    // Uložení gps pozice do databáze podle typu houby.
    
 	    
    public void UlozGps()
    {
    // The first call registers a GPS listener with minimums of 0 ms and 0 m, so every fix reaches
    // GpsLocation. Later calls reuse it until StopLocationUpdates runs.
    if (mlocManager == null) {
        mlocManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mlocListener = new GpsLocation();
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,mlocListener);
     }
    if (mlocManager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
    {
               // GpsLocation.latitude is a static field read as the latest fix. A value of 0.0 is
               // taken to mean no fix yet, so the call shows only a toast and the user must try
               // again.
               if (GpsLocation.latitude != 0.0 )
               {
                	Toast.makeText(context, "ukladam pozici z GPS", Toast.LENGTH_LONG).show();
          	     	LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        	     	View layout = inflater.inflate(R.layout.dialog_uloz,null);
        	     	final EditText atext = (EditText) layout.findViewById(R.id.ulozedittext);
        	     	AlertDialog.Builder builder = new AlertDialog.Builder(context);
        	     	builder.setTitle("Nová pozice");
        	     	builder.setView(layout);
        	     	builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
        	     		public void onClick(DialogInterface dialog, int whichButton) {
        	     			// The coordinates are read when ok is pressed, so if the fix changed
        	     			// while the dialog was open, the newer one is saved.
        	     			VlastniBod = new LatLng(GpsLocation.latitude, GpsLocation.longitude);
        	     			NovaPozice(VlastniBod, atext.getText().toString());
        	     		}
        	     	});
        	     	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        	     		public void onClick(DialogInterface dialog, int whichButton) {
        	     			dialog.cancel();
        	     		}
        	     	});
        	     	builder.show();
               }
               else
               {
                    Toast.makeText(context, "GPS hledá pozici, zkuste později.", Toast.LENGTH_LONG).show();
               }

     }
    else
    {
         Toast.makeText(context, "GPS je vypnuto ...", Toast.LENGTH_LONG).show();
    }
    }
    
    //
    //
    // Zobrazit SubMenu (upravit, odstranit) .
    //
    //
    
    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v,
    		android.view.ContextMenu.ContextMenuInfo menuInfo) {
    
    	// Item id 1 opens the edit dialog; id 2 deletes PolozkaKVymazani directly, with no
    	// confirmation. Any other id returns false, so the click is not consumed.
    	final MenuItem.OnMenuItemClickListener viewListener = new MenuItem.OnMenuItemClickListener()
    	{
    		public boolean onMenuItemClick(MenuItem item) 
    		{	  
    			boolean returnVal = true;
    			switch (item.getItemId())
    			{
    				case 1:
    					MenuEdit();
    					break;
    				case 2:
    					OdstranPozici(PolozkaKVymazani);
    					break;
    				default:
    					returnVal = false;
    			}
    			return returnVal;
    		}
    	};
    
    	// Items are added only for the seznamPoi list; both are in group 1 with the same order
    	// value.
    	if (v.getId() == R.id.seznamPoi)
    	{
    		menu.setHeaderTitle("Chcete pozici:");
    		menu.add(1,1,1, "Upravit").setOnMenuItemClickListener(viewListener);
    		menu.add(1,2,1, "Odstranit").setOnMenuItemClickListener(viewListener);
    	}
    
    }
    
    // Odstranit pozici z databáze.
    
    private void OdstranPozici(int dialogPosition)
    {	
    	// Follows the same order as MenuVymazat: the Position is taken before indices shift, then
    	// the marker at the same index is removed from the map and from SeznamMarkeru.
    	datasourceGps.deletePosition(seznamPozic.get(dialogPosition));
    	seznamPozic.remove(dialogPosition);
    	adapter.notifyDataSetChanged();
    	SeznamMarkeru.get(dialogPosition).remove();
    	SeznamMarkeru.remove(dialogPosition);

    }

    // Pridat novou pozici v databazi a v liste.

     public void NovaPozice(LatLng pozice, String popis )
     {	  
          // Both lists grow at the end, which keeps marker and position indices aligned; the
          // marker title is the current mushroom name.
          SeznamMarkeru.add(Map.addMarker(new MarkerOptions().position(pozice).title(HoubaNazev).snippet(popis)));
          Map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(pozice, 14, 0, 0)));
          // The list stores the Position that createPosition returns.
          seznamPozic.add(datasourceGps.createPosition(HoubaNazev, pozice.latitude, pozice.longitude, popis));
          adapter.notifyDataSetChanged();
     }

     // Zobrazit aktualni pozici gps v mape.

     public Boolean getCurrentPosition()
     {
    	 	// Uses the same lazy listener setup as UlozGps.
    	 	if (mlocManager == null) 
    	 	{
    	 		mlocManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    	 		mlocListener = new GpsLocation();
    	 		mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,mlocListener);
    	 	}	
    	 	
    	 	Boolean gpsRdy = false;
        
    	 	if (mlocManager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
    	 	{
    	 		if (GpsLocation.latitude != 0.0 )
    	 		{
    	 			Toast.makeText(context, "přesunuji na aktuální pozici", Toast.LENGTH_LONG).show();
    	 		
    	 			VlastniBod = new LatLng(GpsLocation.latitude, GpsLocation.longitude);
    	 			
    	 			// Only one current-location marker is kept: the previous one is removed before
    	 			// the azure one is added. Because actualPosition is static, this also removes
    	 			// a marker added by another instance.
    	 			if (actualPosition != null )
    	 				actualPosition.remove();

    	 			actualPosition = Map.addMarker(new MarkerOptions().position(VlastniBod).title("Aktuální pozice").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
    	 			Map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(VlastniBod, 14, 0, 0)));
    	 			gpsRdy = true;
    	 		}	
    	 		else
    	 		{
    	 			Toast.makeText(context, "GPS hledá pozici, zkuste později.", Toast.LENGTH_LONG).show();
    	 		}
    	 	}
    	 	else
    	 	{
    	 		Toast.makeText(context, "GPS je vypnuto ...", Toast.LENGTH_LONG).show();
    	 	}

    	 	// Returns true only when a fix was shown; returns false when there is no fix yet or
    	 	// GPS is off.
    	 	return gpsRdy;
     }
     
     // Promenne ...
     
     private GoogleMap Map;
     Context context;
     public ArrayList<Position> seznamPozic;
     /**
      * The markers of this instance's map, in the order of seznamPozic.
      */
     ArrayList<Marker> SeznamMarkeru;
     private GpsAdapter adapter;
     /**
      * The minimum hold in milliseconds, compared against MotionEvent event times.
      */
     private static int delkaStiskuLongClick = 500;
     /**
      * Static, so the start time is shared by all instances; 0 marks a cancelled press.
      */
     private static long zacatekLongClick = 0;
     /**
      * The allowed finger drift, in pixels on each axis, around the press point.
      */
     private static float xtolerance = 10;
     private static float ytolerance = 10;
     private float xPoziceLongClick;
     private float yPoziceLongClick;
     private float xlow;
     private float xhigh;
     private float ylow;
     private float yhigh;
     /**
      * Static flag set when the current list press is cancelled by movement or a second finger;
      * the long-click handler shows no menu while it is set.
      */
     static Boolean Rusic = false;
     private GestureDetector gestureDetector = null;
     /**
      * The index into seznamPozic and SeznamMarkeru of the last long-pressed row, used by both
      * edit and delete.
      */
     private int PolozkaKVymazani;
     /**
      * The last chosen map point, from a long press or a GPS fix, read by the save dialogs.
      */
     private LatLng VlastniBod;
     private LocationManager mlocManager = null;
     /**
      * Replaced by a new GpsLocation when location updates start, and nulled by
      * StopLocationUpdates.
      */
     GpsLocation mlocListener = new GpsLocation();
     static Marker actualPosition;
     /**
      * The mushroom name used as the title of new markers and as the name of new database rows; ""
      * means all positions are shown.
      */
     private String HoubaNazev; 
     private GpsDataSource datasourceGps;
}
