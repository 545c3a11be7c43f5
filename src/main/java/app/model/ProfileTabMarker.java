package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Drops the pending media publish once the screen is created.
 */
public final class ProfileTabMarker implements Action1 {

    public static final ProfileTabMarker INSTANCE = new ProfileTabMarker();

    @Override
    public final void call(Object value) {
        NewMainAct.clearPendingPublish((Bundle) value);
    }
}
