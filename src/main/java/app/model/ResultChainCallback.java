/*
 * Action1 that receives a DefaultHolder and forwards it, after the Act, a flag and a further
 * Action1, to PopupDialogs.lambda$null$70. The inner action is passed on, not called here.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ResultChainCallback implements Action1 {
    private final Act act;

    private final boolean flag;

    private final Action1 action;

    public ResultChainCallback(final Act act, final boolean flag, final Action1 action) {
        this.act = act;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final void call(final Object obj) {
        final DefaultHolder m = (DefaultHolder) obj;
        PopupDialogs.lambda$null$70(this.act, this.flag, this.action, m);
    }
}
