/*
 * Shared helpers for the Robolectric tests. They build activities fully set up, act on views,
 * dialogs and the location manager as a user or the system would, and after each action run the
 * main looper so that posted work has finished before any assertion. otevreno links the screens: a
 * screen is started only as an intent recorded by the shadow, which otevreno checks and turns into
 * a real, set-up activity. nalezy resets GpsLocation's static coordinates and seeds the GPS
 * database.
 */
package com.example.pelnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.pelnenor.activity.Activity_Menu;
import com.example.pelnenor.gps.GpsLocation;
import com.example.pelnenor.gpsDatabaze.GpsDataSource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Starts the app as its launcher does and follows the screens it opens. */
final class Spusteni {
    private Spusteni() {
    }

    static Activity_Menu menu() {
        // setup() runs create, start, post-create, resume and visible, so the menu's views exist
        // and are attached to a window.
        return Robolectric.buildActivity(Activity_Menu.class).setup().get();
    }

    /** Stored finds: two of Hřib smrkový and one of Bedla vysoká, as the app stores them; no GPS fix yet. */
    static GpsDataSource nalezy() {
        // These are static fields, so setting them here gives every test the same starting
        // coordinates whatever an earlier test left.
        GpsLocation.latitude = 0.0;
        GpsLocation.longitude = 0.0;
        GpsDataSource pozice = new GpsDataSource(RuntimeEnvironment.getApplication());
        // open() must come before createPosition; the source stays open and is returned for the
        // test to query.
        pozice.open();
        // The tests index the query results assuming this order of insertion, for example a new
        // Bedla vysoká find at index 1.
        pozice.createPosition("Hřib smrkový", 49.1, 16.2, "pod smrkem");
        pozice.createPosition("Bedla vysoká", 50.0, 14.4, "louka");
        pozice.createPosition("Hřib smrkový", 49.2, 16.3, "u cesty");
        return pozice;
    }

    /** The host's location manager. */
    static ShadowLocationManager gps() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /** A GPS fix given through the host's location manager. */
    static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation hands the fix to the providers' listeners on the shadow manager; idle()
        // then runs any work those listeners posted.
        gps().simulateLocation(fix);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view as a user's tap would. */
    static void klikni(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The assertion gives a clear failure instead of a NullPointerException when the id is not
        // in the activity's current layout.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Taps the action bar item that shows this word. */
    static void klikniMenu(Activity activity, String slovo) {
        View item = najdi(activity.getWindow().getDecorView(), slovo);
        assertNotNull("no action bar item " + slovo, item);
        item.performClick();
        idle();
    }

    private static View najdi(View view, String text) {
        // isShown excludes hidden views. The search is depth-first, so the first matching view in
        // child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = najdi(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a button of the latest dialog. */
    static AlertDialog stiskni(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns the same dialog so callers can check its state, for example that it closed after
        // the press.
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    /** The screen that the activity started last, created and shown as the system would. */
    static <T extends Activity> T otevreno(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // can be claimed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the caller's own intent, so it receives whatever extras the
        // caller put into it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the identification key from the menu, through the warning dialog's OK. */
    static <T extends Activity> T urceni(Class<T> screen) {
        Activity_Menu menu = menu();
        // button1 shows the warning, and its positive button starts the screen; this helper relies
        // on the opt-out not being stored yet.
        klikni(menu, com.pelnenor.R.id.button1);
        stiskni(DialogInterface.BUTTON_POSITIVE);
        return otevreno(menu, screen);
    }
}
