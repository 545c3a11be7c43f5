package app.model;

/**
 * Which feed page a feed fetch asks for; refresh set means the page is fetched anew rather than
 * read from what was loaded before.
 */
public final class FeedQuery {

    public boolean refresh;
}
