/*
 * Stateless Rx mapping step that turns a Boolean into whatever LikersAct.mapFlag returns, so the
 * single INSTANCE can be shared.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;
import rx.functions.Func1;

public final class LikersBooleanMapFunction implements Func1 {
    public static final LikersBooleanMapFunction INSTANCE = new LikersBooleanMapFunction();

    public final Object call(Object obj) {
        return LikersAct.mapFlag((Boolean) obj);
    }
}
