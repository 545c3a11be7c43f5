package com.p1.mobile.putong.live.square.home;

import app.model.Action1;

/**
 * The reminder's delay passed: the reminder ends.
 */
public final class ReminderTimeoutAction implements Action1<Long> {
    public static final ReminderTimeoutAction INSTANCE = new ReminderTimeoutAction();

    @Override
    public final void call(Long tick) {
        LiveSquareHomeFrag.onReminderTimeout(tick);
    }
}
