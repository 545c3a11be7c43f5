package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Clears the picks badge on each profile event.
 */
public final class BadgeResetAction implements Action1 {

    public static final BadgeResetAction INSTANCE = new BadgeResetAction();

    @Override
    public final void call(Object value) {
        PicksFrag.resetBadge((Unit) value);
    }
}
