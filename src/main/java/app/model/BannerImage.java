package app.model;

/**
 * The image of the moments banner, as the banner manager's content holds it.
 */
public final class BannerImage {
    public String url;

    public BannerImage(String url) {
        this.url = url;
    }
}
