/*
 * Function that casts each value to UserProfile7 and returns whatever MyLikesFragV2.setCurrentUser
 * produces for it and the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2Transformer implements Func1 {
    private final MyLikesFragV2 frag;

    @Override
    public final Object call(Object p1) {
        return MyLikesFragV2.setCurrentUser(frag, (UserProfile7)p1);
    }

    public MyLikesV2Transformer(final MyLikesFragV2 frag) {
        this.frag = frag;
    }
}
