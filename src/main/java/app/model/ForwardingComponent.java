/*
 * MapComponent that passes each getter and lifecycle call to the ComponentHost it was given at
 * construction, with no state of its own beyond that host. Resume and pause go to the host's
 * lifecycle handler, while create and destroy go straight to the host.
 */
package app.model;

import android.content.Context;

class ForwardingComponent implements MapComponent {
    /**
     * Protected, so subclasses can call the host directly instead of only through these forwarding
     * methods.
     */
    protected final ComponentHost delegate;

    ForwardingComponent(ComponentHost delegate) {
        Preconditions2.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public ThreadUtils getConfig() {
        return this.delegate.getConfig();
    }

    public MarkerStore getMarkers() {
        return this.delegate.getMarkers();
    }

    public Projection getProjection() {
        return this.delegate.getProjection();
    }

    @Override
    public OrientationUtil getOrientation() {
        return this.delegate.getOrientation();
    }

    @Override
    public LifecycleHandler getLifecycle() {
        return this.delegate.getLifecycle();
    }

    public UiSettings getUiSettings() {
        return this.delegate.getUiSettings();
    }

    public CameraUpdater getCameraUpdater() {
        return this.delegate.getCameraUpdater();
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }

    @Override
    public LayoutInfo getLayoutInfo() {
        return this.delegate.getLayoutInfo();
    }

    public OverlayStore getOverlays() {
        return this.delegate.getOverlays();
    }

    /**
     * The handler is fetched again on each call, so resume reaches whatever handler the host
     * returns at that moment.
     */
    public void onResume() {
        this.delegate.getLifecycle().onResume();
    }

    public void onPause() {
        this.delegate.getLifecycle().onPause();
    }

    public void onCreate() {
        this.delegate.onCreate();
    }

    public void onDestroy() {
        this.delegate.onDestroy();
    }
}
