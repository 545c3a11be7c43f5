/*
 * Stateless callable shared through INSTANCE; each call builds a fresh GET request through
 * SessionManager.buildSettingsRequest.
 */
package app.model;

public final class RequestCallable2
        implements dWE {

    public static final RequestCallable2 INSTANCE = new RequestCallable2();


    @Override
    public final Object call() {
        return SessionManager.buildSettingsRequest();
    }
}
