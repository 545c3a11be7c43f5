/*
 * Shared stateless Action2 that forwards a String first and an Integer second to
 * HomeBaseFrag.CardAdapter.recordExposure; no adapter instance is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class IfHolderBiConsumer implements Action2 {
    public static final IfHolderBiConsumer INSTANCE;

    @Override
    public final void call(Object first, Object second) {
        HomeBaseFrag.CardAdapter.recordExposure((String) first, (Integer) second);
    }

    static {
        INSTANCE = new IfHolderBiConsumer();
    }
}
