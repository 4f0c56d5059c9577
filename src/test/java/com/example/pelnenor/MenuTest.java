/*
 * Robolectric tests of Activity_Menu's three buttons, each driving the menu through Spusteni's
 * helpers and checking which screen it starts through the shadow's next started activity.
 * SeznamHubButton and button2 start their screens at once. button1 first shows a warning dialog:
 * its positive button starts Activity_UrceniHouby, and its negative button stores an opt-out in
 * shared preferences so that the next press skips the dialog.
 */
package com.example.pelnenor;

import static com.example.pelnenor.Spusteni.klikni;
import static com.example.pelnenor.Spusteni.otevreno;
import static com.example.pelnenor.Spusteni.stiskni;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.pelnenor.activity.Activity_Menu;
import com.example.pelnenor.activity.Activity_SeznamHub;
import com.example.pelnenor.activity.Activity_UrceniHouby;
import com.example.pelnenor.activity.activity_mapa;
import com.pelnenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Activity_Menu menu;

    @Before
    public void setUp() {
        // Each test gets a new menu that is fully set up, so its views exist and clicks reach
        // their listeners.
        menu = Spusteni.menu();
    }

    @Test
    public void buttonsOpenListAndMap() {
        klikni(menu, R.id.SeznamHubButton);
        otevreno(menu, Activity_SeznamHub.class);
        klikni(menu, R.id.button2);
        otevreno(menu, activity_mapa.class);
    }

    @Test
    public void warningOkOpensIdentification() {
        klikni(menu, R.id.button1);
        // Null proves that button1 on its own starts nothing until the dialog is answered.
        assertNull(shadowOf(menu).getNextStartedActivity());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        stiskni(DialogInterface.BUTTON_POSITIVE);
        otevreno(menu, Activity_UrceniHouby.class);
    }

    @Test
    public void optOutIsStoredAndSkipsTheWarning() {
        klikni(menu, R.id.button1);
        AlertDialog warning = stiskni(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(warning.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // The opt-out is read back as the int 1 under the key storedInt, with 0 as the default
        // when the key is absent.
        assertEquals(1, menu.getSharedPreferences(Activity_Menu.PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getInt("storedInt", 0));

        klikni(menu, R.id.button1);
        // The same instance as before means the second press built no new dialog.
        assertSame(warning, ShadowAlertDialog.getLatestAlertDialog());
        otevreno(menu, Activity_UrceniHouby.class);
    }
}
