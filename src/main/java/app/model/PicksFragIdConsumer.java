/*
 * Stateless Action1 shared through INSTANCE that passes each emitted Long to the static
 * PicksFrag.refreshOnTick.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

public final class PicksFragIdConsumer implements Action1 {

    public static final PicksFragIdConsumer INSTANCE = new PicksFragIdConsumer();

    public PicksFragIdConsumer() {
    }

    @Override
    public void call(Object value) {
        PicksFrag.refreshOnTick((Long) value);
    }
}
