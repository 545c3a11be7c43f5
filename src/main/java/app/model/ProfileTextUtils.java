package app.model;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The short info lines a profile header shows under the name, in order and without empty ones.
 */
public final class ProfileTextUtils {

    private ProfileTextUtils() {
    }

    /**
     * A visible career gives company, position and school, in that order. Without one, the job
     * and school the user typed come first. The hometown always closes the list.
     */
    public static List<String> infoLines(Context context, UserProfile7 user) {
        List<String> lines = new ArrayList<>();
        UserProfile6 profile = user == null ? null : user.profile;
        if (profile == null) {
            return lines;
        }
        CareerInfo career = profile.careerInfo;
        if (career != null && career.visible) {
            addLine(lines, career.company);
            addLine(lines, career.position);
            addLine(lines, career.school);
        } else {
            addLine(lines, profile.job);
            addLine(lines, profile.school);
        }
        addLine(lines, profile.hometown);
        return lines;
    }

    private static void addLine(List<String> lines, String text) {
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            lines.add(text.trim());
        }
    }
}
