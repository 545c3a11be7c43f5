package app.model;

/**
 * The kind of a share that the core service builds an intent for.
 */
public interface ShareType {
    /** An invitation to the app. */
    String invite = "invite";
}
