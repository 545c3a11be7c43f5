/*
 * A shared, stateless Callable whose call simply returns the result of
 * CameraSession.access$9000().
 */
package app.model;

import java.util.concurrent.Callable;

final class ResourceCallable implements Callable {
    public static final ResourceCallable instance = new ResourceCallable();

    public ResourceCallable() {
    }

    @Override
    public final Object call() {
        return CameraSession.access$9000();
    }
}
