package app.model;

/**
 * Holds no state, so one shared INSTANCE serves all callers. Input must be an EventType2.
 */
final class StaticMapFunction implements dWL {
    public static final StaticMapFunction INSTANCE = new StaticMapFunction();

    public StaticMapFunction() {
    }

    @Override
    public final Object ˋᶥ(Object event) {
        return ProfileCardView.mapActivityEvent((EventType2) event);
    }
}
