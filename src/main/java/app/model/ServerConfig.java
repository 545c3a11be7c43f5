package app.model;

/**
 * A change of the settings the app's servers push to the client. The live room's network monitor
 * resubscribes its room feed on each; this build has no server, so none arrives.
 */
public final class ServerConfig {
}
