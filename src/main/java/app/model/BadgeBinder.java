package app.model;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

/**
 * Fills a header's badge row with the user's membership badge (VipBadgeUtils.bindVipIcon), in an
 * icon the row is given on its first bind.
 */
public final class BadgeBinder {

    private BadgeBinder() {
    }

    public static void bind(Act act, UserProfile7 user, LinearLayout badges, boolean hideIfEmpty, boolean forceShow) {
        ImageView icon;
        if (badges.getChildCount() > 0 && badges.getChildAt(0) instanceof ImageView) {
            icon = (ImageView) badges.getChildAt(0);
        } else {
            icon = new ImageView(act);
            badges.addView(icon, 0);
        }
        VipBadgeUtils.bindVipIcon(act, user, icon, hideIfEmpty, forceShow);
    }
}
