package app.model;

/**
 * A tracked page: an activity or a frag whose shows and hides are counted.
 */
public interface PageInterface {

    boolean isActive();
}
