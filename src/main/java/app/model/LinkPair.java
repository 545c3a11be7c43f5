package app.model;

/**
 * A link shown as text: first is its title, second its URL (the sign-in screens' agreement link).
 */
public final class LinkPair extends Pair3<String, String> {

    public LinkPair(String title, String url) {
        super(title, url);
    }
}
