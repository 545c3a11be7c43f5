package app.model;

/**
 * The address of a feed request; FeedLoader2 loads what toString gives.
 */
final class UrlBuilder {
    private final String url;

    UrlBuilder(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
