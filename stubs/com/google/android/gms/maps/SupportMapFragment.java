// Stand-in for Google's SupportMapFragment (Google Play services maps): a plain fragment holding a
// GoogleMap stand-in. It draws no tiles and talks to no service.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a plain tinted view; the real fragment's view shows the map.
        View view = new View(getActivity());
        view.setBackgroundColor(Color.rgb(0xc8, 0xe6, 0xc9));
        return view;
    }

    public GoogleMap getMap() {
        return map;
    }
}
