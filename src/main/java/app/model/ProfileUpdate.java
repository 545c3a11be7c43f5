package app.model;

/**
 * A profile save: a UserProfile7 that carries only the fields being changed (the school the user
 * picked, the studies being verified), sent as it is to the profile API.
 */
public class ProfileUpdate extends UserProfile7 {
}
