package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * Stateless shared mapper; its argument must be a Boolean passed to LikersAct.mapFlag.
 */
public final class LikersBooleanMapFunction implements Mapper1 {
    public static final LikersBooleanMapFunction INSTANCE = new LikersBooleanMapFunction();

    public final Object call(Object obj) {
        return LikersAct.mapFlag((Boolean) obj);
    }
}
