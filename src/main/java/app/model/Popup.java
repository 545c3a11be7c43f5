package app.model;

/**
 * A popup shown over a screen, which the screen closes when it goes away.
 */
public interface Popup {

    void dismiss();
}
