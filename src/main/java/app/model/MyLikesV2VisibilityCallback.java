/*
 * Stateless callback, created in the static initializer as INSTANCE. It casts the value to Boolean
 * and passes it to MyLikesFragV2.onVipChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2VisibilityCallback implements Action1 {
    public static final MyLikesV2VisibilityCallback INSTANCE;

    @Override
    public final void call(Object p1) {
        MyLikesFragV2.onVipChanged((Boolean)p1);
    }

    public MyLikesV2VisibilityCallback() {
    }

    static {
        INSTANCE = new MyLikesV2VisibilityCallback();
    }
}
