/*
 * Shared no-argument callback that calls MainAct.onComplete() each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainVoidCallback
        implements VoidCallback2 {
    public MainVoidCallback() {
    }

    @Override
    public final void call() {
        MainAct.onComplete();
    }

    public static final MainVoidCallback instance = new MainVoidCallback();
}
