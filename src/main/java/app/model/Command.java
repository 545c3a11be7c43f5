package app.model;

/**
 * A task that takes nothing and returns nothing: the served rx Action0.
 */
public interface Command extends rx.functions.Action0 {
}
