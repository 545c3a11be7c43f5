package app.model;

/**
 * Holds no state, so one shared INSTANCE maps EventType2 events through mapActivityEventTwo.
 */
final class StaticEventFunction implements dWL {
    public static final StaticEventFunction INSTANCE = new StaticEventFunction();

    public StaticEventFunction() {
    }

    @Override
    public final Object ˋᶥ(Object event) {
        return ProfileCardView.mapActivityEventTwo((EventType2)event);
    }
}
