package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Arms the hidden-profile alert again on each pending event.
 */
public final class HomePendingResetAction implements Action1 {

    public static final HomePendingResetAction INSTANCE = new HomePendingResetAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.resetHiddenAlertVersion((Unit) value);
    }
}
