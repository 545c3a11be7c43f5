package app.model;

/**
 * The root of the measurement components: it holds each of them, and a component built on it
 * (ForwardingComponent, AppMetadata) reaches the others through it. getThreadChecker is the
 * worker, getLogger its log, getDelegate the service client (getEventBus).
 */
interface ComponentHost extends MapComponent {

    Projection getProjection();

    UiSettings getUiSettings();

    Worker getWorker();

    ResourceCache getResourceCache();

    EventBus getEventBus();

    Owner getOwner();

    MarkerStore getMarkers();

    CameraUpdater getCameraUpdater();

    OverlayStore getOverlays();

    LifecycleHandle getLifecycleHandle();

    StateHolder getStateHolder();

    TimeoutHandler2 getTimeoutHandler();

    /** The app's own measurement record. */
    AppMetadata getIdentity();

    void onCreate();

    void onDestroy();

    default LifecycleHandler getThreadChecker() {
        return getLifecycle();
    }

    default LifecycleHandler.Logger getLogger() {
        return getMonitor();
    }

    default EventBus getDelegate() {
        return getEventBus();
    }
}
