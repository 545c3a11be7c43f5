package app.model;

/**
 * Whether the menu's contact (help) entry shows. prepare() reads the switch again from the user's
 * experiment groups, which each sync may change; isEntryEnabled() answers from the last read.
 */
public final class ContactEntryConfig {

    private static boolean entryEnabled;

    private ContactEntryConfig() {
    }

    public static void prepare() {
        entryEnabled = AbTestUtils.isContactEntryEnabled();
    }

    public static boolean isEntryEnabled() {
        return entryEnabled;
    }
}
