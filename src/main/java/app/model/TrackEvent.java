package app.model;

/**
 * A tracking step posted on the match and swipe event streams; ENTER tells their followers that
 * the user is back on the page under the closing match page.
 */
public enum TrackEvent {
    ENTER
}
