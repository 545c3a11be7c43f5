package app.model;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Binds small pieces of a profile's info rows.
 */
public final class ProfileBinder {

    private ProfileBinder() {
    }

    /** The gender sign and age badge; with hideAge only the sign. */
    public static void bindAge(TextView view, Gender gender, int age, boolean hideAge) {
        GenderAgeBadge.bind(view, gender, age, hideAge);
    }

    /**
     * The count of interests the viewed user and the viewer have in common. With none in common, or
     * either side unknown, both rows are hidden; with hideCount the title alone is shown.
     */
    public static void bindCommon(TextView titleView, TextView textView, UserProfile7 user, UserProfile7 me, boolean hideCount) {
        int common = 0;
        if (user != null && me != null && user.profile != null && me.profile != null) {
            List<Interest> theirs = user.profile.interests;
            List<Interest> mine = me.profile.interests;
            if (theirs != null && mine != null) {
                common = CollectionUtils.countCommonElements(theirs, mine);
            }
        }
        titleView.setVisibility(common > 0 ? View.VISIBLE : View.GONE);
        textView.setVisibility(common > 0 && !hideCount ? View.VISIBLE : View.GONE);
        if (common > 0) {
            textView.setText(String.valueOf(common));
        }
    }
}
