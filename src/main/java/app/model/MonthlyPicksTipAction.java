package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A new month brings new picks: the picks tip shows.
 */
public final class MonthlyPicksTipAction implements Action1 {
    private final MainAct act;

    public MonthlyPicksTipAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.showPicksTipRefreshed(act);
    }
}
