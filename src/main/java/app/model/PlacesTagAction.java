package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The edited user's interests of the "places" category, for that field of the profile editor.
 */
public final class PlacesTagAction implements Func1<UserProfile7, List<Interest>> {

    public static final PlacesTagAction INSTANCE = new PlacesTagAction();

    private PlacesTagAction() {
    }

    @Override
    public final List<Interest> call(UserProfile7 user) {
        List<Interest> found = new ArrayList<>();
        if (user != null && user.profile != null && user.profile.interests != null) {
            for (Interest interest : user.profile.interests) {
                if ("places".equals(interest.category)) {
                    found.add(interest);
                }
            }
        }
        return found;
    }
}
