/*
 * Stateless Mapper3 singleton: casts to ResultHolder, Boolean and Double and returns
 * MomentsBanner2.access$10500 of them.
 */
package app.model;

final class TripleMapperE implements Mapper3 {
    public static final TripleMapperE INSTANCE = new TripleMapperE();

    public TripleMapperE() {
    }

    @Override public final Object call(Object holder1, Object holder2, Object holder3) {
        return MomentsBanner2.access$10500((ResultHolder) holder1, (Boolean) holder2, (Double) holder3);
    }
}
