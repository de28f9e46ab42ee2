/*
 * Binds RecyclerAdapter rows directly, without a RecyclerView. It checks how an article's fields
 * are formatted on its card and how ad rows are interleaved with articles. Adapter positions count
 * the ad rows too, so position 0 is an ad and each card's article index is shifted down, as the
 * worked positions below trace.
 */
package newsapp.giantsoft.com.news;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdapterTest {

    /**
     * Every test article gets urlToImage set to the text "null", the same text that the blank-card
     * case below expects to show as empty.
     */
    static ArticlesElements article(String source, String title, String description, String publishedAt) {
        ArticlesElements article = new ArticlesElements();
        article.setSource(source);
        article.setTitle(title);
        article.setDescription(description);
        article.setPublishedAt(publishedAt);
        article.setUrlToImage("null");
        return article;
    }

    /**
     * Makes a fresh adapter for each call. The FrameLayout only serves as the parent for
     * inflation, and the view type comes from the position, so ad positions get an ad holder.
     */
    static RecyclerAdapter.ViewHolder bind(List<ArticlesElements> articles, int position) {
        RecyclerAdapter adapter = new RecyclerAdapter(RuntimeEnvironment.getApplication(), articles);
        RecyclerAdapter.ViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void cardShowsSourceTitleDescriptionAndDate() {
        List<ArticlesElements> articles = new ArrayList<>();
        articles.add(article("bbc-news", "Rail strike called off", "A deal was reached.", "2017-05-01T07:20:41Z"));
        articles.add(article("null", "null", "null", "null"));

        // Position 1 binds articles[0]. The source is upper-cased with a trailing space, the title
        // and description get padding spaces, and 2017-05-01T07:20:41Z is shown as May 01, 2017,
        // 07:20 with the seconds dropped.
        RecyclerAdapter.ViewHolder card = bind(articles, 1);
        assertEquals("BBC-NEWS ", card.TVsource.getText().toString());
        assertEquals(" Rail strike called off", card.TVtitle.getText().toString());
        assertEquals(" A deal was reached. ", card.TVdescription.getText().toString());
        assertEquals(" - Posted on May 01, 2017, 07:20", card.TVpublishedAt.getText().toString());

        // Fields holding the text "null" must show as empty, not as the word null.
        RecyclerAdapter.ViewHolder blank = bind(articles, 2);
        assertEquals("", blank.TVsource.getText().toString());
        assertEquals("", blank.TVtitle.getText().toString());
        assertEquals("", blank.TVdescription.getText().toString());
        assertEquals("", blank.TVpublishedAt.getText().toString());
    }

    @Test
    public void adRowsComeBeforeEveryFourArticlesAndHideNone() {
        List<ArticlesElements> articles = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            articles.add(article("cnn", "t" + i, "d", "2017-12-31T23:59:00Z"));
        }
        RecyclerAdapter adapter = new RecyclerAdapter(RuntimeEnvironment.getApplication(), articles);

        // Nine articles need three ad rows, at positions 0, 5 and 10, giving 12 rows in all; each
        // ad row comes before at most four articles.
        assertEquals(12, adapter.getItemCount());
        StringBuilder titles = new StringBuilder();
        for (int position = 0; position < 12; position++) {
            assertEquals(position % 5 == 0 ? adapter.AD_TYPE : adapter.CONTENT_TYPE, adapter.getItemViewType(position));
            if (position % 5 != 0) {
                // For a content position p the article index is p - p / 5 - 1. For example, p = 9
                // gives t7 and p = 11 gives t8, so all nine titles appear once, in order.
                titles.append(bind(articles, position).TVtitle.getText());
            }
        }
        assertEquals(" t0 t1 t2 t3 t4 t5 t6 t7 t8", titles.toString());
        assertEquals(R.id.adView, bind(articles, 10).itemView.getId());
        // Position 9 is t7. December is shown as "Dec." with a dot, while May above had none.
        assertEquals(" - Posted on Dec. 31, 2017, 23:59", bind(articles, 9).TVpublishedAt.getText().toString());
    }
}
