/*
 * Combines two inputs, an EventType2 and an Optional, by returning LikersAct.combineEvents of
 * them; it is stateless and shared through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersPairMapper implements Func2 {
    public static final LikersPairMapper INSTANCE = new LikersPairMapper();

    @Override
    public final Object call(Object first, Object second) {
        return LikersAct.combineEvents((EventType2) first, (Optional) second);
    }
}
