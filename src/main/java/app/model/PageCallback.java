package app.model;

/**
 * Told once a screen's page has been set up and can be shown.
 */
public interface PageCallback {

    void onPageReady();
}
