/*
 * Func1 that casts each item to UserProfile7 and returns VipFrag.getAvatarOptions for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipUserMapper implements Func1 {

    public static final VipUserMapper INSTANCE = new VipUserMapper();

    @Override
    public Object call(Object item) {
        return VipFrag.getAvatarOptions((UserProfile7) item);
    }
}
