package app.model;

/**
 * A user as the moment and tip code names one; it is the user profile itself (UserProfile7).
 */
public class ProfileUser extends UserProfile7 {
}
