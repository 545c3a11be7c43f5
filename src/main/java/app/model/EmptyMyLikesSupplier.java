/*
 * Shared no-argument supplier whose call returns whatever MyLikesFrag.createInitObservable
 * produces.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class EmptyMyLikesSupplier implements ResultCallable4 {
    public static final EmptyMyLikesSupplier INSTANCE = new EmptyMyLikesSupplier();

    @Override
    public Object call() {
        return MyLikesFrag.createInitObservable();
    }
}
