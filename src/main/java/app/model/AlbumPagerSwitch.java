package app.model;

/**
 * Whether the profile album pager is on. Read from the experiment groups of the user.
 */
public final class AlbumPagerSwitch {

    private AlbumPagerSwitch() {
    }

    public static boolean enabled() {
        return "1".equals(ABManager.getUserGroupValue("album_pager_enabled"));
    }
}
