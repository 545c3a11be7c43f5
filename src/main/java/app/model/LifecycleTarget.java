package app.model;

/**
 * What a {@link LifecycleCallback} starts when its host starts.
 */
interface LifecycleTarget {
    void onStart();
}
