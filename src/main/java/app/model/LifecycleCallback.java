package app.model;

/**
 * Told when its host starts and stops, with the target that the host runs.
 */
interface LifecycleCallback {
    void onStart(LifecycleTarget target);

    void onStop(LifecycleTarget target);
}
