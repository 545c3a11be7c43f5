package app.model;

/**
 * The lifecycle of a page or component: Lifecycle, with its states and events.
 */
public abstract class ComponentLifecycle extends Lifecycle {
}
