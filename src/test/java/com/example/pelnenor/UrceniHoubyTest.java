/*
 * Robolectric tests of Activity_UrceniHouby, a question-and-answer key that narrows 16 records
 * down. Each answer picked in a spinner moves to the next question on the other page of
 * viewSwitcher1, so every read goes through shown(), which picks the view id belonging to
 * whichever page is current. The tests walk several answer paths, checking the question, the
 * "Nalezeno: n" count and the remaining names. They also cover the answers built from colours, the
 * "Nevybraná" answer that keeps the list, and back and forward flings made by calling onFling
 * directly.
 */
package com.example.pelnenor;

import static com.example.pelnenor.Spusteni.idle;
import static com.example.pelnenor.Spusteni.otevreno;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.pelnenor.activity.Activity_UrceniHouby;
import com.pelnenor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrceniHoubyTest {
    private Activity_UrceniHouby urceni;

    @Before
    public void setUp() {
        // Reaches the screen through the menu's warning dialog, so every test starts at the first
        // question with all 16 records.
        urceni = Spusteni.urceni(Activity_UrceniHouby.class);
    }

    /** The id of the view on the page that is shown: first or second. */
    private View shown(int prvni, int druha) {
        ViewSwitcher switcher = (ViewSwitcher) urceni.findViewById(R.id.viewSwitcher1);
        // The two pages carry the same widgets under different ids; comparing the current view
        // with view1 decides which set of ids is live.
        boolean first = switcher.getCurrentView() == urceni.findViewById(R.id.view1);
        return urceni.findViewById(first ? prvni : druha);
    }

    private String otazka() {
        return ((TextView) shown(R.id.Otazka, R.id.Otazka1)).getText().toString();
    }

    private String nalezeno() {
        return ((TextView) shown(R.id.Nalezeno, R.id.Nalezeno1)).getText().toString();
    }

    private List<String> odpovedi() {
        SpinnerAdapter adapter = ((Spinner) shown(R.id.spinner, R.id.spinner3)).getAdapter();
        List<String> odpovedi = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The items are Activity_UrceniHouby.dvojice pairs, and only their answer text is read
            // here.
            odpovedi.add(((Activity_UrceniHouby.dvojice) adapter.getItem(i)).getOdpoved());
        }
        return odpovedi;
    }

    private List<String> seznam() {
        ListView list = (ListView) shown(R.id.SeznamHubA, R.id.SeznamHubB);
        List<String> jmena = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            jmena.add(((Houba) list.getAdapter().getItem(i)).getJmeno());
        }
        return jmena;
    }

    private void odpovez(String odpoved) {
        int pozice = odpovedi().indexOf(odpoved);
        // Position 0 is rejected: the first item is the placeholder, as the last step of the
        // colour test shows when "--Vyberte odpověď--" is all that remains. At the start the three
        // items are this placeholder plus the two answers.
        assertTrue(odpoved + " not in " + odpovedi(), pozice > 0);
        ((Spinner) shown(R.id.spinner, R.id.spinner3)).setSelection(pozice);
        // idle() runs any work the selection posted before the next read of the page.
        idle();
    }

    private void fling(float odX, float doX) {
        // Both events are at y = 100 and 200 ms apart, so only the x distance varies between
        // calls, and the velocity passed is 1000 horizontally.
        MotionEvent start = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, odX, 100, 0);
        MotionEvent konec = MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, doX, 100, 0);
        // Calling the activity's handler directly tests its direction and distance logic without a
        // real gesture detector.
        urceni.onFling(start, konec, 1000, 0);
        idle();
    }

    @Test
    public void rourkyBranchNarrowsAndFlipsToEachNextQuestion() {
        assertEquals("Jaká je základní stavba houby?", otazka());
        assertEquals("Nalezeno: 16", nalezeno());
        assertEquals(3, odpovedi().size());
        assertTrue(odpovedi().containsAll(Arrays.asList(Houba.ODPOVED_ROURKATA, Houba.ODPOVED_LUPENATA)));

        odpovez(Houba.ODPOVED_ROURKATA);
        assertEquals("Jaká je stavba třeně (nohy)?", otazka());
        // ODPOVED_ROURKATA narrows 16 records to 6, and the list comes out sorted by name.
        assertEquals("Nalezeno: 6", nalezeno());
        assertEquals(Arrays.asList("Hřib hnědý", "Hřib satan", "Hřib smrkový", "Hřib žlučník",
                "Klouzek obecný", "Kozák březový"), seznam());

        odpovez(Houba.ODPOVED_ROUSKATA_HLADKA);
        assertEquals("Modraji rourky?", otazka());
        // The next answer leaves two records; "ano" then leaves one, and the key goes straight to
        // the colour question.
        assertEquals(Arrays.asList("Hřib hnědý", "Klouzek obecný"), seznam());

        odpovez("ano");
        assertEquals("Barva Klobouku?", otazka());
        assertEquals("Nalezeno: 1", nalezeno());
        assertEquals(Arrays.asList("Hřib hnědý"), seznam());
    }

    @Test
    public void lupenyBranchReachesEveryQuestionOfItsPath() {
        odpovez(Houba.ODPOVED_LUPENATA);
        assertEquals("Jak se chová třeň na lomu?", otazka());
        // This path narrows the count from 16 to 10, then 8, then 4, then 2, then 1.
        assertEquals("Nalezeno: 10", nalezeno());
        assertTrue(odpovedi().containsAll(Arrays.asList(Houba.ODPOVED_LUPENATA_LOM_TREPICI,
                Houba.ODPOVED_LUPENATA_LOM_NETREPICI_RONICI, Houba.ODPOVED_LUPENATA_LOM_NETREPICI_NERONICI)));

        odpovez(Houba.ODPOVED_LUPENATA_LOM_TREPICI);
        assertEquals("Jsou lupeny přirostlé na třeň, jak jsou zbarveny?", otazka());
        assertEquals("Nalezeno: 8", nalezeno());

        odpovez(Houba.ODPOVED_LUPENATA_PRIROSTLE_PRIROSTLE);
        assertEquals("Má třeň prsten, jaké je stanoviště houby?", otazka());
        assertEquals(Arrays.asList("Čirůvka fialová", "Penízovka sametonohá", "Strmělka nálevkovitá",
                "Václavka obecná"), seznam());

        odpovez(Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_PUDY);
        assertEquals("Sbíhají se lupeny na třeni?", otazka());
        assertEquals("Nalezeno: 2", nalezeno());

        odpovez(Houba.ODPOVED_LUPENATA_SBIHAJICI_SBIHAJI);
        assertEquals("Barva Klobouku?", otazka());
        assertEquals(Arrays.asList("Strmělka nálevkovitá"), seznam());
    }

    @Test
    public void otherAnswersLeadToTheColourQuestions() {
        odpovez(Houba.ODPOVED_LUPENATA);
        odpovez(Houba.ODPOVED_LUPENATA_LOM_NETREPICI_RONICI);
        assertEquals("Barva Klobouku?", otazka());
        assertEquals(Arrays.asList("Ryzec pravý"), seznam());
    }

    @Test
    public void colourAnswersSplitOnSemicolonAndNevybranaKeepsTheList() {
        odpovez(Houba.ODPOVED_ROURKATA);
        odpovez(Houba.ODPOVED_ROUSKATA_STAVBA_TREN_SITOVANY);
        assertEquals("Barva Klobouku?", otazka());
        assertEquals("Nalezeno: 3", nalezeno());
        // Hřib smrkový's cap is "hnědá;světle hnědá": each colour is offered on its own.
        assertTrue(odpovedi().containsAll(Arrays.asList("Nevybraná", Houba.BARVA_HNEDA, Houba.BARVA_SVETLEHNEDA)));

        odpovez(Houba.BARVA_SVETLEHNEDA);
        assertEquals("Tvar kloubouku?", otazka());
        // Picking light brown keeps the two records whose colour list includes it, so 3 becomes 2.
        assertEquals(Arrays.asList("Hřib smrkový", "Hřib žlučník"), seznam());

        // Each "Nevybraná" moves on to the next colour question without narrowing, so the count
        // stays at 2 until the last page reports that no more questions remain.
        for (String otazka : Arrays.asList("Barva třeně?", "Barva hymenoforu (spodní část klobouku)?",
                "Barva dužniny?", "Barva vytrusného prachu?", "Více otázek již není")) {
            odpovez("Nevybraná");
            assertEquals(otazka, otazka());
            assertEquals("Nalezeno: 2", nalezeno());
        }
        assertEquals(Arrays.asList("--Vyberte odpověď--"), odpovedi());
    }

    @Test
    public void flingRightGoesBackAndFlingLeftReturnsOnlyOnceAnswered() {
        odpovez(Houba.ODPOVED_ROURKATA);
        // A leftward fling of 200 px on the newest question has nowhere to go and leaves that
        // question shown.
        fling(300, 100);
        assertEquals("Jaká je stavba třeně (nohy)?", otazka());

        // A rightward fling goes back one page and restores that page's full list and count.
        fling(100, 300);
        assertEquals("Jaká je základní stavba houby?", otazka());
        assertEquals("Nalezeno: 16", nalezeno());
        assertEquals(16, seznam().size());

        // Leftward again returns to the question already answered, with its narrowed list of 6.
        fling(300, 100);
        assertEquals("Jaká je stavba třeně (nohy)?", otazka());
        assertEquals("Nalezeno: 6", nalezeno());
        assertEquals(6, seznam().size());

        // A 50 px move turns no page.
        fling(100, 150);
        assertEquals("Jaká je stavba třeně (nohy)?", otazka());
    }

    @Test
    public void tappedRowOpensItsRecordButNotAfterAFling() {
        odpovez(Houba.ODPOVED_LUPENATA);
        ListView list = (ListView) shown(R.id.SeznamHubA, R.id.SeznamHubB);
        // Even this 50 px fling, which turns no page, makes the next row tap be ignored; the tap
        // after it opens the record.
        fling(100, 150);
        list.performItemClick(null, 0, 0);
        assertEquals(null, org.robolectric.Shadows.shadowOf(urceni).getNextStartedActivity());

        list.performItemClick(null, 0, 0);
        Activity_PrehledHouba detail = otevreno(urceni, Activity_PrehledHouba.class);
        // seznam() reads the list on the same live page, so its first name must be the name of the
        // opened record.
        assertEquals(seznam().get(0), ((TextView) detail.findViewById(R.id.NazevCz)).getText().toString());
    }
}
