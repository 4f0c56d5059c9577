/*
 * Robolectric tests of the map screen, which is opened through the menu before each test. Judging
 * by the assertions, the stored positions start as three rows in id order: Hřib smrkový "pod
 * smrkem", Bedla vysoká "louka" and Hřib smrkový "u cesty". Helpers read the markers as "title:
 * snippet", read the Info text of each list row, choose a spinner item by name and drive the
 * long-press menu. Each test checks that the markers, the list and the stored rows stay in step
 * after filtering, editing, deleting and adding.
 */
package com.example.pelnenor;

import static com.example.pelnenor.Spusteni.idle;
import static com.example.pelnenor.Spusteni.klikni;
import static com.example.pelnenor.Spusteni.otevreno;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.pelnenor.activity.Activity_Menu;
import com.example.pelnenor.activity.activity_mapa;
import com.example.pelnenor.gps.Position;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.pelnenor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapaTest {
    /**
     * The tests read this source to confirm what the screen wrote.
     */
    private GpsDataSource pozice;
    private ShadowLocationManager gps;
    private activity_mapa mapa;
    private GoogleMap map;
    private ListView list;
    private Spinner spinner;

    @Before
    public void setUp() {
        pozice = Spusteni.nalezy();
        gps = Spusteni.gps();
        otevriMapu();
    }

    /** Opens the map screen from the app's menu. */
    private void otevriMapu() {
        Activity_Menu menu = Spusteni.menu();
        klikni(menu, R.id.button2);
        mapa = otevreno(menu, activity_mapa.class);
        map = ((SupportMapFragment) mapa.getSupportFragmentManager().findFragmentById(R.id.mapa)).getMap();
        list = (ListView) mapa.findViewById(R.id.seznamPoi);
        spinner = (Spinner) mapa.findViewById(R.id.spinner3);
    }

    private List<String> markery() {
        List<String> popisy = new ArrayList<String>();
        for (Marker marker : map.getMarkers()) {
            popisy.add(marker.getTitle() + ": " + marker.getSnippet());
        }
        return popisy;
    }

    private List<String> radky() {
        List<String> info = new ArrayList<String>();
        // Each row is built through getView with no convertView, so it reflects the adapter's
        // current data.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            info.add(((TextView) radek(i).findViewById(R.id.Info)).getText().toString());
        }
        return info;
    }

    /** The row view that the list shows for this position. */
    private View radek(int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private void vyber(String jmeno) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(jmeno)) {
                // There is no break, so every equal item is selected in turn and a name listed
                // twice ends at its last index.
                spinner.setSelection(i);
            }
        }
        idle();
    }

    /** Long-presses a row of the position list and picks an item of the menu that opens. */
    private void podrzRadek(int radek, int polozka) {
        list.getOnItemLongClickListener().onItemLongClick(list, radek(radek), radek, radek);
        idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Chcete pozici:", shadowOf(menu).getTitle().toString());
        shadowOf(menu).clickOnItem(polozka);
        idle();
    }

    @Test
    public void showsEveryPositionAndTheSpinnerFiltersByName() {
        // Marker order follows the stored id order, and each of the two Hřib smrkový positions
        // gets its own marker.
        assertEquals(Arrays.asList("Hřib smrkový: pod smrkem", "Bedla vysoká: louka", "Hřib smrkový: u cesty"), markery());
        assertEquals(Arrays.asList("pod smrkem", "louka", "u cesty"), radky());
        List<Object> polozky = new ArrayList<Object>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            polozky.add(spinner.getAdapter().getItem(i));
        }
        // Two fixed entries come first. A total of 4 means each distinct name is listed once, even
        // though Hřib smrkový has two positions.
        assertEquals(Arrays.asList("--Vyberte houby--", "Všechny"), polozky.subList(0, 2));
        assertEquals(4, polozky.size());
        assertEquals(true, polozky.containsAll(Arrays.asList("Hřib smrkový", "Bedla vysoká")));

        vyber("Bedla vysoká");
        assertEquals(Arrays.asList("Bedla vysoká: louka"), markery());
        assertEquals(Arrays.asList("louka"), radky());

        vyber("Všechny");
        assertEquals(3, markery().size());
        assertEquals(3, radky().size());
    }

    @Test
    public void currentPositionNeedsGpsAndAFix() {
        // With the provider off, the screen shows only a toast and adds no marker.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Spusteni.klikniMenu(mapa, "Moje pozice");
        assertEquals("GPS je vypnuto ...", ShadowToast.getTextOfLatestToast());

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Spusteni.klikniMenu(mapa, "Moje pozice");
        // With the provider on but no position received yet, the screen shows the second toast.
        assertEquals("GPS hledá pozici, zkuste později.", ShadowToast.getTextOfLatestToast());

        Spusteni.fix(49.75, 13.5);
        Spusteni.klikniMenu(mapa, "Moje pozice");
        // Index 3 is used because the three stored positions are markers 0 to 2, so the
        // current-position marker is the fourth.
        Marker aktualni = map.getMarkers().get(3);
        assertEquals("Aktuální pozice", aktualni.getTitle());
        assertEquals(49.75, aktualni.getPosition().latitude, 1e-9);
        assertEquals(13.5, map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void editedInfoReachesListAndDatabaseAndTheMarkerStillOpensItsMushroom() {
        // Row 2 is "u cesty", and menu item 0 opens an edit dialog prefilled with its info.
        podrzRadek(2, 0);
        AlertDialog upravit = ShadowAlertDialog.getLatestAlertDialog();
        EditText info = (EditText) upravit.findViewById(R.id.username);
        assertEquals("u cesty", info.getText().toString());
        info.setText("u potoka");
        Spusteni.stiskni(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("pod smrkem", "louka", "u potoka"), radky());
        // queryOverTables sorts by id, so index 1 is the later Hřib smrkový row, the one just
        // edited.
        assertEquals("u potoka", pozice.queryOverTables("Hřib smrkový").get(1).getInfo());
        assertEquals("Hřib smrkový: u potoka", markery().get(2));

        // The edited marker must still open the detail of its own mushroom, which NazevCz shows.
        map.clickInfoWindow(map.getMarkers().get(2));
        Activity_PrehledHouba detail = otevreno(mapa, Activity_PrehledHouba.class);
        assertEquals("Hřib smrkový", ((TextView) detail.findViewById(R.id.NazevCz)).getText().toString());
    }

    @Test
    public void aMapOpenedWithNoPositionsOpensTheDetailOfAMarkerLoadedLater() {
        // Clearing the table and reopening gives a map that started with no positions. The
        // position is added only afterwards and brought in by choosing Všechny.
        for (Position p : pozice.getAllPosition()) {
            pozice.deletePosition(p);
        }
        otevriMapu();
        pozice.createPosition("Bedla vysoká", 50.0, 14.4, "louka");
        vyber("Všechny");
        assertEquals(Arrays.asList("Bedla vysoká: louka"), markery());

        map.clickInfoWindow(map.getMarkers().get(0));
        Activity_PrehledHouba detail = otevreno(mapa, Activity_PrehledHouba.class);
        assertEquals("Bedla vysoká", ((TextView) detail.findViewById(R.id.NazevCz)).getText().toString());
    }

    @Test
    public void deleteRemovesFromListMarkersAndDatabase() {
        // Row 1 is Bedla vysoká, and menu item 1 deletes it.
        podrzRadek(1, 1);
        assertEquals(Arrays.asList("pod smrkem", "u cesty"), radky());
        assertEquals(Arrays.asList("Hřib smrkový: pod smrkem", "Hřib smrkový: u cesty"), markery());
        assertEquals(0, pozice.queryOverTables("Bedla vysoká").size());
        assertEquals(2, pozice.getAllPosition().size());
    }

    @Test
    public void afterADetailOpenedFromAMarkerDeleteAndFilterStillWorkOnThisMapsMarkers() {
        // Marker 1 is Bedla vysoká. The detail opened from it is finished before the map is used
        // again.
        map.clickInfoWindow(map.getMarkers().get(1));
        otevreno(mapa, Activity_PrehledHouba.class).finish();
        idle();

        podrzRadek(1, 1);
        // Both the delete and the later filter must act on this map's own markers.
        assertEquals(Arrays.asList("Hřib smrkový: pod smrkem", "Hřib smrkový: u cesty"), markery());
        vyber("Hřib smrkový");
        assertEquals(Arrays.asList("Hřib smrkový: pod smrkem", "Hřib smrkový: u cesty"), markery());
    }

    @Test
    public void longPressOnTheMapStoresAPositionOnlyWithANameChosen() {
        // The spinner is still on its placeholder, so a long press must open no dialog and the
        // latest dialog stays the same object.
        AlertDialog predtim = ShadowAlertDialog.getLatestAlertDialog();
        map.longClick(new LatLng(50.5, 15.0));
        idle();
        assertSame(predtim, ShadowAlertDialog.getLatestAlertDialog());

        vyber("Bedla vysoká");
        map.longClick(new LatLng(50.5, 15.0));
        idle();
        AlertDialog nova = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Nová pozice", shadowOf(nova).getTitle().toString());
        ((EditText) nova.findViewById(R.id.ulozedittext)).setText("mez");
        Spusteni.stiskni(DialogInterface.BUTTON_POSITIVE);

        // The one stored Bedla vysoká position plus the new one gives 2.
        assertEquals(2, pozice.queryOverTables("Bedla vysoká").size());
        // The new marker and row come after the existing one, following id order.
        assertEquals(Arrays.asList("Bedla vysoká: louka", "Bedla vysoká: mez"), markery());
        assertEquals(Arrays.asList("louka", "mez"), radky());
    }
}
