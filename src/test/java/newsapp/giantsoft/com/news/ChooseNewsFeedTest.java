/*
 * Drives the source chooser through Screens.pickSources, then checks what its switches leave
 * behind. Each click toggles the source's URL into or out of one category list in TinyDB, and
 * records the switch state under the source's name in the "SwitchState" preferences. Reopening the
 * chooser must restore the switches from those flags without adding the URLs again, and later
 * clicks must append after what is already saved.
 */
package newsapp.giantsoft.com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChooseNewsFeedTest {

    /**
     * Each constant is the top-sorted article URL for one source id, made by filling that id (e.g.
     * "cnn") into MainScreenTest.TOP's %s. The chooser is expected to save exactly these strings.
     */
    static final String CNN = String.format(MainScreenTest.TOP, "cnn");
    static final String BBC = String.format(MainScreenTest.TOP, "bbc-news");
    static final String DAILY_MAIL = String.format(MainScreenTest.TOP, "daily-mail");

    /**
     * Reads the app's default preferences, the same store TinyDB writes its JSON arrays to, so it
     * sees the lists the chooser saved.
     */
    TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());

    @Test
    public void switchesFileTheirSourcesAndComeBackAsLeft() {
        // cnn and espn are each clicked twice, so they end off and out of their lists; bbc_news is
        // clicked once and stays. Within a list, entries keep the order of the clicks.
        Screens.pickSources(R.id.cnn, R.id.bbc_news, R.id.cnn, R.id.espn, R.id.espn);

        assertEquals(Collections.singletonList(BBC), tinyDB.getListString("StringList"));
        assertEquals(Collections.emptyList(), tinyDB.getListString("SportStringList"));
        SharedPreferences flags = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SwitchState", Context.MODE_PRIVATE);
        assertTrue(flags.getBoolean("bbc", false));
        // The default of true means this passes only if the chooser stored false for cnn, not if
        // it left the key unset.
        assertFalse(flags.getBoolean("cnn", true));

        // No ids are given, so this only reopens the chooser. The unchanged StringList checked
        // below shows that restoring the switches adds nothing.
        choose_news_feed reopened = Screens.pickSources();
        assertTrue(((Switch) reopened.findViewById(R.id.bbc_news)).isChecked());
        assertFalse(((Switch) reopened.findViewById(R.id.cnn)).isChecked());
        assertFalse(((Switch) reopened.findViewById(R.id.espn)).isChecked());
        assertEquals(Collections.singletonList(BBC), tinyDB.getListString("StringList"));

        reopened.findViewById(R.id.cnn).performClick();
        assertEquals(Arrays.asList(BBC, CNN), tinyDB.getListString("StringList"));
    }

    @Test
    public void everySwitchFilesIntoItsCategory() {
        choose_news_feed chooser = Screens.pickSources();
        // Every Switch that shares the save button's parent is clicked once, turning all of them
        // on.
        ViewGroup switches = (ViewGroup) chooser.findViewById(R.id.saveandgo).getParent();
        for (int i = 0; i < switches.getChildCount(); i++) {
            if (switches.getChildAt(i) instanceof Switch) {
                switches.getChildAt(i).performClick();
            }
        }

        // Five categories, 57 switches in all: 24 + 9 + 11 + 5 + 8.
        assertEquals(24, tinyDB.getListString("StringList").size());
        assertEquals(9, tinyDB.getListString("SportStringList").size());
        assertEquals(11, tinyDB.getListString("TechnoStringList").size());
        assertEquals(5, tinyDB.getListString("EnterStringList").size());
        assertEquals(8, tinyDB.getListString("BussinessStringList").size());
    }

    @Test
    public void bothDailyMailSwitchesKeepTheirOwnEntry() {
        // daily_mail ends off after two clicks and daily_mail2 ends on after one. Both save the
        // same URL, yet turning one off must not remove the other's entry from its own list.
        Screens.pickSources(R.id.daily_mail, R.id.daily_mail2, R.id.daily_mail);

        assertEquals(Collections.emptyList(), tinyDB.getListString("StringList"));
        assertEquals(Collections.singletonList(DAILY_MAIL), tinyDB.getListString("EnterStringList"));
    }

    @Test
    public void saveAndGoOpensHomeScreen() {
        choose_news_feed chooser = Screens.pickSources();

        // Pressing save starts MainScreen; Robolectric records the started intent rather than
        // launching it.
        chooser.findViewById(R.id.saveandgo).performClick();

        assertEquals(MainScreen.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
