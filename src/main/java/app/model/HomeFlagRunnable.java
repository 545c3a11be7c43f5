/*
 * Runnable that captures a NewHomeFrag and a boolean when built, so
 * NewHomeFrag.updateBoostVisibility receives the flag as it was at construction, not at run time.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeFlagRunnable implements Runnable {
    private final NewHomeFrag fragment;
    private final boolean flag;

    public HomeFlagRunnable(NewHomeFrag newHomeFrag, boolean flag) {
        this.fragment = newHomeFrag;
        this.flag = flag;
    }

    @Override
    public final void run() {
        NewHomeFrag.updateBoostVisibility(this.fragment, this.flag);
    }
}
