package app.model;

import rx.Subscription;

/**
 * A dialog that follows a ticking stream (a countdown): run builds and shows the dialog, each tick
 * calls refresh, and subscription is the ticks' subscription, which ends when the dialog is
 * dismissed.
 */
public abstract class DialogSubscriber implements Runnable {
    public Subscription subscription;

    /** Brings the dialog up to date with the time now. */
    public abstract void refresh();
}
