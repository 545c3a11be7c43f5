package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Stateless, so the shared INSTANCE can serve every subscription.
 */
public final class PicksFragTickConsumer implements ValueAction {

    public static final PicksFragTickConsumer INSTANCE = new PicksFragTickConsumer();


    public PicksFragTickConsumer() {
    }

    @Override
    public void call(Object value) {
        // The value must be a DefaultHolder, or the cast throws.
        PicksFrag.onEmptyEvent((DefaultHolder) value);
    }
}
