package app.model;

/**
 * The kind of a deep link the core service builds an intent for.
 */
public interface DeepLinkType {
}
