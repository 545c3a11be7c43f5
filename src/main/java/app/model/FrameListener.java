/*
 * Callbacks for start, stop, video size changes and each available Player frame.
 */
package app.model;

public interface FrameListener {
    void onStart();

    void onStop();

    void onSizeChanged(int videoWidth, int videoHeight);

    void onFrameAvailable(Player mediaPlayer, int videoWidth, int videoHeight);
}
