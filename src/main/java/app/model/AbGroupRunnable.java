/*
 * Carries a restart code to ABManager.emitGroupChange when run; intercept posts it to the UI
 * thread.
 */
package app.model;

final class AbGroupRunnable implements Runnable {

    private final int index;

    public AbGroupRunnable(final int i) {
        index = i;
    }

    @Override
    public final void run() {
        ABManager.emitGroupChange(index);
    }
}
