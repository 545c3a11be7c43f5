/*
 * A Func1 that casts an event to EventType2 and returns GiftFrag.isPageResumed for it.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragMapper2 implements Func1 {
    @Override
    public final Object call(Object obj) {
        return GiftFrag.isPageResumed((EventType2) obj);
    }

    public static final GiftFragMapper2 INSTANCE = new GiftFragMapper2();
}
