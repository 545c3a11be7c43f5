/*
 * Runnable that holds a view and a FrameLayout, but no MainAct instance, and passes both to the
 * static MainAct.runWithView when run; both references are fixed at construction.
 */
package app.model;

import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActViewRunnable
implements Runnable {
    private final View view;
    private final FrameLayout frameLayout;

    public MainActViewRunnable(View view, FrameLayout frameLayout) {
        this.view = view;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void run() {
        MainAct.runWithView(this.view, this.frameLayout);
    }
}
