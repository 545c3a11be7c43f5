package app.model;

/**
 * Rules for the education rows of a profile.
 */
public final class InfoRules {

    private InfoRules() {
    }

    /** A known level shows the school on the title row; an unknown one on the detail row. */
    public static boolean usesTitleRow(InfoLevel level) {
        return level != null && level != InfoLevel.unknown_;
    }
}
