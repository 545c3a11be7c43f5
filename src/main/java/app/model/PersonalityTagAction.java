package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The edited user's interests of the "personality" category, for that field of the profile editor.
 */
public final class PersonalityTagAction implements Func1<UserProfile7, List<Interest>> {

    public static final PersonalityTagAction INSTANCE = new PersonalityTagAction();

    private PersonalityTagAction() {
    }

    @Override
    public final List<Interest> call(UserProfile7 user) {
        List<Interest> found = new ArrayList<>();
        if (user != null && user.profile != null && user.profile.interests != null) {
            for (Interest interest : user.profile.interests) {
                if ("personality".equals(interest.category)) {
                    found.add(interest);
                }
            }
        }
        return found;
    }
}
