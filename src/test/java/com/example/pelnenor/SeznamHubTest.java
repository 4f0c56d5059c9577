/*
 * Robolectric tests of Activity_SeznamHub, the list of all 16 records, which setUp opens from the
 * menu. The tests read rows through the ListView's adapter and check the "Nalezeno: n" count in
 * textView1. They search through the action bar's Hledat item and its dialog, and check that a
 * tapped row opens Activity_PrehledHouba for the record that row shows.
 */
package com.example.pelnenor;

import static com.example.pelnenor.Spusteni.klikni;
import static com.example.pelnenor.Spusteni.otevreno;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.pelnenor.activity.Activity_Menu;
import com.example.pelnenor.activity.Activity_SeznamHub;
import com.pelnenor.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SeznamHubTest {
    private Activity_SeznamHub seznam;
    private ListView list;

    @Before
    public void setUp() {
        Activity_Menu menu = Spusteni.menu();
        klikni(menu, R.id.SeznamHubButton);
        seznam = otevreno(menu, Activity_SeznamHub.class);
        list = (ListView) seznam.findViewById(R.id.SeznamHubA);
    }

    private String nalezeno() {
        return ((TextView) seznam.findViewById(R.id.textView1)).getText().toString();
    }

    private List<String> jmena() {
        List<String> jmena = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            jmena.add(((Houba) adapter.getItem(i)).getJmeno());
        }
        return jmena;
    }

    private void hledej(String text) {
        // klikniMenu matches only a shown view with exactly this text, so the item must be visible
        // in the action bar itself.
        Spusteni.klikniMenu(seznam, "Hledat");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.vyhledavani)).setText(text);
        Spusteni.stiskni(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void listsEveryRecordSortedWithOneHeaderPerLetter() {
        List<String> jmena = jmena();
        assertEquals(16, jmena.size());
        assertEquals("Nalezeno: 16", nalezeno());

        // The LinkedHashSet keeps each first letter once, in list order; because the list is
        // sorted, this is the expected order of the headers.
        Set<String> pismena = new LinkedHashSet<String>();
        List<String> zahlavi = new ArrayList<String>();
        for (int i = 0; i < jmena.size(); i++) {
            pismena.add(jmena.get(i).substring(0, 1).toUpperCase());
            // getView with a null convertView inflates a fresh row each time. Only rows that carry
            // a cleneni header add one, and the assertion below needs exactly one header per
            // distinct first letter, in order.
            View row = list.getAdapter().getView(i, null, list);
            TextView cleneni = (TextView) row.findViewById(R.id.cleneni);
            assertEquals(jmena.get(i), ((TextView) row.findViewById(R.id.Jmeno)).getText().toString());
            if (cleneni != null) {
                zahlavi.add(cleneni.getText().toString());
            }
        }
        assertEquals(new ArrayList<String>(pismena), zahlavi);
    }

    @Test
    public void searchStripsDiacriticsAndUpdatesTheCount() {
        // "hřib" matches 4 names beginning "Hřib ", while "liska" matches none and empties the
        // adapter; the search on "muchomurka", typed without diacritics, still finds two names.
        hledej("hřib");
        assertEquals("Nalezeno: 4", nalezeno());
        for (String jmeno : jmena()) {
            assertTrue(jmeno, jmeno.startsWith("Hřib "));
        }
        hledej("liska");
        assertEquals("Nalezeno: 0", nalezeno());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void tappedRowOpensItsRecordAlsoAfterASearch() {
        hledej("muchomurka");
        List<String> jmena = jmena();
        assertEquals(2, jmena.size());
        // Position 1 is counted in the filtered list, so the detail must show the filtered list's
        // second name and not the full list's.
        list.performItemClick(null, 1, 1);
        Activity_PrehledHouba detail = otevreno(seznam, Activity_PrehledHouba.class);
        assertEquals(jmena.get(1), ((TextView) detail.findViewById(R.id.NazevCz)).getText().toString());
    }
}
