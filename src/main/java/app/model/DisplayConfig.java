package app.model;

/** How the feed shows its profiles. */
public final class DisplayConfig {
}
