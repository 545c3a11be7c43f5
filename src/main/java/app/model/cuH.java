package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The notice of a switched account needs nothing done.
 */
public final class cuH implements Action1 {
    public static final cuH hEC = new cuH();

    @Override
    public final void call(Object value) {
        MainAct.ignoreNotice((Notice) value);
    }
}
