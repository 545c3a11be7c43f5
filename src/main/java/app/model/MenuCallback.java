package app.model;

/**
 * The action of one entry of an activity's debug menu.
 */
public interface MenuCallback {

    void call();
}
