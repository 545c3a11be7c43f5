package app.model;

/**
 * The lucky badge loaded for the shown profile: the text it shows and the link it opens.
 */
public final class LuckyBadge {

    public String text;
    public String link;

    public LuckyBadge(String text, String link) {
        this.text = text;
        this.link = link;
    }
}
