package app.model;

/**
 * A tag on a user's profile.
 */
public final class UserTag {

    public String id;
    public String title;
}
