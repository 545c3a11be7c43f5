package app.model;

import android.graphics.Typeface;

/**
 * The app's typefaces by weight: 0 thin, 1 light, 2 regular, 3 medium (what a selected tab or a
 * heading uses). Each is made once and kept.
 */
public final class FontProvider {
    private static final String[] FAMILIES = {"sans-serif-thin", "sans-serif-light", "sans-serif", "sans-serif-medium"};
    private static final Typeface[] CACHE = new Typeface[FAMILIES.length];

    private FontProvider() {
    }

    public static synchronized Typeface getTypeface(int weight) {
        int index = Math.max(0, Math.min(FAMILIES.length - 1, weight));
        if (CACHE[index] == null) {
            CACHE[index] = Typeface.create(FAMILIES[index], Typeface.NORMAL);
        }
        return CACHE[index];
    }
}
