package app.model;

/**
 * What the device keeps beside a profile and never sends: the daily reminder's code and whether
 * its notice is on.
 */
public final class ProfileExtra {
    public String code;
    public final Notice notice = new Notice();

    public static final class Notice {
        public boolean enabled = true;
    }
}
