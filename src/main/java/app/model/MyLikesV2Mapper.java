/*
 * Stateless function, created once in the static initializer as INSTANCE. It casts the value to
 * EventType2 and returns MyLikesFragV2.isPositiveResult for it.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2Mapper implements Func1 {
    public static final MyLikesV2Mapper INSTANCE;

    @Override
    public final Object call(final Object p1) {
        return MyLikesFragV2.isPositiveResult((EventType2)p1);
    }

    public MyLikesV2Mapper() {
    }

    static {
        INSTANCE = new MyLikesV2Mapper();
    }
}
