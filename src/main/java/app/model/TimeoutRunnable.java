/*
 * When run, calls onTimeout on the owner's listener field, which it reads at run time rather than
 * at construction.
 */
package app.model;

final class TimeoutRunnable implements Runnable {

    private final TimeoutTimer owner;


    public TimeoutRunnable(TimeoutTimer owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        this.owner.listener.onTimeout();
    }
}
