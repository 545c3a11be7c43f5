package app.model;

/**
 * Text about the places a user shares with the viewer.
 */
public final class PlaceStatusUtils {

    private PlaceStatusUtils() {
    }

    /** The name of the place the user has in common with the viewer, or "" when there is none. */
    public static String commonPlaces(UserProfile7 user) {
        if (user == null || user.place == null || user.place.placeName == null) {
            return "";
        }
        return user.place.placeName;
    }
}
