package app.model;

/**
 * A callback of one value of any type, so it can be handed wherever an Action1 is taken.
 */
public interface OneArgCallback extends Action1<Object> {
}
