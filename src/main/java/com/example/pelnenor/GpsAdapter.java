/*
 * Binds a list of Position objects to ListView rows. For each row, getView reuses or inflates the
 * row_poi layout and fills its three TextViews with the item's getLatitude, getLongtitude and
 * getInfo values.
 */
package com.example.pelnenor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnenor.R;
import com.example.pelnenor.gps.Position;

import java.util.ArrayList;

public class GpsAdapter extends ArrayAdapter<Position> {

        private Context context;
        private ArrayList<Position> items;

        public GpsAdapter(Context context, int textViewResourceId, ArrayList<Position> items) {
            super(context, textViewResourceId, items);

            this.context = context;
            this.items = items;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // convertView is a recycled row offered by the list; a new row is inflated only when
            // none is offered.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_poi, null);
            }

            Position position1 = items.get(position);

            // A null entry leaves the row showing whatever it held when inflated or last filled.
            if(position1 != null){

                TextView poziceLat = (TextView) v.findViewById(R.id.gpsLat);
                TextView poziceLon = (TextView) v.findViewById(R.id.gpslon);
                TextView Info = (TextView) v.findViewById(R.id.Info);

                // The three TextViews are filled together only when the layout contains gpsLat.
                if(poziceLat != null){
                    // Formatting with %s goes through String.valueOf, so a null value shows as the
                    // text null.
                    poziceLat.setText(String.format("%s", position1.getLatitude()));
                    poziceLon.setText(String.format("%s", position1.getLongtitude()));
                    Info.setText(String.format("%s", position1.getInfo()));


                }
            }

            return v;
        }
}
