/*
 * Checks the home screen: its title, banner ad slot and five category buttons, the offline exit
 * dialog, and the options menu that opens the source chooser. It also checks the intent each
 * category button builds from the sources the chooser saved. Category intents are captured through
 * Screens.openCategory without starting MainActivity2.
 */
package newsapp.giantsoft.com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Article URL pattern with one %s for the source id; for example "espn" gives
     * ...source=espn&sortBy=top&apiKey=... . The other tests build their expected URLs from it.
     */
    static final String TOP = "https://newsapi.org/v1/articles?source=%s&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";

    @Test
    public void homeScreenShowsTitleBannerAndFiveCategories() {
        MainScreen home = Robolectric.buildActivity(MainScreen.class).setup().get();

        assertEquals("Daily News", home.getSupportActionBar().getTitle());
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        for (String label : new String[]{"Breaking News", "Sports", "Technology", "Entertainment", "Business"}) {
            assertTrue(Screens.withText(home, label) instanceof Button);
        }
        // home.intent is expected to be set once setup has run.
        assertNotNull(home.intent);
    }

    @Test
    public void offlineHomeScreenOnlyOffersExit() {
        // With no active network, the home screen must stop at the dialog that cannot be
        // cancelled.
        Screens.goOffline();

        Robolectric.buildActivity(MainScreen.class).setup();

        Screens.assertOnlyExitOffered();
    }

    @Test
    public void menuOpensChooserAndEveryEighthPickRequestsAnAd() {
        MainScreen home = Robolectric.buildActivity(MainScreen.class).setup().get();
        RoboMenu menu = new RoboMenu(home);
        // RoboMenu lets the test inflate and query the options menu without a real action bar.
        home.onCreateOptionsMenu(menu);
        assertEquals("News Resources", menu.findItem(R.id.menu1).getTitle());

        for (int pick = 1; pick <= 8; pick++) {
            assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.menu1)));
            assertEquals(choose_news_feed.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // counterads2menu counts chooser openings modulo 8: picks 1 to 7 leave it at 1 to 7,
            // and the eighth pick wraps it back to 0.
            assertEquals(pick % 8, home.counterads2menu);
        }
    }

    @Test
    public void eachCategoryButtonOpensItsTitleAndSavedSources() {
        // One source per category, plus bbc_news picked after cnn, so Breaking News also checks
        // that the saved order is cnn then bbc-news.
        Screens.pickSources(R.id.cnn, R.id.espn, R.id.techcrunch, R.id.buzzfeed, R.id.bloomberg, R.id.bbc_news);

        // Each row holds the button label, the expected action bar title, then the source ids
        // whose URLs the intent must carry, in order.
        String[][] categories = {
                {"Breaking News", "Breaking News", "cnn", "bbc-news"},
                {"Sports", "Sports News", "espn"},
                {"Technology", "Technology News", "techcrunch"},
                {"Entertainment", "Entertainment News", "buzzfeed"},
                {"Business", "Bussiness News", "bloomberg"}};
        for (String[] category : categories) {
            Intent articles = Screens.openCategory(category[0]);
            assertEquals(MainActivity2.class.getName(), articles.getComponent().getClassName());
            assertEquals(category[1], articles.getStringExtra("actionbar"));
            List<String> expected = new ArrayList<>();
            for (String source : Arrays.asList(category).subList(2, category.length)) {
                expected.add(String.format(TOP, source));
            }
            // The URLs travel as a string list extra. The whole list must match, so an extra or a
            // missing source fails the test.
            assertEquals(expected, articles.getStringArrayListExtra(""));
        }
    }
}
