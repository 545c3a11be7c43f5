/*
 * Receives a float intensity and an integer horizontal direction for a scroll.
 */
package app.model;

public interface ScrollCallback {

    void onScrolled(float intensity, int directionX);
}
