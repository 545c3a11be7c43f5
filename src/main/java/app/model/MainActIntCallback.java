/*
 * Shared stateless action that casts each value to Integer and passes it to the static
 * NewMainAct.onCountChanged; no activity instance is captured here.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActIntCallback implements Action1 {
    public static final MainActIntCallback INSTANCE;

    @Override
    public final void call(Object value) {
        NewMainAct.onCountChanged((Integer) value);
    }

    static {
        MainActIntCallback instance = new MainActIntCallback();
        INSTANCE = instance;
    }
}
