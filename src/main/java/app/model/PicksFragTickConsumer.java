/*
 * Stateless Action1 shared through INSTANCE that passes each emitted DefaultHolder to the static
 * PicksFrag.onEmptyEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Action1;

public final class PicksFragTickConsumer implements Action1 {

    public static final PicksFragTickConsumer INSTANCE = new PicksFragTickConsumer();


    public PicksFragTickConsumer() {
    }

    @Override
    public void call(Object value) {
        PicksFrag.onEmptyEvent((DefaultHolder) value);
    }
}
