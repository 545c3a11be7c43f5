/*
 * Stateless Func1 that casts each value to EffectItem and returns DataHub.access$34000 of it.
 */
package app.model;

final class ListMapper2 implements Func1 {
    public static final ListMapper2 INSTANCE = new ListMapper2();

    public ListMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return DataHub.access$34000((EffectItem) obj);
    }
}
