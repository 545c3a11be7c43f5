package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Pulses the chats entry when a new unread conversation arrives.
 */
public final class ReceiveBadgeAction implements Action1 {
    private final MainBaseAct act;

    public ReceiveBadgeAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.animateReceiveBadge(act, (ResultHolder) value);
    }
}
