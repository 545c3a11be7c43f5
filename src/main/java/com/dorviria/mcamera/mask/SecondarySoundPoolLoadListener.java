/*
 * Passes each SoundPool load-complete event, with its pool, sample id and status unchanged, to the
 * parent filter's updateSoundPoolLoadedStatus.
 */
package com.dorviria.mcamera.mask;

import android.media.SoundPool;

final class SecondarySoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {

    SecondarySoundPoolLoadListener(StickerAdjustFilter parent) {
        this.filter = parent;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        filter.updateSoundPoolLoadedStatus(soundPool, sampleId, status);
    }
}
