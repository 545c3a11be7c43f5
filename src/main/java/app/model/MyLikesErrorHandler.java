/*
 * Shared error callback that casts its argument to Throwable and passes it to
 * MyLikesFrag.ignoreRetryError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesErrorHandler implements Callback1 {
    public static final MyLikesErrorHandler INSTANCE = new MyLikesErrorHandler();

    @Override
    public void call(Object error) {
        MyLikesFrag.ignoreRetryError((Throwable) error);
    }
}
