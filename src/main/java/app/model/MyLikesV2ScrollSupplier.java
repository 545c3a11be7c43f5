package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

/**
 * Supplies the fragment's scroll position stream to its lifecycle binding.
 */
public final class MyLikesV2ScrollSupplier implements ResultCallable4 {
    private final MyLikesFragV2 frag;

    public MyLikesV2ScrollSupplier(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return MyLikesFragV2.getScrollEvents(this.frag);
    }
}
