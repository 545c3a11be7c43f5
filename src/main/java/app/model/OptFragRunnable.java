/*
 * Runnable that calls sendLike on the NewProfileOptFrag instance captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragRunnable implements Runnable {
    private final NewProfileOptFrag fragment;

    public OptFragRunnable(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void run() {
        this.fragment.sendLike();
    }
}
