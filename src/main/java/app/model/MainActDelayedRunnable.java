/*
 * Runnable that stores a MainAct, an int and a view when built and, once run, passes all three
 * unchanged to MainAct.runDelayed; since the values are fixed, running it again repeats the same
 * call.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActDelayedRunnable
implements Runnable {
    private final MainAct mainAct;
    private final int value;
    private final View view;

    public MainActDelayedRunnable(MainAct mainAct, int value, View view) {
        this.mainAct = mainAct;
        this.value = value;
        this.view = view;
    }

    @Override
    public final void run() {
        MainAct.runDelayed(this.mainAct, this.value, this.view);
    }
}
