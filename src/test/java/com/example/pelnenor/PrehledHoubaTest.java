/*
 * Robolectric tests of Activity_PrehledHouba, the detail screen of one record, always reached as a
 * user would reach it: menu, list, tapped row. Before each test, Spusteni.nalezy seeds the GPS
 * database with three finds and Spusteni.gps hands over the shadow location manager. The tests can
 * then check which stored positions the detail's map shows and add new ones. A new position comes
 * either from a GPS fix through the ulozgps button or from a long-press on the map, and both paths
 * end in the same "Nová pozice" dialog, whose typed text becomes the position's info.
 */
package com.example.pelnenor;

import static com.example.pelnenor.Spusteni.klikni;
import static com.example.pelnenor.Spusteni.otevreno;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.pelnenor.activity.Activity_Menu;
import com.example.pelnenor.activity.Activity_SeznamHub;
import com.example.pelnenor.gps.Position;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.pelnenor.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrehledHoubaTest {
    private GpsDataSource pozice;
    private ShadowLocationManager gps;

    @Before
    public void setUp() {
        // Seeding comes before any screen opens, so the markers and stored positions the tests
        // count include these three finds.
        pozice = Spusteni.nalezy();
        gps = Spusteni.gps();
    }

    /** Opens the detail of this record from the list, as a user would. */
    private Activity_PrehledHouba detail(String jmeno) {
        Activity_Menu menu = Spusteni.menu();
        klikni(menu, R.id.SeznamHubButton);
        Activity_SeznamHub seznam = otevreno(menu, Activity_SeznamHub.class);
        ListView list = (ListView) seznam.findViewById(R.id.SeznamHubA);
        // Clicks every row whose name matches; with a unique name that is exactly one click, and
        // otevreno then takes the activity it started. With no match nothing is started and
        // otevreno fails its assertion.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Houba) list.getAdapter().getItem(i)).getJmeno().equals(jmeno)) {
                list.performItemClick(null, i, i);
            }
        }
        return otevreno(seznam, Activity_PrehledHouba.class);
    }

    private static String text(Activity_PrehledHouba detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static GoogleMap mapa(Activity_PrehledHouba detail) {
        // The fragment is found by its layout id mapacek; getMap returns the fragment's one map,
        // whose markers and listeners the tests read and fire.
        return ((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.mapacek)).getMap();
    }

    private static int obrazek(Activity_PrehledHouba detail, int id) {
        // The shadow reports the resource id the drawable was created from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void stiskniOk(String popis) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the title first makes sure the text goes into the save dialog and not into some
        // other dialog shown last.
        assertEquals("Nová pozice", shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.ulozedittext)).setText(popis);
        Spusteni.stiskni(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void showsTheRecordWithItsEdibility() {
        Activity_PrehledHouba detail = detail("Hřib smrkový");
        assertEquals("Hřib smrkový", text(detail, R.id.NazevCz));
        assertEquals("Boletus edulis", text(detail, R.id.NazevLat));
        assertEquals(R.drawable.jedla, obrazek(detail, R.id.jedovataimageview));
        assertTrue(text(detail, R.id.jedovataPopisa).startsWith("Jedlá"));
        assertTrue(text(detail, R.id.Kloboukpopis).contains("hnědý"));
        assertTrue(text(detail, R.id.ObdobiPopis).length() > 0);

        // The second detail opens from a fresh menu in the same test; for the poisonous record
        // both the icon and the text must change.
        Activity_PrehledHouba jedovata = detail("Muchomůrka zelená");
        assertEquals(R.drawable.jedovata, obrazek(jedovata, R.id.jedovataimageview));
        assertTrue(text(jedovata, R.id.jedovataPopisa).startsWith("Smrtelně jedovatá"));
    }

    @Test
    public void mapPageShowsOnlyThisMushroomsPositions() {
        Activity_PrehledHouba detail = detail("Hřib smrkový");
        klikni(detail, R.id.imageViewMapa);
        // Child 1 of the switcher is the map page and child 0 the overview, as the switch back
        // below confirms.
        assertEquals(1, ((ViewSwitcher) detail.findViewById(R.id.PrehledSwitcher)).getDisplayedChild());
        List<Marker> markers = mapa(detail).getMarkers();
        // Two of the three seeded finds belong to Hřib smrkový, so the Bedla vysoká find must not
        // appear among the markers.
        assertEquals(2, markers.size());
        for (Marker marker : markers) {
            assertEquals("Hřib smrkový", marker.getTitle());
        }
        klikni(detail, R.id.imageViewPrehled);
        assertEquals(0, ((ViewSwitcher) detail.findViewById(R.id.PrehledSwitcher)).getDisplayedChild());
    }

    @Test
    public void ulozgpsStoresTheFixUnderThisMushroom() {
        Activity_PrehledHouba detail = detail("Bedla vysoká");
        klikni(detail, R.id.imageViewMapa);
        // The order of steps matters: with the provider off there is one toast; with it on but no
        // fix yet there is a different toast and no dialog; only after a fix does the dialog
        // appear.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        klikni(detail, R.id.ulozgps);
        assertEquals("GPS je vypnuto ...", ShadowToast.getTextOfLatestToast());

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        klikni(detail, R.id.ulozgps);
        assertEquals("GPS hledá pozici, zkuste později.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // fix() also runs the main looper, so whatever the simulated location triggers has
        // finished before the next click.
        Spusteni.fix(49.5, 17.25);
        klikni(detail, R.id.ulozgps);
        stiskniOk("pod dubem");

        List<Position> ulozene = pozice.queryOverTables("Bedla vysoká");
        // One seeded Bedla vysoká find plus the new one, so the new one is last, at index 1.
        assertEquals(2, ulozene.size());
        Position nova = ulozene.get(1);
        assertEquals(49.5, nova.getLatitude(), 1e-9);
        assertEquals(17.25, nova.getLongtitude(), 1e-9);
        assertEquals("pod dubem", nova.getInfo());
        // The two markers are the seeded find plus the one just stored, so the map reflects the
        // save.
        assertEquals(2, mapa(detail).getMarkers().size());
    }

    @Test
    public void longPressOnTheMapStoresAPositionUnderThisMushroom() {
        Activity_PrehledHouba detail = detail("Hřib smrkový");
        // longClick reaches only a listener the activity set on the map; with none set nothing
        // happens, and stiskniOk would then find no save dialog.
        mapa(detail).longClick(new LatLng(48.75, 15.5));
        stiskniOk("paseka");
        List<Position> ulozene = pozice.queryOverTables("Hřib smrkový");
        // Two seeded Hřib smrkový finds plus this one, which therefore sits at index 2.
        assertEquals(3, ulozene.size());
        assertEquals("paseka", ulozene.get(2).getInfo());
        assertEquals(48.75, ulozene.get(2).getLatitude(), 1e-9);
    }
}
