package app.model;

/**
 * The campus activity's settings the server hands the student card form.
 */
public class ActivityConfig implements java.io.Serializable {

    /** Whether the activity is on for the user. */
    public boolean enabled;
}
