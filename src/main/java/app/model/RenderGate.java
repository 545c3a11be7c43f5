package app.model;

/**
 * Lets a renderer draw a frame only while it is open.
 */
public interface RenderGate {
    boolean isOpen();
}
