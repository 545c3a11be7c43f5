package app.model;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

import java.util.List;

/**
 * Each list of candidates that arrives is bound to the page's grid (bindUsers).
 */
public final class AutoLikeUsersAction implements Action1<List> {

    private final AutoLikeAct act;

    public AutoLikeUsersAction(AutoLikeAct act) {
        this.act = act;
    }

    @Override
    public final void call(List users) {
        AutoLikeAct.bindUsers(act, users);
    }
}
