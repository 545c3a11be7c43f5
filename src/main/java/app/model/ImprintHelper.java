package app.model;

import java.util.ArrayList;

/**
 * Reads the imprint tags of a profile.
 */
public final class ImprintHelper {

    private ImprintHelper() {
    }

    /** A copy of the user's imprint tags; empty when there are none. */
    public static ArrayList<UserTag> imprintTags(UserProfile7 user) {
        if (user == null || user.profile == null || user.profile.imprints == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(user.profile.imprints);
    }
}
