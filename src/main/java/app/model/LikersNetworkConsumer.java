/*
 * Passes each emitted NetworkInfo, with the activity captured at construction, to
 * LikersAct.onNetworkChanged; a value of any other type fails the cast.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersNetworkConsumer implements Action1 {
    private final LikersAct activity;

    public LikersNetworkConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.onNetworkChanged(activity, (NetworkInfo) value);
    }
}
