/*
 * Stateless singleton that casts each value to Throwable and passes it to
 * SoundManagerAct.onSoundError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SoundManagerAct;

public final class SoundManagerErrorCallback implements Action1 {
    public static final SoundManagerErrorCallback INSTANCE = new SoundManagerErrorCallback();

    @Override
    public final void call(Object value) {
        SoundManagerAct.onSoundError((Throwable) value);
    }
}
