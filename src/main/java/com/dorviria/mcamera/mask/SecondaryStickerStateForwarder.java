/*
 * Relays state events for one sticker from a blend filter to the parent filter and, when one is
 * set, to the parent's external listener. Play requests become sound playback through the parent's
 * SoundPool, and distortion events are dropped.
 */
package com.dorviria.mcamera.mask;

final class SecondaryStickerStateForwarder implements StickerBlendFilter.StickerStateChangeListener {

    final Sticker sticker;

    SecondaryStickerStateForwarder(StickerAdjustFilter parent, Sticker sticker) {
        this.filter = parent;
        this.sticker = sticker;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void stickerStateChanged(int index, int mode) {
        // The parent updates its play status before the external listener hears of the change.
        filter.updateplayStatus(sticker, index, mode);
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.stickerStateChanged(index, mode);
        }
    }

    @Override
    public final void faceDetected(boolean detected) {
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.faceDetected(detected);
        }
    }

    @Override
    public final void stickerGestureTypeChanged(String type, boolean display) {
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.stickerGestureTypeChanged(type, display);
        }
    }

    @Override
    public final void playStateChanged(int index, boolean play) {
        if (filter.soundPool != null) {
            if (play) {
                // The index also serves as the SoundPool sample id. The parent is given a runnable
                // keyed by that index instead of the sound playing here.
                filter.setRunableCalledWhenLoaded(index, new SecondarySoundPlayRunnable(this, index));
            } else if (sticker.getPlayingSoundId() > 0) {
                filter.soundPool.pause(sticker.getPlayingSoundId());
            }
        }
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.playStateChanged(index, play);
        }
    }

    @Override
    public final void distortionStateChanged(boolean show, float index, float x, float y,
                                             float mode) {
    }

}
