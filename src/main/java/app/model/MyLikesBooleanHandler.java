/*
 * Shared callback that casts its argument to Boolean and passes it to
 * MyLikesFrag.refreshLikesIfTrue.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesBooleanHandler implements Callback1 {
    public static final MyLikesBooleanHandler INSTANCE = new MyLikesBooleanHandler();

    @Override
    public void call(Object state) {
        MyLikesFrag.refreshLikesIfTrue((Boolean) state);
    }
}
