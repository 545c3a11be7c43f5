/*
 * Plays the sticker's SoundPool sample at full volume and normal rate. It loops forever (-1) if
 * the sticker loops sound and plays once (0) otherwise, then stores the returned stream id so
 * playback can be paused.
 */
package com.dorviria.mcamera.mask;

import app.model.Logger3;

final class SecondarySoundPlayRunnable implements Runnable {

    SecondarySoundPlayRunnable(SecondaryStickerStateForwarder parent, int index) {
        this.outer = parent;
        this.soundId = index;
    }

    @Override
    public final void run() {
        Logger3.d("media", "[SoundPool] Start play sounds !");
        int streamId = outer.filter.soundPool.play(soundId, 1f, 1f, 0, outer.sticker.isLoopSound() ? -1 : 0, 1f);
        outer.sticker.setPlayingSoundId(streamId);
    }

    final int soundId;
    final SecondaryStickerStateForwarder outer;
}
