/*
 * Rx mapping step tied to one activity that turns an ApiResponse into whatever
 * LikersAct.mapApiResponse returns for that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;
import rx.functions.Func1;

public final class LikersResultMapFunction implements Func1 {
    private final LikersAct activity;

    public LikersResultMapFunction(LikersAct act) {
        activity = act;
    }

    public final Object call(Object obj) {
        return LikersAct.mapApiResponse(activity, (ApiResponse) obj);
    }
}
