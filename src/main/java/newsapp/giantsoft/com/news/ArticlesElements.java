/*
 * Plain holder for one article's text fields: callers fill it through the setters and read it back
 * through the getters. There are no checks or defaults, so any field that is never set stays null.
 */
package newsapp.giantsoft.com.news;

/**
 * One article of a newsapi response, as MainActivity2 reads it and RecyclerAdapter shows it.
 */
public class ArticlesElements {

    /**
     * Holds a source id such as "cnn" or "bbc-news"; the list tests gather these from each article
     * to check which sources were fetched.
     */
    private String source;
    private String author;
    private String description;
    private String publishedAt;
    private String title;
    private String url;
    private String urlToImage;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Kept as raw timestamp text such as 2017-05-01T07:20:41Z. Turning it into a display date like
     * "May 01, 2017, 07:20" is the list adapter's job.
     */
    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public void setUrlToImage(String urlToImage) {
        this.urlToImage = urlToImage;
    }
}
