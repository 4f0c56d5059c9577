/*
 * Main menu screen that routes button taps to the mushroom list, identification and map screens.
 * onClick picks the target screen from the tapped view's id. onClick2 opens identification through
 * a caution dialog unless the "storedInt" key in the private preferences file PREF_FILE_NAME
 * already holds 1. That key is shared state: onClick2 reads it and the dialog's second button
 * writes it.
 */
package com.example.pelnenor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.pelnenor.R;
import com.example.pelnenor.HoubyDataSource;
import com.example.pelnenor.Logika;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;

public class Activity_Menu extends Activity   {
	
	private static final long serialVersionUID = 1L;
	private GpsDataSource datasourceGps;
	private HoubyDataSource datasourceHouby;
	
	public Logika logika;
	
	/**
	 * Preferences file read by onCreate and onClick2; under the key "storedInt", 1 means the
	 * caution dialog is suppressed and the default 0 means it is shown.
	 */
	public static final String PREF_FILE_NAME="PrefFile";

  @Override
   protected void onCreate(Bundle savedInstanceState) {        
			        super.onCreate(savedInstanceState);
			 		setContentView(R.layout.activity_menu);
			 		
			 		SharedPreferences settings =  getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			 		settings.getInt("storedInt", 0);

			 		// Logika is built with this activity as its context and kept in a public
			 		// field.
			 		logika = new Logika(this);

    }  

  /**
   * Shared click handler for the menu buttons, dispatched on the view id; a view with any other id
   * does nothing.
   */
  public void onClick (View view)
{
  if(view.getId()==R.id.SeznamHubButton){
  Intent myIntentSeznam = new Intent (this, Activity_SeznamHub.class);
  startActivity(myIntentSeznam);
	  }
  else if(view.getId()==R.id.button1){
	      Intent myIntentUrceni = new Intent (this, Activity_UrceniHouby.class);
	      startActivity(myIntentUrceni);
	  	  }else if(view.getId()==R.id.button2){
	 	      Intent myIntentMapa = new Intent (this, activity_mapa.class);
	 	      startActivity(myIntentMapa);
	 	  	  }
}
	
  public void onClick2 (View view)
  {	  SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
     	  int silentMode = settings.getInt("storedInt", 0);
     	  
     	  // warning is shown until the user chooses not to show it again
     	  if (silentMode !=1)
     	   {
     	  	// The dialog is not cancelable, so it closes only through one of its two buttons.
     	  	AlertDialog.Builder builder = new AlertDialog.Builder(this);
     	  	builder.setMessage("Plodnice hub se v průběhu vývoje značně liší, kloubouk může mít jinou barvu, tvar atd. v mládí, dospělosti i ve stáří."
     	  			+ " Proto berte určení houby dle tohoto atlasu pouze jako orientační a pokud si nejste jisti,"
     	  			+ " raději se obraťte na mykologa.")
     	  .setCancelable(false)
     	  .setPositiveButton("OK", new DialogInterface.OnClickListener() {
     	  public void onClick(DialogInterface dialog, int id) {
     		  
     		  // "OK" proceeds to identification but leaves the flag alone, so the warning appears
     		  // again next time.
     		  Intent myIntent = new Intent (Activity_Menu.this, Activity_UrceniHouby.class);
     		  startActivity(myIntent);
     	  }
     	  })
     	  .setNegativeButton("příště nezobrazovat", new DialogInterface.OnClickListener() {
     	  public void onClick(DialogInterface dialog, int id) {
     		  
     		    // Storing 1 makes every later onClick2 skip the dialog; this tap only closes the
     		    // dialog and does not open the identification screen.
     		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
     		    SharedPreferences.Editor editor = settings.edit();
     		    editor.putInt("storedInt", 1);
     		  	// commit() writes synchronously, so the flag is saved before the dialog closes.
     		  	editor.commit();
     	           dialog.cancel();
     	  }
     	  });
     	  AlertDialog alert = builder.create();
     	  alert.show();
     	   }
     	   else
     	   {
     		  // Flag is 1: go straight to identification without the dialog.
     		  Intent myIntent = new Intent (Activity_Menu.this, Activity_UrceniHouby.class);
     		  startActivity(myIntent);
     	   }

	      
  }  
  
}
