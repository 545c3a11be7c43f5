/*
 * Sends each emitted int array to LikersAct.animatePanelWithIds with the activity and
 * ExpandingPanel bound at construction, so each instance serves one panel.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersItemIntArrayConsumer implements Action1 {
    private final LikersAct activity;
    private final ExpandingPanel panel;

    public LikersItemIntArrayConsumer(LikersAct activity, ExpandingPanel panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public final void call(Object value) {
        LikersAct.animatePanelWithIds(activity, panel, (int[]) value);
    }
}
