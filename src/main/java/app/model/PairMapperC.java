package app.model;

final class PairMapperC implements Mapper2 {
    public static final PairMapperC INSTANCE = new PairMapperC();

    public PairMapperC() {
    }

    @Override public final Object call(Object left, Object right) {
        // Both inputs must be DefaultHolder; they are combined by
        // ConversationItemView2.access$14700.
        return ConversationItemView2.access$14700((DefaultHolder) left, (DefaultHolder) right);
    }
}
