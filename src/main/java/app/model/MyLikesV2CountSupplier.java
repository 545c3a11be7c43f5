/*
 * Supplier that calls MyLikesFragV2.getScrollSubject for the captured fragment on every call and
 * returns its result unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2CountSupplier implements ResultCallable4 {
    private final MyLikesFragV2 frag;

    public MyLikesV2CountSupplier(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return MyLikesFragV2.getScrollSubject(this.frag);
    }
}
