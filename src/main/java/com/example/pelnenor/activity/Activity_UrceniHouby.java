/*
 * Guided mushroom identification that asks one question at a time and narrows a list of matching
 * mushrooms. A ViewSwitcher holds two pages: view1 with spinnerA and listViewA, and view2 with
 * spinnerB and listViewB. Each step fills the page it switches to with the current question from
 * OtazkyLogic, its answers and the matching mushrooms. Choosing an answer other than item 0
 * records it through OtazkyLogic.NastaveniOtazek, refreshes the list and flips to the other page.
 * A horizontal fling moves to the previous or next question. The FLING flag is shared state
 * between the gesture callbacks and the list click handlers.
 */
package com.example.pelnenor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.pelnenor.R;
import com.example.pelnenor.Activity_PrehledHouba;
import com.example.pelnenor.HoubaAdapter;
import com.example.pelnenor.Otazka;
import com.example.pelnenor.OtazkaAdapter;
import com.example.pelnenor.OtazkyLogic;
import com.example.pelnenor.SpinnerTrigger;

import java.util.ArrayList;

public class Activity_UrceniHouby extends Activity implements GestureDetector.OnGestureListener {
	 public static ViewSwitcher switcher;
	 /**
	  * Set by onFling and cleared by every touch on a list; while true, the list click handlers
	  * skip opening a row, so a swipe that ends on a row does not also open it.
	  */
	 Boolean FLING = false;
	 private View view1, view2;
	 public static GestureDetector gesturedetector = null;
	 private OtazkaAdapter otazkyAdapter;
     private OtazkyLogic otazkyLogic;
     private TextView PocetNalezenych;
     private TextView PocetNalezenych1;
 	 ListView listViewA;
 	 ListView listViewB;
	 /**
	  * Both thresholds must be strictly exceeded in onFling: velocity is in pixels per second and
	  * distance is the horizontal pixel gap between the start and end of the gesture.
	  */
	 int SWIPE_MIN_VELOCITY = 100;
	 int SWIPE_MIN_DISTANCE= 100;
     private SpinnerTrigger spinnerA;
     private SpinnerTrigger spinnerB;
 	@Override
 	  public void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
  		switcher = (ViewSwitcher) findViewById(R.id.viewSwitcher1); 

 		view1 = findViewById(R.id.view1);
 		view2 = findViewById(R.id.obal);
 		PocetNalezenych = (TextView)findViewById(R.id.Nalezeno);
 		PocetNalezenych1 = (TextView)findViewById(R.id.Nalezeno1);
 		
 		gesturedetector = new GestureDetector(this, this);
 		
 		spinnerA =(SpinnerTrigger)findViewById(R.id.spinner);
	    spinnerB =(SpinnerTrigger)findViewById(R.id.spinner3);
 		// One adapter is shared by both spinners; each page refill clears it, so it holds only the
 		// current question's answers.
 		otazkyAdapter = new OtazkaAdapter(this, android.R.layout.simple_spinner_item,new ArrayList<dvojice>());
 		otazkyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		
 		otazkyLogic =new OtazkyLogic(this);
 	    // Both lists start with the same adapter over the initial full result set.
 	    HoubaAdapter adapter=new HoubaAdapter(Activity_UrceniHouby.this, R.layout.row_layout,   otazkyLogic.getLogika().getValues());
 	    PocetNalezenych.setText("Nalezeno: "+otazkyLogic.getLogika().getValues().size());
     	listViewA = (ListView)findViewById(R.id.SeznamHubA);
     	listViewB = (ListView)findViewById(R.id.SeznamHubB);
     	// Must run after the list views are found, because it calls setAdapter, which uses them.
     	NastaveniOtazek();

		listViewA.setAdapter(adapter);
     	listViewA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 	 	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 	 	    	if (FLING==false){
 	 	    	 		  Intent newActivity = new Intent(Activity_UrceniHouby.this, Activity_PrehledHouba.class);
 		 		 		  newActivity.putExtra("Houba", otazkyLogic.getLogika().getValues().get(position));
 		 		 		  startActivity(newActivity);
 	 	    		}
 	 	    	FLING=false;
 	 		    }
 	 	});
     	listViewA.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
            	FLING=false;
            	// Returning the detector's result means a consumed gesture is not treated as an
            	// ordinary list touch.
            	return gesturedetector.onTouchEvent(event);
            }
        });

     	
        listViewB.setAdapter(adapter);
     	listViewB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 	 	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 	 	    	if (FLING==false){
	 	 	    	 		  Intent newActivity = new Intent(Activity_UrceniHouby.this, Activity_PrehledHouba.class);
		 		 		 		  newActivity.putExtra("Houba", otazkyLogic.getLogika().getValues().get(position));
		 		 		 		  startActivity(newActivity); 

 	 	    		}
 	 	    	FLING=false;
 	 		    }
 	 	});
     	listViewB.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
            	FLING=false;
            	return gesturedetector.onTouchEvent(event);

            }
        });
 	}


   /**
    * Fills page view1: the current question's answers are loaded from OtazkyLogic by the
    * question's tag, then the label, spinnerA and list are updated. Both branches of the answered
    * check refresh the list the same way and differ only in the log line. In the listener, item 0
    * only rewrites the question text when an answer is already recorded. Any other item records
    * the answer by position, refreshes the matches and advances a page.
    */
   public void NastaveniOtazek()
 	{
 		final Otazka otazka=otazkyLogic.getOtazka();
 		otazka.setOdpovedi(otazkyLogic.getOdpovedi(otazka.getTagOtazky()));
 		NastaveniOtazekHelp(otazka.getOtazka());
 		otazkyAdapter.clear();
     	for (String ota : otazka.getOdpovedi())
     		otazkyAdapter.add(new dvojice(ota,otazka.getTagOtazky()));
     	
 		spinnerA.setAdapter(otazkyAdapter);
     	
 		if (otazka.getOdpoved()==null)
 		{
 	     	Log.i("MyActivity", "pocet nalezenych mezi"+otazkyLogic.getLogika().getValues().size());
 	     	setAdapter();

 		}
 		else{
 			Log.i("MyActivity", "ZnovuOtazka: "+otazka.getOdpoved());

 			setAdapter();
 			
 		}
     		
     	spinnerA.setOnItemSelectedListener(
              new AdapterView.OnItemSelectedListener() {
               public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            	   
            	   if (position==0){
            		   if (otazka.getOdpoved()!=null){
            			   NastaveniOtazekHelp(otazka.getOtazka());
            		   }
               } 
            	   else{
            			otazkyLogic.NastaveniOtazek(position);
            			setAdapter();
                       nextView();
            	   }
            }

            public void onNothingSelected(AdapterView<?> parentView) {
                
            }

     });

     
 }
   
   /**
    * Writes the question into the label on whichever page is now visible: Otazka1 on view2, Otazka
    * on view1. Callers switch pages first, so the text lands on the new page.
    */
   private void NastaveniOtazekHelp(String ot)
   {
	   if (switcher.getCurrentView() == view2) {
		   TextView otazka = (TextView) findViewById (R.id.Otazka1);
			otazka.setText(ot);
		 } else {
			 TextView otazka = (TextView) findViewById (R.id.Otazka);
			 otazka.setText(ot);
		 }

   }
   	/**
   	 * Same steps as NastaveniOtazek, but for page view2 and spinnerB.
   	 */
   	private void NastaveniOtazekB()
   {
 		final Otazka otazka=otazkyLogic.getOtazka();
 		otazka.setOdpovedi(otazkyLogic.getOdpovedi(otazka.getTagOtazky()));
 		NastaveniOtazekHelp(otazka.getOtazka());
 		
 		otazkyAdapter.clear();
     	for (String ota : otazka.getOdpovedi())
     		otazkyAdapter.add(new dvojice(ota,otazka.getTagOtazky()));
 		spinnerB.setAdapter(otazkyAdapter);
     	
 		if (otazka.getOdpoved()==null)
 		{
 	     	Log.i("MyActivity", "pocet nalezenych mezi"+otazkyLogic.getLogika().getValues().size());
 	     	setAdapter();

 		}
 		else{
 			Log.i("MyActivity", "ZnovuOtazka: "+otazka.getOdpoved());

 			setAdapter();
 			
 		}
     		
     	spinnerB.setOnItemSelectedListener(
              new AdapterView.OnItemSelectedListener() {
               public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            	   
            	   if (position==0){
            		   if (otazka.getOdpoved()!=null){
            			   NastaveniOtazekHelp(otazka.getOtazka());
            		   }
               } 
            	   else{
            			otazkyLogic.NastaveniOtazek(position);
            			setAdapter();
                       nextView();
            	   }
            }

            public void onNothingSelected(AdapterView<?> parentView) {
                
            }

     });
   }

 	/**
 	 * Updates both count labels but replaces only the visible page's list adapter. Callers that
 	 * switch pages first therefore refresh the newly shown page.
 	 */
 	public void setAdapter(){
 		HoubaAdapter adapter=new HoubaAdapter(Activity_UrceniHouby.this, R.layout.row_layout,   otazkyLogic.getLogika().getValues());
        Log.i("MyActivity", "pocet nalezenych"+otazkyLogic.getLogika().getValues().size());
 	    PocetNalezenych1.setText("Nalezeno: "+otazkyLogic.getLogika().getValues().size());
 	    PocetNalezenych.setText("Nalezeno: "+otazkyLogic.getLogika().getValues().size());
 	    if (switcher.getCurrentView() == view1){
 	    	listViewA.setAdapter(adapter);
 	    }
 	    else
 	    {
 	    	listViewB.setAdapter(adapter);
 	    }

 	}

 	
 	@Override
 	public boolean onTouchEvent(MotionEvent event) {
		// Receives touches that no child view consumed and sends them to the same gesture detector
		// as the lists.
		return gesturedetector.onTouchEvent(event);
 	}


 	@Override
 	public boolean onDown(MotionEvent e) {
 		return false;
 	}


 	@Override
 	public void onShowPress(MotionEvent e) {

 	}


 	@Override
 	public boolean onSingleTapUp(MotionEvent e) {
 		return false;
 	}


 	@Override
 	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
 		return false;
 	}


 	@Override
 	public void onLongPress(MotionEvent e) {

 	}


 	/**
 	 * Only horizontal movement counts. Example: a start x of 300, an end x of 100 and velocityX of
 	 * -800 give a distance of 200 and a speed of 800, both over 100. Because the finger moved
 	 * left, this advances if a next question exists and the current one is answered. A rightward
 	 * swipe goes back whenever a previous question exists. Null events show a short toast and
 	 * change nothing. The result is always false.
 	 */
 	@Override
 	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
 			float velocityY) {
 		if ((e1==null)||(e2==null))
 		{
 			Toast.makeText(this, "podel", Toast.LENGTH_SHORT).show();
 		}
 		else
 		{
 		    
 			float ev1X =e1.getX();
 	    	float ev2X =e2.getX();
 	  		// Set before the threshold test, so even a fling too short to change pages suppresses
 	  		// the next row click.
 	  		FLING=true;
 	   		float xdistance =(Math.abs(ev1X-ev2X));
 	   		float xvelocity = Math.abs(velocityX);
 	   		 if(xvelocity > SWIPE_MIN_VELOCITY && xdistance > SWIPE_MIN_DISTANCE){
 	   				// swipe to the right: previous question
 	   				if (ev1X < ev2X)
 	   					{
 	   					if (otazkyLogic.getAktivni().getPredchoziOtazka()!=null)
 	   					{
 	   						otazkyLogic.PredchoziOtazka();
 	   						previousView();	
 	   					}
 	   					}
 	   				// swipe to the left: next question, only once this one is answered
 	   				if(ev1X >= ev2X)
 	   				{
 	   					if (otazkyLogic.getAktivni().getNasledujiciOtazka()!=null)
 	   					{
 	   						if (otazkyLogic.getAktivni().getOtazka().getOdpoved()!=null)
 	   						{
 	   							otazkyLogic.NasledujiciOtazka();
 	   							nextView();
 	   						}

 	   					}
 	   				}

 	   	}
 		}
 	   	
 		// Returning false leaves the event unconsumed.
 		return false;
 	}
 
 	


 	/**
 	 * With only two pages, previousView and nextView both flip to the other page and refill it;
 	 * they differ only in their animations. The page is refilled after the flip so
 	 * NastaveniOtazekHelp and setAdapter target the newly visible page.
 	 */
 	public void previousView() {
 		Log.i("MyActivity", "Previous");
 		Log.i("MyActivity", "Snizuji vrchol zasobniku");
 		switcher.setInAnimation(this, R.anim.in_animation);
 		switcher.setOutAnimation(this, R.anim.out_animation);
 		if (switcher.getCurrentView() == view1) {
 			switcher.showNext();
 			NastaveniOtazekB();
 		} else {
 			switcher.showPrevious();
 			NastaveniOtazek();
 		}

 	}
 	public void nextView() {
 		Log.i("MyActivity", "Next");
 		Log.i("MyActivity", "Zvysuji vrchol zasobniku");
 		switcher.setInAnimation(this, R.anim.in_animation1);
 		switcher.setOutAnimation(this, R.anim.out_animation1);
 		
 		// If neither page is current, nothing happens.
 		if (switcher.getCurrentView() == view2) {
 			switcher.showPrevious();
 			NastaveniOtazek();
 		} else if (switcher.getCurrentView() == view1)
 			{
 				switcher.showNext();
 				NastaveniOtazekB();
 			}
 		
 	}
 	/**
 	 * Spinner item pairing one answer's text with the tag of the question it belongs to.
 	 */
 	public class dvojice {

 	    String odpoved;
 	    String tag;

 	    public dvojice(String odpoved, String tag) {
 	        this.odpoved = odpoved;
 	        this.tag = tag;
 	    }


 	    public String getOdpoved() {
 	        return this.odpoved;
 	    }

 	    public String getTag() {
 	        return this.tag;
 	    }

 	}
 }
