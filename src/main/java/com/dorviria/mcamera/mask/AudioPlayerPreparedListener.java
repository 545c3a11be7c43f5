/*
 * Once a MediaPlayer finishes preparing, this logs the event, turns on looping and starts
 * playback, so the track repeats until it is stopped.
 */
package com.dorviria.mcamera.mask;

import android.media.MediaPlayer;

import app.model.Logger3;

final class AudioPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    AudioPlayerPreparedListener(StickerAdjustFilter parent) {
        this.filter = parent;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        Logger3.d("FilterProcess", "Audio Player onPrepared");
        mp.setLooping(true);
        mp.start();
    }
}
