package app.model;

/**
 * Display constants of the profile's edit fields.
 */
public final class ProfileFormat {

    /**
     * Colors of the "+" hints of the interest fields, in the order personality, sports, music,
     * literature, movies, food, places.
     */
    public static final int[] HINT_COLORS = {
            0xff9c6ade, 0xff4fb3f6, 0xffff7a8a, 0xff8bc34a, 0xffffa726, 0xffff8a65, 0xff26c6da
    };

    private ProfileFormat() {
    }
}
