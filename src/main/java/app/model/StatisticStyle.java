package app.model;

/**
 * The looks a statistics page comes in.
 */
public final class StatisticStyle {

    public static final String default_ = "default";

    private StatisticStyle() {
    }
}
