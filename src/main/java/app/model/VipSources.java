package app.model;

/**
 * The VIP screen's sources: the page of VipAct that a named source opens on.
 */
public final class VipSources {

    /** The pages in the order the VIP screen's pager shows them. */
    private static final String[] PAGES = {"diamondVIP"};

    private VipSources() {
    }

    /**
     * The page index for the source; unknown sources open the first page.
     */
    public static int of(String source) {
        for (int i = 0; i < PAGES.length; i++) {
            if (PAGES[i].equals(source)) {
                return i;
            }
        }
        return 0;
    }
}
