/*
 * Func1 that is true when the argument GiftRecord3's id equals the target record's id.
 */
package app.model;

final class IdMatchPredicate3 implements Func1 {
    private final GiftRecord3 target;

    public IdMatchPredicate3(GiftRecord3 target) {
        this.target = target;
    }

    @Override
    public Object call(Object o) {
        return this.target.id.equals(((GiftRecord3) o).id);
    }
}
