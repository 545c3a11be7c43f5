/*
 * Runnable that holds an activity and a ChatMessage and passes both, in that order, to
 * PopupDialogs.runLoader on every run, so it can be posted more than once.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActLoaderRunnable implements Runnable {
    private final Act activity;
    private final ChatMessage loader;

    public ActLoaderRunnable(final Act activity, final ChatMessage loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void run() {
        PopupDialogs.runLoader(this.activity, this.loader);
    }
}
