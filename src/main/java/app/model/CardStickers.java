package app.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * The sticker a swipe card shows over its photo when the viewer and the shown user share
 * something: the same school first, else the same hometown. The stickers are plain rounded
 * shapes, one color each.
 */
public final class CardStickers {
    private static final CardStickers INSTANCE = new CardStickers();

    private static final int COLOR_SAME_SCHOOL = 0xff4a90e2;
    private static final int COLOR_SAME_HOMETOWN = 0xffff8a3d;

    private CardStickers() {
    }

    public static CardStickers getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the pair's sticker in view and returns true; without anything shared the view is
     * hidden and false returned.
     */
    public boolean bind(ImageView view, UserProfile7 me, UserProfile7 user) {
        UserProfile6 mine = me == null ? null : me.profile;
        UserProfile6 theirs = user == null ? null : user.profile;
        Integer color = null;
        if (mine != null && theirs != null) {
            if (same(mine.school, theirs.school)) {
                color = COLOR_SAME_SCHOOL;
            } else if (same(mine.hometown, theirs.hometown)) {
                color = COLOR_SAME_HOMETOWN;
            }
        }
        if (color == null) {
            ViewUtils.setVisible(view, false);
            return false;
        }
        Drawable sticker = ImageDrawables.createRoundedColorDrawable(color, DisplayUtils.dpToPx(4.0f));
        view.setImageDrawable(sticker);
        ViewUtils.setVisible(view, true);
        return true;
    }

    private static boolean same(String a, String b) {
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(a.trim()) && a.trim().equals(b == null ? null : b.trim());
    }
}
