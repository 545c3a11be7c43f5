package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The notice of a switched account needs nothing done.
 */
public final class IgnoreSwitchAccountNoticeAction implements Action1 {
    public static final IgnoreSwitchAccountNoticeAction hEC = new IgnoreSwitchAccountNoticeAction();

    @Override
    public final void call(Object value) {
        MainAct.ignoreNotice((Notice) value);
    }
}
