package com.dorviria.mcamera.mask;

/** Stand-in for the camera effects SDK (not served by a registry): the listener of the sticker filter. */
public class StickerBlendFilter {

    /** Hears a sticker change state. */
    public interface StickerStateChangeListener {
        void stickerStateChanged(int mask, int state);

        default void faceDetected(boolean detected) {
        }

        default void stickerGestureTypeChanged(String type, boolean display) {
        }

        default void playStateChanged(int index, boolean play) {
        }

        default void distortionStateChanged(boolean show, float index, float x, float y, float mode) {
        }
    }
}
