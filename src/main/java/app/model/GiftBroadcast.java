package app.model;

/**
 * A gift message the gift poller broadcasts to the home page while it shows a match.
 */
public class GiftBroadcast {
}
