/*
 * Lifecycle callback that forwards start to the target and does nothing on stop.
 */
package app.model;

final class StartingListener implements LifecycleCallback {
    @Override
    public final void onStart(LifecycleTarget target) {
        target.onStart();
    }

    @Override
    public final void onStop(LifecycleTarget target) {
    }
}
