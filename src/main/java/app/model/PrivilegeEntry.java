package app.model;

/**
 * The entry a purchase page was opened from, as the purchase dialog tracks it in showFrom: the
 * privilege card's name, prefixed when the page was opened from the settings page.
 */
public final class PrivilegeEntry {

    private PrivilegeEntry() {
    }

    public static CharSequence from(PickCardFactory.CardType source, boolean fromSettings) {
        String name = source == null ? "" : source.name();
        return fromSettings ? "settings." + name : name;
    }
}
