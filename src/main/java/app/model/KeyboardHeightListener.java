/*
 * Receives each keyboard height measurement with its orientation; the height is zero when no gap
 * is measured.
 */
package app.model;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int height, int orientation);
}
