package app.model;

/**
 * Final, empty subclass of ReceiverProviderBase that inherits all of its behavior.
 */
public final class ReceiverBadgeProvider extends ReceiverProviderBase {
}
