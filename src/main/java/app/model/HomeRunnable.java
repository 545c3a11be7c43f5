/*
 * Runnable holding one NewHomeFrag; each time it runs, it calls NewHomeFrag.shakeUndo with that
 * fragment and nothing else.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeRunnable implements Runnable {
    private final NewHomeFrag fragment;

    public HomeRunnable(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void run() {
        NewHomeFrag.shakeUndo(this.fragment);
    }
}
