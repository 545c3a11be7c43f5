package app.model;

/**
 * The core module's router as the core service hands it out; its Listener hears where it routes.
 */
public interface Router {

    interface Listener {
    }
}
