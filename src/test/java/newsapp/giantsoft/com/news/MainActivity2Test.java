/*
 * Opens MainActivity2 with the intent a home-screen button starts, then waits through
 * Screens.idleUntil until the network fetch fills the list or fails with a toast. The tests then
 * check four things: articles from every picked source are listed and their images load; a failed
 * request shows an error toast; an offline start offers only the exit dialog; and tapping a row
 * opens that row's URL in WebViewActivity.
 */
package newsapp.giantsoft.com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The article list against the newsapi stand-in, which the build starts on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    /**
     * Five rows means one ad row plus four articles, since the adapter puts an ad at every fifth
     * position. Checking for a toast lets a failed request end the wait early instead of after the
     * full 10 s.
     */
    MainActivity2 open(Intent intent) throws InterruptedException {
        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
        Screens.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 5
                || ShadowToast.getLatestToast() != null);
        return list;
    }

    @Test
    public void listsTheArticlesOfEveryPickedSource() throws InterruptedException {
        Screens.pickSources(R.id.cnn, R.id.bbc_news);

        MainActivity2 list = open(Screens.openCategory("Breaking News"));

        assertEquals("Breaking News", list.getSupportActionBar().getTitle());
        // The progress dialog must already be dismissed once the response has been handled.
        assertFalse(list.progressDialog.isShowing());
        Set<String> sources = new HashSet<>();
        for (ArticlesElements article : list.articleList) {
            sources.add(article.getSource());
        }
        assertEquals(new HashSet<>(Arrays.asList("cnn", "bbc-news")), sources);
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());

        // Position 1 is the first article row, because position 0 holds an ad. The view holder
        // only exists after layOut has measured and laid out the list.
        ImageView image = layOut(list.recyclerView).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.TVurlToImage2);
        // The image arrives asynchronously from the local server, so the check waits until the
        // row's drawable becomes a bitmap.
        Screens.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out. An exact 480 by 4000
     * pixel box is tall enough for all five rows to get holders.
     */
    static RecyclerView layOut(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
        return recyclerView;
    }

    @Test
    public void aFailedRequestShowsTheErrorToast() throws InterruptedException {
        // The test needs the request for this source to fail. The local server answers with an
        // error for a source that has no data file.
        Screens.pickSources(R.id.google_news);

        open(Screens.openCategory("Breaking News"));

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error"));
    }

    @Test
    public void offlineListOnlyOffersExit() {
        Screens.goOffline();

        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class,
                new Intent().putExtra("actionbar", "Sports News")).setup().get();

        Screens.assertOnlyExitOffered();
        // requestQueue stays null, which shows that no request was started while offline.
        assertNull(list.requestQueue);
    }

    @Test
    public void tappingAnArticleOpensItInTheWebView() throws InterruptedException {
        Screens.pickSources(R.id.cnn, R.id.bbc_news);
        MainActivity2 list = open(Screens.openCategory("Breaking News"));
        RecyclerView recyclerView = layOut(list.recyclerView);

        // Adapter positions 1 and 2 are the first two article rows, so their articleList index is
        // position - 1. Each row is tapped eight times, so every tap, not only the first, must
        // open the same page.
        for (int position = 1; position <= 2; position++) {
            for (int tap = 1; tap <= 8; tap++) {
                recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
                Intent intent = shadowOf(list).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

                // Passing the recorded intent to a real WebViewActivity checks the url extra end
                // to end: the WebView shadow reports the URL it was asked to load.
                WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
                assertEquals(list.articleList.get(position - 1).getUrl(),
                        shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            }
        }
    }
}
