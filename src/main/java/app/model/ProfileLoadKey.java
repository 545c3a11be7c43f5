package app.model;

/**
 * What a profile screen loads and observes under one key: the profile itself.
 */
public enum ProfileLoadKey {
    PROFILE
}
