package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Loads the camera SDK, with no one waiting on it, once the screen is created on a device the
 * new UI supports.
 */
public final class MomentsTabCallback implements Action1 {

    public static final MomentsTabCallback INSTANCE = new MomentsTabCallback();

    @Override
    public final void call(Object value) {
        NewMainAct.releaseCameraSdk((Bundle) value);
    }
}
