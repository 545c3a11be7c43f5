package app.model;

/**
 * Told when the page it watches starts, stops and is destroyed.
 */
interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
