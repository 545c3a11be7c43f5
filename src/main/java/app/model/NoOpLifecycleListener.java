/*
 * Lifecycle listener whose start, stop and destroy callbacks do nothing.
 */
package app.model;

final class NoOpLifecycleListener implements LifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
