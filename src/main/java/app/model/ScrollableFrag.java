package app.model;

/**
 * A page of a tabbed screen that can be scrolled back to its top.
 */
public interface ScrollableFrag {

    void scrollToTop();
}
