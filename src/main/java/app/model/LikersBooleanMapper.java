/*
 * Stateless mapper that casts its input to Boolean and returns the result of
 * LikersAct.resolveBoolean, shared through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBooleanMapper implements Func1 {
    public static final LikersBooleanMapper INSTANCE = new LikersBooleanMapper();

    @Override
    public final Object call(Object value) {
        return LikersAct.resolveBoolean((Boolean) value);
    }
}
