/*
 * Action1 that passes each emitted ContactInfo, with the held PicksFrag, to
 * PicksFrag.onLocationInfo; any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

public final class PicksFragResultConsumer implements Action1 {
    private final PicksFrag picksFrag;

    public PicksFragResultConsumer(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void call(Object value) {
        PicksFrag.onLocationInfo(this.picksFrag, (ContactInfo) value);
    }
}
