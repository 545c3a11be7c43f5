package app.model;

import java.util.Locale;

/**
 * Which market the app runs in, from the device's country: mainland China (domestic), the United
 * States, or anywhere else abroad (overseas, international).
 */
public final class Region {

    private Region() {
    }

    private static String country() {
        String country = Locale.getDefault().getCountry();
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    public static boolean isChina() {
        return "CN".equals(country());
    }

    public static boolean isDomestic() {
        return isChina();
    }

    public static boolean isOverseas() {
        return !isChina();
    }

    public static boolean isInternational() {
        return !isChina();
    }

    public static boolean isUs() {
        return "US".equals(country());
    }

    /** Texts abroad use their second wording (the one written for readers outside China). */
    public static boolean useAlternativeText() {
        return !isChina();
    }
}
