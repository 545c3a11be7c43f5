package app.model;

/**
 * How a tab of the main screen marks news: a live icon, a number, or a red dot.
 */
public enum BadgeType {
    liveIcon,
    number,
    redDot
}
