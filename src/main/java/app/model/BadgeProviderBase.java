package app.model;

/**
 * The launcher badge through the content provider of {@link ZuiBadgeProvider}, for the
 * providers that add nothing to it.
 */
public class BadgeProviderBase extends ZuiBadgeProvider {
}
