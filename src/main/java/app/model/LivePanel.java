package app.model;

/**
 * A panel of the live room that other modules show; its Listener hears the panel.
 */
public interface LivePanel {

    interface Listener {
    }
}
