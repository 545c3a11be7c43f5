package app.model;

import android.graphics.Color;
import android.widget.TextView;

/**
 * The small badge with a user's gender sign and age.
 */
public final class GenderAgeBadge {

    private GenderAgeBadge() {
    }

    public static void bind(TextView view, Gender gender, int age, boolean hideAge) {
        String sign = gender == Gender.female ? "\u2640" : gender == Gender.male ? "\u2642" : "";
        view.setText(hideAge ? sign : sign + age);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(gender == Gender.female ? Color.parseColor("#FF6EA0") : Color.parseColor("#5AA9FF"));
    }
}
