package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The say-hi sentences the session offers for greeting a user: the greeting templates the server
 * sent for the signed-in user's gender, each keyed by its place among them.
 */
public final class SayHiTemplates {

    /** The sentences to greet the user with, in the server's order; empty until it sent some. */
    public List<SayHiTemplate> forUser(UserProfile7 user) {
        UserProfile me = PutongApp.userSession == null ? null : PutongApp.userSession.me();
        String gender = me != null && me.isFemale() ? "female" : "male";
        List<GreetingTemplate> all = GreetingConfig.Templates.list();
        List<SayHiTemplate> result = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (TextUtils.equals(gender, all.get(i).gender)) {
                result.add(new SayHiTemplate(gender + "_" + result.size(), all.get(i).text));
            }
        }
        return result;
    }
}
