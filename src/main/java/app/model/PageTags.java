package app.model;

/** The page names the sign-in screens report with their events. */
public final class PageTags {

    public static final String phoneInput = "phone_input";

    private PageTags() {
    }
}
