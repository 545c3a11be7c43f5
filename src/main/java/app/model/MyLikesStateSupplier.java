/*
 * Shared supplier whose call returns the result of MyLikesFrag.createLikesObservable; it needs no
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesStateSupplier implements ResultCallable4 {
    public static final MyLikesStateSupplier INSTANCE = new MyLikesStateSupplier();

    @Override
    public Object call() {
        return MyLikesFrag.createLikesObservable();
    }
}
