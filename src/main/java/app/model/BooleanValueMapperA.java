package app.model;

final class BooleanValueMapperA implements Mapper1 {
    public static final BooleanValueMapperA INSTANCE = new BooleanValueMapperA();

    public BooleanValueMapperA() {
    }

    @Override public final Object call(Object enabled) {
        // Same Boolean input as BooleanValueMapper, but mapped through access$21500.
        return MatchListView.access$21500((Boolean) enabled);
    }
}
