/*
 * SoundPool load listener that passes the activity and soundId fixed at construction, plus the
 * pool, sampleId and status from the platform, to SoundManagerAct.onSoundLoaded. In SoundPool,
 * status 0 means the load succeeded.
 */
package app.model;

import android.media.SoundPool;

import com.p1.mobile.putong.ui.settings.SoundManagerAct;

public final class SoundManagerLoadListener implements SoundPool.OnLoadCompleteListener {
    private final SoundManagerAct activity;
    private final int soundId;

    public SoundManagerLoadListener(SoundManagerAct activity, int soundId) {
        this.activity = activity;
        this.soundId = soundId;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        SoundManagerAct.onSoundLoaded(activity, soundId, pool, sampleId, status);
    }
}
