/*
 * Starts the sticker's sound sample on the parent's SoundPool, looping without end when the
 * sticker loops sound, and keeps the stream id so playback can be paused.
 */
package com.dorviria.mcamera.mask;

import app.model.Logger3;

final class SoundPlayRunnable implements Runnable {

    SoundPlayRunnable(StickerStateForwarder parent, int soundId) {
        this.outer = parent;
        this.soundId = soundId;
    }

    final StickerStateForwarder outer;

    final int soundId;

    @Override
    public final void run() {
        Logger3.d("media", "[SoundPool] Start play sounds !");
        int streamId = outer.filter.soundPool.play(soundId, 1f, 1f, 0, outer.sticker.isLoopSound() ? -1 : 0, 1f);
        outer.sticker.setPlayingSoundId(streamId);
    }
}
