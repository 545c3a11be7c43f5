package app.model;

/**
 * The colour helpers under the name the screens use; each call is ColorUtils'.
 */
public final class Colors {
    /**
     * "#rrggbb" or "#aarrggbb" (or a colour name Color knows) as a colour int; bad text throws.
     */
    public static int parseColor(String color) {
        return ColorUtils.parseColor(color);
    }
}
