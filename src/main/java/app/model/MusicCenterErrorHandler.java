/*
 * Forwards each Throwable to MusicCenterAct.onListError, together with the activity it was created
 * for.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class MusicCenterErrorHandler implements dWB {
    private final MusicCenterAct activity;

    public MusicCenterErrorHandler(MusicCenterAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MusicCenterAct.onListError(activity, (Throwable)o);
    }
}
