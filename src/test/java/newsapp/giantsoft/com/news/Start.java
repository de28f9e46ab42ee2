/*
 * Launches whichever activity the manifest marks as the launcher, using the package manager's
 * launch intent. It then prints the action bar title in brackets, followed by the text of every
 * TextView on the screen, depth first. It asserts nothing; its output is the screen's content.
 */
package newsapp.giantsoft.com.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its host does: Robolectric launches the manifest's launcher activity, and
 * this prints what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is loaded by name from the launch intent, so the manifest decides
        // which class starts, not this code.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Assumes the launcher is an AppCompatActivity; any other kind of activity would fail this
        // cast.
        System.out.println("[" + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "]");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * TextView subclasses such as Button print their text too. A TextView ends the walk, since
     * only ViewGroups have their children visited.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
