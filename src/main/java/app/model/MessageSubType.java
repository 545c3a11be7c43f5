package app.model;

/**
 * The kind of a chat message sent from the profile: a like of the profile's cover photo.
 */
public enum MessageSubType {
    profile_cover_like
}
