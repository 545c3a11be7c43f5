/*
 * Hands every SoundPool load-complete callback, with its sample id and status, to the parent
 * filter's updateSoundPoolLoadedStatus.
 */
package com.dorviria.mcamera.mask;

import android.media.SoundPool;

final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {

    SoundPoolLoadListener(StickerAdjustFilter parent) {
        this.filter = parent;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        filter.updateSoundPoolLoadedStatus(soundPool, sampleId, status);
    }
}
