package app.model;

/**
 * Final, empty subclass of BadgeProviderBase that inherits all of its behavior.
 */
public final class ZuiBadgeSubProvider extends BadgeProviderBase {
}
