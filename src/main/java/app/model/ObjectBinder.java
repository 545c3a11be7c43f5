package app.model;

/**
 * A binding over one wrapped object, handed out by ObjectProvider.createBinding; its callers use
 * only the type.
 */
public interface ObjectBinder {
}
