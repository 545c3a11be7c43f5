/*
 * Shared error callback that casts each value to Throwable and passes it to MainAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainErrorCallback2
        implements Action1 {
    public MainErrorCallback2() {
    }

    @Override
    public final void call(Object o1) {
        MainAct.ignoreError((Throwable)o1);
    }

    public static final MainErrorCallback2 instance = new MainErrorCallback2();
}
