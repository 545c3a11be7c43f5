/*
 * Shared stateless action, reached through INSTANCE, that casts each value to Bundle and passes it
 * to the static NewMainAct.clearCallbacks.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActBundleLogger implements Action1 {
    public static final MainActBundleLogger INSTANCE;

    @Override
    public final void call(Object value) {
        NewMainAct.clearCallbacks((Bundle) value);
    }

    static {
        MainActBundleLogger instance = new MainActBundleLogger();
        INSTANCE = instance;
    }
}
