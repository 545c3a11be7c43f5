/*
 * Static helpers for VIP display. bindVipIcon picks a badge drawable or hides the ImageView based
 * on two user flags. getTypeIndex and getVipTypeCode turn the type strings "vip", "see" and
 * "boost" into a tab index or into a code from VipFrag's type map, with "vip" as the fallback.
 */
package app.model;

import android.text.TextUtils;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.Map;

public final class VipBadgeUtils {
    public static void bindVipIcon(Act act, UserProfile7 user, ImageView badgeView, boolean hideIfEmpty, boolean forceShow) {
        int visibility = -1;
        ViewUtils.setShown(badgeView, true);
        // The primary badge takes precedence: when it is present, the secondary badge and both
        // flags are not consulted.
        if (user.hasPrimaryBadge()) {
            badgeView.setImageDrawable(DrawableLoader.getDrawable(act, 2131233521));
        } else {
            if (user.hasSecondaryBadge()) {
                if (forceShow) {
                    badgeView.setImageDrawable(DrawableLoader.getDrawable(act, 2131233522));
                } else {
                    badgeView.setImageDrawable(null);
                    // Without forceShow the secondary badge clears the image. Visibility 8 is GONE
                    // and 4 is INVISIBLE, so hideIfEmpty decides whether the view keeps its layout
                    // space.
                    visibility = hideIfEmpty ? 8 : 4;
                    badgeView.setVisibility(visibility);
                }
            } else {
                if (hideIfEmpty) {
                    visibility = 8;
                } else {
                    visibility = 4;
                }
                badgeView.setVisibility(visibility);
            }
        }
    }

    public static int getTypeIndex(String type) {
        // TextUtils.equals accepts null, so unknown or null types fall through to 0, the same as
        // "vip"; for example, "boost" gives 2.
        if (TextUtils.equals("vip", type)) {
            return 0;
        }
        if (TextUtils.equals("see", type)) {
            return 1;
        }
        if (TextUtils.equals("boost", type)) {
            return 2;
        }
        return 0;
    }

    public static int getVipTypeCode(String type) {
        // A type missing from this map makes map.get return null, and intValue then throws
        // NullPointerException.
        Map<PickCardFactory.PurchaseType, Integer> map = VipFrag.getTypeMap();
        if (TextUtils.equals("vip", type)) {
            return map.get(PickCardFactory.PurchaseType.TYPE_GET_VIP).intValue();
        }
        if (TextUtils.equals("see", type)) {
            return map.get(PickCardFactory.PurchaseType.TYPE_GET_LIKERS).intValue();
        }
        if (TextUtils.equals("boost", type)) {
            return map.get(PickCardFactory.PurchaseType.TYPE_GET_BOOST).intValue();
        }
        return map.get(PickCardFactory.PurchaseType.TYPE_GET_VIP).intValue();
    }
}
