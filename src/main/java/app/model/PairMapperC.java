package app.model;

final class PairMapperC implements Mapper2 {
    public static final PairMapperC INSTANCE = new PairMapperC();

    public PairMapperC() {
    }

    @Override public final Object call(Object left, Object right) {
        // Both inputs must be ValueHolder; they are combined by
        // ConversationItemView2.access$14700.
        return ConversationItemView2.access$14700((ValueHolder) left, (ValueHolder) right);
    }
}
