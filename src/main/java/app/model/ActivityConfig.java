package app.model;

/**
 * The campus activity's settings the server hands the student card form: the expressway link,
 * shown by its name and opened at its url.
 */
public class ActivityConfig {

    /** A link the form shows: its text and the page it opens. */
    public static class Link {
        public String name;
        public String url;
    }

    public Link expressway;
    /** Whether the activity is on for the user. */
    public boolean enabled;
}
