package app.model;

/**
 * An action on three values: the served rx Action3.
 */
public interface ActionHandler3 extends rx.functions.Action3 {
}
