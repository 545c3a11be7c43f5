package app.model;

import android.content.Context;

/**
 * What every measurement component reaches through its host: the app context, the thread helper,
 * the worker that runs its tasks (getLifecycle, also named getHandler), the clock (getLayoutInfo,
 * also named getClock) and the log.
 */
interface MapComponent {

    Context getContext();

    ThreadUtils getConfig();

    LifecycleHandler getLifecycle();

    LayoutInfo getLayoutInfo();

    OrientationUtil getOrientation();

    default LayoutInfo getClock() {
        return getLayoutInfo();
    }

    default LifecycleHandler getHandler() {
        return getLifecycle();
    }

    default LifecycleHandler.Logger getMonitor() {
        return getLifecycle().getLogger();
    }

    /** Runs before each pass of a delayed task; a component with nothing to set up first leaves it. */
    default void prepare() {
    }
}
