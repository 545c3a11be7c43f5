package app.model;

/**
 * Takes a result and does nothing with it: for loads that are run for their side effects.
 */
public final class TtConsumer implements Action1<Object> {

    public static final TtConsumer INSTANCE = new TtConsumer();

    private TtConsumer() {
    }

    @Override
    public void call(Object result) {
    }
}
