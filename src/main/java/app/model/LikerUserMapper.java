/*
 * A stateless mapping step that casts each input to UserProfile7 and converts it with
 * LikersAct.toLiker. INSTANCE is a shared instance.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikerUserMapper implements dWL {
    public static final LikerUserMapper INSTANCE = new LikerUserMapper();

    public LikerUserMapper() {
    }

    @Override
    public final Object ˋᶥ(Object user) {
        return LikersAct.toLiker((UserProfile7) user);
    }
}
