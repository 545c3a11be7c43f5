/*
 * Callback for a width and height pair, and BaseCameraController.setOutputListener accepts one.
 */
package app.model;

public interface FrameSizeListener {
    void onFrameSize(int width, int height);
}
