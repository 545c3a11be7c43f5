package app.model;

/**
 * Final, empty subclass of ObjectProviderBase that inherits all of its behavior.
 */
public final class ObjectBadgeProvider extends ObjectProviderBase {

}
