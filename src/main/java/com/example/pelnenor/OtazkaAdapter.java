/*
 * Feeds a spinner of answer choices, each one a dvojice item from Activity_UrceniHouby. The closed
 * spinner shows a bare text label. Each drop-down row shows the answer text next to a picture
 * looked up by a name built from the item's tag and answer, with a placeholder when no drawable
 * has that name.
 */
package com.example.pelnenor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenor.R;
import com.example.pelnenor.activity.Activity_UrceniHouby;

import java.text.Normalizer;
import java.util.ArrayList;

public class OtazkaAdapter  extends ArrayAdapter<Activity_UrceniHouby.dvojice> {

    ArrayList<Activity_UrceniHouby.dvojice> data = null;
    private Activity context;
    
    
    public OtazkaAdapter(Activity context, int layoutResourceId, ArrayList<Activity_UrceniHouby.dvojice> Data) {
        super(context, layoutResourceId, Data);        
        this.context = context;        
        
        this.data = Data;
    }   
    
	
    /**
     * Builds a new plain TextView on every call and ignores convertView, so the closed spinner
     * shows only the answer text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
 
        TextView label=new TextView(context);
        label.setText(data.get(position).getOdpoved());
        return label;
    }
 
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
    	
    	ViewHolder holder;
    	
    	// A recycled view without a tag did not come from the inflation below, so a fresh row is
    	// inflated instead of casting its tag.
    	if ((convertView == null) || (convertView.getTag() == null)){
    		   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		   holder = new ViewHolder();
    		   
	    	   convertView = inflater.inflate(R.layout.row_spinner, null);
	    			  
	    	   holder.Jmeno = (TextView)convertView.findViewById(R.id.odpoved);
	    	   holder.Nahled = (ImageView)convertView.findViewById(R.id.odpovedObrazek);	    	 	   
	    			  
	    	   convertView.setTag(holder);
    	}
    	else {
    		   holder = (ViewHolder)convertView.getTag();
    	}
    		  
    	holder.position = position;
    	
    	Activity_UrceniHouby.dvojice item = data.get(position);
    		  
    	holder.Jmeno.setText(String.format("%s", item.getOdpoved().toString()));
    		  
    	if ((item.getOdpoved() != null) && (item.getTag() != null)) {   					
        	// Builds the drawable name. For example, tag "Klobouk" and answer "Světle hnědá" give
        	// "klobouk_svetlehneda".
        	String selekce = item.getTag().toLowerCase() + '_' + odstranDiakritiku(item.getOdpoved());	      	 
        	// getIdentifier returns 0 when no drawable has that name.
        	int imageResId = context.getResources().getIdentifier("com.pelnenor:drawable/" + selekce, null, null);
        	if (imageResId == 0) {//nulova ikona
        		holder.Nahled.setBackgroundDrawable(resize(context.getResources().getDrawable(R.drawable.ot_n)));
        	}    	
        	else if (position != 0){
        		holder.Nahled.setBackgroundDrawable(resize(context.getResources().getDrawable(imageResId)));
        	}
    	}
    			  
        return convertView;
 
    }
    
	/**
	 * Scales the image to a fixed 120 by 120 pixel bitmap without filtering and without keeping
	 * its aspect ratio. The drawable must be a BitmapDrawable, or the cast throws.
	 */
	private Drawable resize(Drawable image) {
		// Resize 
		Bitmap bitmapOrig = ((BitmapDrawable)image).getBitmap();
		int width = 120;
		int height = 120;
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapOrig, width, height, false);
		return new BitmapDrawable(resizedBitmap); 
	}	
	
	
    /**
     * Removes all whitespace and commas, then strips diacritics with the same NFKD approach as the
     * name key in HoubyDataSource, and lower-cases the result so it matches drawable names.
     */
    private String odstranDiakritiku(String text) {                     
		String tmpString = text.replaceAll("\\s+", "");		
		tmpString = tmpString.replaceAll(",", "");

		tmpString = Normalizer.normalize(tmpString.subSequence(0,tmpString.length()),Normalizer.Form.NFKD).replaceAll("[^\\p{ASCII}]", "");			
		                
    	return tmpString.toLowerCase(); 
    }	    

}
