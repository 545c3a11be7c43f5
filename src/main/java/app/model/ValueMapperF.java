package app.model;

final class ValueMapperF implements Mapper1 {
    public static final ValueMapperF INSTANCE = new ValueMapperF();

    public ValueMapperF() {
    }

    @Override public final Object call(Object info) {
        // Combining is delegated to ContactRequestHandler.combineLists with the whole Pair3.
        return ContactRequestHandler.combineLists((Pair3) info);
    }
}
