package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * Mapper that converts each ApiResponse via LikersAct.mapApiResponse.
 */
public final class LikersResultMapFunction implements Mapper1 {
    private final LikersAct activity;

    public LikersResultMapFunction(LikersAct act) {
        activity = act;
    }

    public final Object call(Object obj) {
        return LikersAct.mapApiResponse(activity, (ApiResponse) obj);
    }
}
