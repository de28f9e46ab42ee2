package newsapp.giantsoft.com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What a user does on the app's screens, shared by the tests. */
final class Screens {

    /** Opens the source chooser and flips the given switches. */
    static choose_news_feed pickSources(int... switchIds) {
        choose_news_feed chooser = Robolectric.buildActivity(choose_news_feed.class).setup().get();
        for (int id : switchIds) {
            chooser.findViewById(id).performClick();
        }
        return chooser;
    }

    /** Presses the home screen's button with this label and returns the intent it starts. */
    static Intent openCategory(String label) {
        MainScreen home = Robolectric.buildActivity(MainScreen.class).setup().get();
        withText(home, label).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The offline dialog: it can't be cancelled, and its one button is "Exit". */
    static void assertOnlyExitOffered() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Lets the main looper deliver background work until done, 10 s at most. Its clock moves on too:
     * Picasso delivers an image through a delayed message.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Screens() {
    }
}
