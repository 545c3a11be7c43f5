/*
 * Forwards one sticker's state events from a blend filter to the parent filter and its optional
 * external listener. On play changes it starts or pauses the sticker's sound, and it ignores
 * distortion events.
 */
package com.dorviria.mcamera.mask;

final class StickerStateForwarder implements StickerBlendFilter.StickerStateChangeListener {

    final Sticker sticker;

    StickerStateForwarder(StickerAdjustFilter parent, Sticker sticker) {
        this.filter = parent;
        this.sticker = sticker;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void stickerStateChanged(int state, int mode) {
        // The parent's play status is updated first, so the external listener sees the parent
        // already changed.
        filter.updateplayStatus(sticker, state, mode);
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.stickerStateChanged(state, mode);
        }
    }

    @Override
    public final void stickerGestureTypeChanged(String filename, boolean display) {
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.stickerGestureTypeChanged(filename, display);
        }
    }

    @Override
    public final void faceDetected(boolean detected) {
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.faceDetected(detected);
        }
    }

    @Override
    public final void playStateChanged(int type, boolean play) {
        if (filter.soundPool != null) {
            if (play) {
                // The event type is used directly as the sample id. The parent receives the
                // runnable rather than the sound playing at once.
                int soundId = type;
                filter.setRunableCalledWhenLoaded(soundId,
                        new SoundPlayRunnable(this, type));
            } else if (sticker.getPlayingSoundId() > 0) {
                filter.soundPool.pause(this.sticker.getPlayingSoundId());
            }
        }
        if (filter.stickerStateChangeListener != null) {
            filter.stickerStateChangeListener.playStateChanged(type, play);
        }
    }

    @Override
    public final void distortionStateChanged(boolean show, float x, float y, float width,
                                             float height) {
    }

}
