/*
 * Screen listing mushrooms from Logika.getValues(), with a "Nalezeno" count above the list. The
 * options-menu search opens a dialog, and the entered text is reduced to lowercase ASCII. selekce
 * then turns that text into a LIKE selection with bind arguments and hands it to
 * Logika.SearchOverAll. updateList rebuilds the list and count from getValues(). Tapping a row
 * opens the detail screen with that item passed as the "Houba" extra. The fields text, Jedla and
 * Odpovedi carry the search state between these methods.
 */
package com.example.pelnenor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnenor.R;
import com.example.pelnenor.Activity_PrehledHouba;
import com.example.pelnenor.HoubaAdapter;
import com.example.pelnenor.Logika;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class Activity_SeznamHub extends Activity {
 public Logika logika;
public List<String> Odpovedi;
/**
 * "nic" means no edibility filter; any other value makes selekce add a second LIKE condition on
 * the Jedla column.
 */
private String Jedla="nic";
ListView myList;
TextView textv;
/**
 * Normalized search text written by the dialog's OK button and read by selekce.
 */
private String text="";

@Override
protected void onCreate(Bundle savedInstanceState) {        
		        super.onCreate(savedInstanceState);
		 		setContentView(R.layout.activity_seznam);
		        

		 		logika = new Logika(this);
		 		
		        HoubaAdapter adapter=new HoubaAdapter(Activity_SeznamHub.this, R.layout.row_layout,  logika.getValues());
		 		Odpovedi=new ArrayList<String>();
		     	myList = (ListView)findViewById(R.id.SeznamHubA);
		     	textv = (TextView)findViewById(R.id.textView1);
		     	updateList();

		     	// Replaces the adapter updateList just installed; both wrap logika.getValues(), so
		     	// the rows are the same.
		     	myList.setAdapter(adapter);
		        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		 	 	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 	 	 		  Intent newActivity = new Intent(Activity_SeznamHub.this, Activity_PrehledHouba.class);
		 		 		  // The item is fetched from logika.getValues() at tap time, the same
		 		 		  // source updateList builds the shown adapter from.
		 		 		  newActivity.putExtra("Houba", logika.getValues().get(position));
		 		 		  startActivity(newActivity);
		 	 		    }
		 	 	});
 }

 @Override
   public boolean onSearchRequested()
   {
	   return super.onSearchRequested();
   }
 
@Override
public boolean onCreateOptionsMenu(Menu menu) {
			        // Inflates the menu containing the action_search item handled below.
			        getMenuInflater().inflate(R.menu.hledani, menu);	        
			        return true;
			    }
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    case R.id.action_search:
    	   		
    	showSearchDialog();
     break;
    default:
     break;
    }
    // The superclass result is returned even after the search dialog was opened.
    return super.onOptionsItemSelected(item);
   }
private void showSearchDialog() {
    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);        
    // Inflated with a null parent because the dialog supplies the container.
    View dialogView = layoutInflater.inflate(R.layout.dialog_hledani, null);
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
    dialogBuilder.setTitle("Vyhledávání");
    dialogBuilder.setView(dialogView);
    final EditText atext = (EditText)dialogView.findViewById(R.id.vyhledavani);
    dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {  
    	
        public void onClick(DialogInterface dialog, int whichButton) {  
        	// Reads the field as the OK button is pressed, so the text is final at that moment.
        	text = atext.getText().toString();
        	// strip diacritics so the search matches the insensitive name column
        	text=Normalizer.normalize(text.subSequence(0, text.length()), Normalizer.Form.NFKD).replaceAll("[^\\p{ASCII}]", "");
        	// Example: "Hřib" loses its diacritic to become "Hrib", then lowercasing gives "hrib".
        	text=text.toLowerCase();
        	selekce();
        }  
    });  
    dialogBuilder.setNegativeButton("Cancel",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                                                          dialog.cancel();
                                                  }

                                          });  
    dialogBuilder.show();  
}



/**
 * Builds a WHERE fragment with ? placeholders and a matching argument array in the same order.
 * Example: text "hrib" with Jedla "nic" gives "JmenoInsens like ?" and ["%hrib%"]. Empty text
 * gives "%%", which under SQL LIKE matches any non-null name.
 */
public void selekce(){
    Odpovedi = new ArrayList<String>();
	if (Odpovedi.size()!=0)
    	Odpovedi.clear();
    // The % wildcards on both sides turn the search into a substring match.
    Odpovedi.add("%"+text+"%");
    String[] simpleArray;
    String selekce ="";
    if (Jedla!="nic"){
    simpleArray = new String[2];
    Odpovedi.add(Jedla);
    selekce =selekce +"JmenoInsens like ? AND Jedla like ?";
    }
    else {
    	simpleArray = new String[1];
    	selekce =selekce +"JmenoInsens like ?";
    }
    // simpleArray is sized to the list, so toArray fills it in place rather than allocating a new
    // array.
    Odpovedi.toArray(simpleArray);

	logika.SearchOverAll(selekce,simpleArray);
	// Refresh must follow the search so the list and count reflect the new results.
	updateList();
}



 /**
  * Rebuilds the adapter and the "Nalezeno" count from the current logika.getValues(); called at
  * startup and after every search.
  */
 public void updateList(){
	 //refresh
	 	HoubaAdapter adapter=new HoubaAdapter(Activity_SeznamHub.this, R.layout.row_layout,  logika.getValues());
     	textv.setText("Nalezeno: "+logika.getValues().size());
	 	myList.setAdapter(adapter); 
 }
 }
