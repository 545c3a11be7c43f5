package app.model;

/**
 * Static helpers for views: visibility, clicks, sizes, margins and paddings, screen metrics and
 * bounds. ViewUtil is the other name the files give it.
 */
public final class ViewUtils {

    private ViewUtils() {
    }
}
